/*
 * Binds favourite places into list rows showing name, address, type label and a send/sent button.
 * The tags set on each row's clickable views let the single listener passed in tell which place
 * and row were tapped. Rows are redrawn from sendList, which callers fill with positions, so a
 * sent row keeps its label after being recycled.
 */
package com.obnonex.cmp.business.home_page.myprofile.myfavorite;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.roewe.R;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POI;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.POIType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the favourite places. Delete carries the place as its tag; send and set carry the row
 * position (header included) as tag1 and the place as tag2. Clicks go to the given listener.
 */
public class FavoriteAdapter extends BaseQuickAdapter<PoiFavorite, BaseViewHolder> {

    /** Positions whose place was just sent to the car; they are redrawn as sent. */
    public List<Integer> sendList = new ArrayList<>();

    private final Context context;
    private final View.OnClickListener listener;

    public FavoriteAdapter(Context context, View.OnClickListener listener) {
        super(R.layout.item_my_favorite_new_copy, new ArrayList<>());
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiFavorite item) {
        // The layout position counts a header row, so with a header the first place is position 1;
        // sendList and tag1 both use this numbering.
        int position = helper.getLayoutPosition();
        POI poi = item.getPoi();
        // A missing POI or missing byte field shows as an empty text rather than failing.
        helper.setText(R.id.name, poi == null ? "" : text(poi.getAddressName()));
        helper.setText(R.id.address, poi == null ? "" : text(poi.getAddress()));
        helper.setText(R.id.type, typeName(item.getPoiType()));
        // contains boxes the int and compares by value, so the position 4 matches an Integer 4
        // stored in sendList.
        helper.setText(R.id.send, sendList.contains(position) ? R.string.sent : R.string.send);

        View delete = helper.getView(R.id.ll_delete);
        delete.setTag(item);
        delete.setOnClickListener(listener);
        // Keyed setTag needs resource ids, hence the string ids tag1 and tag2; both are reset on
        // every bind because views are recycled.
        for (int id : new int[]{R.id.send, R.id.set}) {
            View view = helper.getView(id);
            view.setTag(R.string.tag1, position);
            view.setTag(R.string.tag2, item);
            view.setOnClickListener(listener);
        }
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * A null type, a null value or any value besides home, work and school gives an empty label.
     */
    private String typeName(POIType poiType) {
        if (poiType == null || poiType.getValue() == null) {
            return "";
        }
        switch (poiType.getValue()) {
            case home:
                return context.getString(R.string.home);
            case work:
                return context.getString(R.string.work);
            case school:
                return context.getString(R.string.school);
            default:
                return "";
        }
    }
}
