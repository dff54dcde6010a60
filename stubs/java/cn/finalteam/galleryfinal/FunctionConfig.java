// Stand-in for GalleryFinal (not served by any registry), the photo album / camera picker host:
// what one opening of the picker allows, and the photos already selected.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class FunctionConfig {

    private final boolean enableCamera;
    private final boolean enableEdit;
    private final boolean enableCrop;
    private final boolean enableRotate;
    private final boolean cropSquare;
    private final boolean enablePreview;
    private final int maxSize;
    private final List<PhotoInfo> selected;

    private FunctionConfig(Builder builder) {
        enableCamera = builder.enableCamera;
        enableEdit = builder.enableEdit;
        enableCrop = builder.enableCrop;
        enableRotate = builder.enableRotate;
        cropSquare = builder.cropSquare;
        enablePreview = builder.enablePreview;
        maxSize = builder.maxSize;
        selected = builder.selected;
    }

    public boolean isCamera() {
        return enableCamera;
    }

    public boolean isEditPhoto() {
        return enableEdit;
    }

    public boolean isCrop() {
        return enableCrop;
    }

    public boolean isRotate() {
        return enableRotate;
    }

    public boolean isCropSquare() {
        return cropSquare;
    }

    public boolean isEnablePreview() {
        return enablePreview;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public List<PhotoInfo> getSelectedList() {
        return selected;
    }

    public static class Builder {
        private boolean enableCamera;
        private boolean enableEdit;
        private boolean enableCrop;
        private boolean enableRotate;
        private boolean cropSquare;
        private boolean enablePreview;
        private int maxSize = 1;
        private List<PhotoInfo> selected = new ArrayList<>();

        public Builder setEnableCamera(boolean enable) {
            enableCamera = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            enableCrop = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            enableRotate = enable;
            return this;
        }

        public Builder setCropSquare(boolean square) {
            cropSquare = square;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            enablePreview = enable;
            return this;
        }

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setSelected(List<PhotoInfo> selected) {
            this.selected = selected == null ? new ArrayList<PhotoInfo>() : new ArrayList<>(selected);
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
