/*
 * Grid widget that shows picked photos, followed by an "add" tile while fewer than four photos are
 * shown. Tapping the add tile opens a popup to choose album or camera through GalleryFinal.
 * Results come back to onHanlderSuccess, which writes them into the static
 * FeedBackActivity.picList and into the adapter's picList. refreshPicture then re-appends the add
 * tile, reports the selection and redraws. init(Activity) must run before any tap or refresh,
 * because it creates the adapter and stores the activity the popup uses.
 */
package com.obnonex.cmp.customview.select_picture;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.business.home_page.myprofile.feedback.FeedBackActivity;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SelectPictureLayout extends LinearLayout implements GalleryFinal.OnHanlderResultCallback, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Both request codes are matched in onHanlderSuccess to tell camera results from album
     * results.
     */
    private static final int PHOTO_CAMERA_REQUEST_CODE = 1000;
    private static final int PHOTO_ALBUM_REQUEST_CODE = 1001;
    private CustomPopupWindow popupWindow;
    /**
     * Read from styleable index 0 (default 1); it is used only when merging camera results.
     */
    private int maxPicSize = 1;
    /**
     * Grid column count (default 4), also passed to GalleryFinal as the multi-select limit.
     */
    private int picNumColumns = 4;
    /**
     * Backing list of the adapter: photos, plus the add marker at the end when fewer than four
     * photos are shown.
     */
    private List<PhotoInfo> picList = new ArrayList<PhotoInfo>();
    /**
     * Selection without the marker, reported to the listener; it is reassigned to other lists, so
     * it may alias GalleryFinal's result or FeedBackActivity.picList.
     */
    private List<PhotoInfo> picResultList = new ArrayList<PhotoInfo>();
    private PicAdapter picAdapter;
    private RecyclerView rv_pic_list;
    /**
     * Sentinel tile, recognised everywhere by its PHOTO_ADD_MARK path rather than by identity.
     */
    private PhotoInfo photoInfoAddMark = new PhotoInfo();
    private final String PHOTO_ADD_MARK = "PhotoAddMark";
    private Context context;
    public interface PictureSelectedListener {
        void picOnTouch();
        void picSelectedSuccess(List<PhotoInfo> list);
    }

    public SelectPictureLayout(Context context) {
        this(context, null);
    }

    public SelectPictureLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPictureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by index, so they depend on the declared order in the
        // SelectPictureLayout styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectPictureLayout, defStyleAttr, 0);
        maxPicSize = ta.getInt(0, 1);
        picNumColumns = ta.getInt(1, 4);
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_picture, this, true);
        setClickable(true);
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        rv_pic_list = (RecyclerView) view.findViewById(R.id.rv_pic_list);
        rv_pic_list.setLayoutManager(new GridLayoutManager(context, picNumColumns));
        rv_pic_list.setHasFixedSize(true);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dimen_5dip);
        rv_pic_list.addItemDecoration(new SpaceItemDecoration(spacingInPixels, picNumColumns));
        rv_pic_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ta.recycle();
        // The grid starts with only the add tile, so it shows one tile before any photo is picked.
        photoInfoAddMark.setPhotoPath(PHOTO_ADD_MARK);
        photoInfoAddMark.setPhotoResource(R.mipmap.icon_add_picture_default);
        picList.add(photoInfoAddMark);
    }

    public void setDefaultAddPic() {
    }

    /**
     * The adapter shares the picList reference, so later in-place changes to picList appear after
     * notifyDataSetChanged.
     */
    public void init(Activity activity) {
        this.activity = activity;
        picAdapter = new PicAdapter(R.layout.item_select_pic, picList);
        picAdapter.setOnItemClickListener(this);
        rv_pic_list.setAdapter(picAdapter);
        rv_pic_list.setOnClickListener(this);
        // Returning false leaves the event to the RecyclerView, so scrolling and item clicks still
        // work; the listener hears every MotionEvent, not only taps.
        rv_pic_list.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (pictureSelectedListener != null) {
                    pictureSelectedListener.picOnTouch();
                }
                return false;
            }
        });

        picAdapter.notifyDataSetChanged();
    }

    private PictureSelectedListener pictureSelectedListener;

    public void setPictureSelectedListener(PictureSelectedListener pictureSelectedListener) {
        this.pictureSelectedListener = pictureSelectedListener;
    }

    @Override
    public void onClick(View v) {
        LogUtils.d("==========================点击==00000");
        v.getId();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add tile reacts to a tap, and photos are removed through their delete icon;
        // every item needs a non-null path or equals throws.
        PhotoInfo photoInfo = (PhotoInfo) adapter.getItem(position);
        if (photoInfo.getPhotoPath().equals(PHOTO_ADD_MARK)) {
            setImgPopWindow();
        }
    }

    class PicAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {
        public PicAdapter(@LayoutRes int layoutResId, @Nullable List<PhotoInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PhotoInfo item) {
            // Photos get a visible delete icon and a centre crop, while the marker hides the
            // delete icon and shows its drawable fitted.
            if (!item.getPhotoPath().equals(PHOTO_ADD_MARK)) {
                helper.getView(R.id.iv_pic_del).setVisibility(View.VISIBLE);
                ImageView imageView = helper.getView(R.id.siv_pic);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                AppUtils.loadImage((ImageView) helper.getView(R.id.siv_pic), item.getPhotoPath());
                // Deleting removes the item from the shared static list and rebuilds picList from
                // it; refreshPicture then puts back the add tile if the count drops below four.
                helper.getView(R.id.iv_pic_del).setOnClickListener(v -> {
                    FeedBackActivity.picList.remove(item);
                    picResultList = FeedBackActivity.picList;
                    picList.clear();
                    picList.addAll(picResultList);
                    refreshPicture();
                });
            } else {
                helper.getView(R.id.iv_pic_del).setVisibility(View.GONE);
                ImageView imageView = helper.getView(R.id.siv_pic);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                helper.setImageResource(R.id.siv_pic, item.getPhotoResource());
            }
        }
    }

    private Activity activity;

    /**
     * The current selection is preselected, and the limit is picNumColumns rather than maxPicSize;
     * functionTag 1 opens the album and any other value opens the camera.
     */
    private void openCameraAlbum(List<PhotoInfo> selectedPhotoList, int functionTag) {
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(false)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .setSelected(selectedPhotoList)
                .setMutiSelectMaxSize(picNumColumns)
                .build();
        if (functionTag == 1) {
            GalleryFinal.openGalleryMuti(PHOTO_ALBUM_REQUEST_CODE, functionConfig, this);
        } else {
            GalleryFinal.openCamera(PHOTO_CAMERA_REQUEST_CODE, functionConfig, this);
        }
    }

    private void setImgPopWindow() {
        // Reads the first UserInfoDb row, so a stored user row is required; only "en" gets the
        // fixed English labels, and anything else, including null, uses string resources.
        String languageType = DataSupport.findFirst(UserInfoDb.class).getLanguageType();
        popupWindow = new CustomPopupWindow(activity, R.layout.list_photo_sel, null);

        TextView albumItemTv = (TextView) popupWindow.getView(R.id.album_item_tv);
        TextView takePhotoItemTv = (TextView) popupWindow.getView(R.id.take_photo_item_tv);
        TextView imgSetCanncelTv = (TextView) popupWindow.getView(R.id.img_set_cancel_tv);

        if("en".equals(languageType)){
            albumItemTv.setText("Choose from Album");
            takePhotoItemTv.setText("Take Photo");
            imgSetCanncelTv.setText("Cancel");
        }else{
            albumItemTv.setText(activity.getString(R.string.choose_from_album));
            takePhotoItemTv.setText(activity.getString(R.string.take_photo));
            imgSetCanncelTv.setText(activity.getString(R.string.cancel));
        }

        albumItemTv.setOnClickListener(v -> {
            // The popup is dismissed after GalleryFinal has been launched.
            openCameraAlbum(FeedBackActivity.picList, 1);
            popupWindow.dismiss();
        });
        takePhotoItemTv.setOnClickListener(v -> {
            openCameraAlbum(FeedBackActivity.picList, 2);
            popupWindow.dismiss();
        });
        imgSetCanncelTv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        switch (reqeustCode) {
            case PHOTO_CAMERA_REQUEST_CODE:
                // The camera returns new shots, and earlier photos are appended after them only
                // when there are at least one and fewer than maxPicSize of them. For example, with
                // maxPicSize 4, 2 old photos and 1 shot, the result has 3 items. With the default
                // of 1 the condition never holds, so each shot replaces the rest.
                picResultList = resultList;
                if (FeedBackActivity.picList.size() > 0 && FeedBackActivity.picList.size() < maxPicSize) {
                    picResultList.addAll(FeedBackActivity.picList);
                }
                // Clearing first makes the static list mirror the merged result, and the old
                // photos are already copied into picResultList.
                FeedBackActivity.picList.clear();
                FeedBackActivity.picList.addAll(picResultList);

                picList.clear();
                picList.addAll(picResultList);
                break;
            case PHOTO_ALBUM_REQUEST_CODE:
                // The album opened with the current photos preselected, so its result replaces the
                // selection outright.
                picResultList = resultList;
                FeedBackActivity.picList.clear();
                FeedBackActivity.picList.addAll(picResultList);

                picList.clear();
                picList.addAll(picResultList);
                break;
            default:
                break;
        }
        // This runs for every request code, including unknown ones.
        refreshPicture();
    }

    /**
     * Expects picList to hold photos only, so callers clear and refill it first. With 0 to 3
     * photos one add tile is appended: 3 photos give 4 tiles, and 4 or more give none. The
     * listener receives picResultList, which never holds the marker. picAdapter must exist, so
     * init must have run.
     */
    public void refreshPicture() {
        // 少于4张时在末尾追加"添加"按钮
        switch (picList.size()) {
            case 0:
            case 1:
            case 2:
            case 3:
                photoInfoAddMark.setPhotoResource(R.mipmap.icon_add_picture_default);
                picList.add(photoInfoAddMark);
                break;
            default:
                break;
        }
        if (pictureSelectedListener != null) {
            pictureSelectedListener.picSelectedSuccess(picResultList);
        }
        picAdapter.notifyDataSetChanged();

    }

    @Override
    public void onHanlderFailure(int reqeustCode, String errorMsg) {
        // On failure the lists stay unchanged and the grid is not refreshed.
        LogUtils.printHttp(" 选择图片 " + errorMsg);
    }
}
