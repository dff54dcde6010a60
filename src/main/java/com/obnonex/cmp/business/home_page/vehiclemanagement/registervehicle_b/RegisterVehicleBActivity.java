/*
 * Drives step two of vehicle registration, where the user picks brand, model year, model and color
 * from cascading lists. initData calls queryData, and the result arrives in onFindData. onFindData
 * decodes the returned brand tree into lookup maps keyed by concatenated strings, then presets any
 * level that has a single choice. Each field click fills an option list for one level and opens a
 * popup whose rows write the chosen text back into that field. Every text change re-checks the
 * four fields to enable Next, which writes them into the newest VehicleDb row before step three
 * starts.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_b;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.rg.function.utils.TBaseManager;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a.RegisterVehicleAActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_c.RegisterVehicleCActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.BrandList;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.CustomPopupWindow;
import com.obnonex.roewe.widgets.ItemRemoveRecyclerView;
import com.ziyeyouhu.library.KeyboardUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class RegisterVehicleBActivity extends MVPBaseActivity<RegisterVehicleBContract.View,
        RegisterVehicleBPresenter> implements RegisterVehicleBContract.View {
    @BindView(R.id.arvbn_brand)
    TextView arvbnBrand;
    @BindView(R.id.arvbn_modelYear)
    TextView arvbnModelYear;
    @BindView(R.id.arvbn_selectModel)
    TextView arvbnSelectModel;
    @BindView(R.id.arvbn_selectColor)
    TextView arvbnSelectColor;
    @BindView(R.id.arvbn_Next)
    TextView arvbnNext;
    /**
     * Tags for the level the popup is filling. One is stored in type before a popup opens, and the
     * row click handler reads it to choose which field to set.
     */
    private static final int BRAND = 0;
    private static final int MODEL = 1;
    private static final int COLOR = 2;
    private static final int YEAR = 3;
    /**
     * Cached trimmed field texts, refreshed by initViewData and by the click handlers; brand and
     * year also form parts of the lookup keys below.
     */
    private String brand, model, color, year, brandName;
    /**
     * -1 means no popup has been opened yet, in which case the row handler's default case does
     * nothing.
     */
    private int type = -1;
    /**
     * Popup option lists: mModelName holds every brand name, mModelId the model names for the
     * current brand and year, mModelYear the years for the current brand, and mColor the colors.
     */
    private List<String> mColor = new ArrayList<String>();
    private List<String> mModelName = new ArrayList<String>();
    private List<String> mModelId = new ArrayList<String>();
    private List<String> mModelYear = new ArrayList<String>();
    /**
     * Maps a decoded model name to its id as a string, for example model M with id 42 maps to 42.
     * Only building model options fills it, it is never cleared, and Next reads it to store the
     * id.
     */
    private Map<String, String> mModelID = new HashMap<String, String>();
    /**
     * Keyed by brand name; each value is that brand's model-year list.
     */
    private Map<String, List<BrandList.BrandListBean.ModelYearListBean>> mYearDataMap = new HashMap<String,
            List<BrandList.BrandListBean.ModelYearListBean>>();
    /**
     * Keyed by brand + year + model name run together, e.g. B, 2019 and M give B2019M; each value
     * is that model's color list.
     */
    private Map<String, List<BrandList.BrandListBean.ModelYearListBean.ModelListBean.ColorListBean>> mColorDataMap =
            new HashMap<String, List<BrandList.BrandListBean.ModelYearListBean.ModelListBean.ColorListBean>>();
    /**
     * Keyed by brand + year run together, e.g. B and 2019 give B2019; each value is the model list
     * for that year.
     */
    private Map<String, List<BrandList.BrandListBean.ModelYearListBean.ModelListBean>> mDataMap = new HashMap<String,
            List<BrandList.BrandListBean.ModelYearListBean.ModelListBean>>();
    private CustomPopupWindow popupWindow;
    private ItemRemoveRecyclerView mBrandModelType;
    private RecyclerArrayAdapter<String> adapter;
    private List<VehicleDb> vehicleDbs;
    private VehicleDb vehicleDb;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    private KeyboardUtil keyboardUtil;
 @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.linear_pack)
    LinearLayout linearPack;

    @Override
    public void initData() {
    // The result arrives through onFindData. Until then every option list is empty, so the brand
    // click opens nothing.
    mvpPresenter.queryData();
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_register_vehicle_b_new);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Step counter in the title: this is the second of three screens.
        getTitleBar().setTitleText(findStringById(R.string.register_vehicle) + " 2/3");
        getTitleBar().getRightBtn().setVisibility(View.GONE);

        // Each field gets its own watcher, so any change, whether from the popup or from autofill,
        // re-runs verifyData.
        arvbnBrand.addTextChangedListener(new TextChangeListener());
        arvbnModelYear.addTextChangedListener(new TextChangeListener());
        arvbnSelectModel.addTextChangedListener(new TextChangeListener());
        arvbnSelectColor.addTextChangedListener(new TextChangeListener());
        // Stays disabled until verifyData sees all four values.
        arvbnNext.setEnabled(false);
        //    设置标题栏左按钮功能
        getTitleBar().getLeftBtn().setOnClickListener(v -> onBackPressed());
        initMoveKeyBoard();
        linearPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCustomKeyboard();
            }
        });
    }
    private void initMoveKeyBoard(){
        // hideCustomKeyboard skips its call while this helper is still null.
        keyboardUtil = new KeyboardUtil(this, linearRoot, scrollView);
    }
    private void hideCustomKeyboard() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboardLayout();
        }
    }

    class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtils.d("VehicleRegisterTwo-" + s.toString());
            // Any edit refreshes the cached fields and re-evaluates whether Next is enabled.
            verifyData();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Single entry point for the five clickable views, and every click first hides the custom
     * keyboard. A field click sets type, rebuilds that level's option list from the maps and opens
     * the popup only if the list is non-empty. If a parent selection is missing, it shows a
     * warning instead.
     */
    @OnClick({R.id.arvbn_Next, R.id.arvbn_brand, R.id.arvbn_modelYear, R.id.arvbn_selectColor, R.id.arvbn_selectModel})
    public void onViewClicked(View view) {
        hideCustomKeyboard();
        switch (view.getId()) {
            // Next can only be clicked once verifyData has enabled it, so all four fields are
            // non-empty here.
            case R.id.arvbn_Next:
                saveVehicleDataToDb();
                goToActivity(RegisterVehicleCActivity.class);
                break;
            case R.id.arvbn_brand://车辆品牌
                hideSoftWindow();
                type = BRAND;
                if (mModelName != null && mModelName.size() != 0) {
                    initBrandModel(mModelName);
                }
                break;

            case R.id.arvbn_selectModel://选择型号
                hideSoftWindow();
                type = MODEL;
                // Cleared so that reopening does not duplicate entries; mModelID is not cleared
                // and keeps pairs from earlier brands and years.
                mModelId.clear();
                if (arvbnBrand.getText().toString().length() == 0) {
                    ToastFlash.showWarning(R.string.information_regist_two);
                } else if (arvbnModelYear.getText().toString().length() == 0) {
                    ToastFlash.showWarning(R.string.information_regist_two);
                } else {
                    for (String modelNameKey : mDataMap.keySet()) {
                        year = arvbnModelYear.getText().toString().trim();
                        // brand is the value cached by the last verifyData or year click, joined
                        // with year in the same way onFindData built the mDataMap keys.
                        if (TextUtils.equals(modelNameKey, brand + year) && mDataMap.get(modelNameKey) != null) {
                            for (int i = 0; i < mDataMap.get(modelNameKey).size(); i++) {
                                String modelNames = null;
                                try {
                                    // Model names arrive as UTF-8 bytes, and a failed decode skips
                                    // that model.
                                    modelNames = new String(mDataMap.get(modelNameKey).get(i).getModelName(), "utf-8");
                                    long modelId = mDataMap.get(modelNameKey).get(i).getModelId();
                                    mModelID.put(modelNames, "" + modelId);
                                    mModelId.add(modelNames);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (mModelId != null && mModelId.size() != 0) {
                        initBrandModel(mModelId);
                    }
                }
                break;
            case R.id.arvbn_selectColor://选择颜色
                hideSoftWindow();
                type = COLOR;
                mColor.clear();
                if (arvbnBrand.getText().toString().length() == 0) {
                    ToastFlash.showWarning(R.string.information_regist_two);

                } else if (arvbnModelYear.getText().toString().length() == 0 || arvbnSelectModel.getText().toString()
                        .length() == 0) {
                    ToastFlash.showWarning(R.string.information_regist_two);
                } else {
                    for (String colorKey : mColorDataMap.keySet()) {
                        model = arvbnSelectModel.getText().toString().trim();
                        // Joins the earlier cached year with the current model text to match a
                        // brand + year + model key.
                        if (TextUtils.equals(colorKey, brand + year + model) && mColorDataMap
                                .get(colorKey) != null) {
                            for (int i = 0; i < mColorDataMap.get(colorKey).size(); i++) {
                                String color = null;
                                try {
                                    color = new String(mColorDataMap.get(colorKey).get(i).getColorName(), "utf-8");

                                    mColor.add(color);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (mColor != null && mColor.size() != 0) {
                        initBrandModel(mColor);
                    }
                }
                break;
            case R.id.arvbn_modelYear://车型上市年
                hideSoftWindow();
                type = YEAR;
                mModelYear.clear();
                if (arvbnBrand.getText().toString().length() == 0) {
                    ToastFlash.showWarning(R.string.information_regist_two);
                } else {
                    // The loop scans every key, but at most one can equal the brand because map
                    // keys are unique.
                    for (String yearKey : mYearDataMap.keySet()) {
                        brand = arvbnBrand.getText().toString().trim();
                        if (TextUtils.equals(yearKey, brand) && mYearDataMap.get(yearKey) != null) {
                            for (int i = 0; i < mYearDataMap.get(yearKey).size(); i++) {
                                mModelYear.add(mYearDataMap.get(yearKey).get(i).getModelYear());
                            }
                        }
                    }
                    if (mModelYear != null && mModelYear.size() != 0) {
                        initBrandModel(mModelYear);
                    }
                }
                break;
        }
    }

    /**
     * Refreshes the cached fields from the views, then enables Next only when all four pass
     * Verifier.isNotNUll.
     */
    private void verifyData() {
        initViewData();
        if (Verifier.isNotNUll(brand) && Verifier.isNotNUll(year) && Verifier.isNotNUll(model) && Verifier
                .isNotNUll(color)) {
            arvbnNext.setEnabled(true);
        } else {
            arvbnNext.setEnabled(false);
        }
    }

    /**
     * @param data (品牌，型号，颜色，年份数据集合)
     */
    private void initBrandModel(List<String> data) {
        // Builds a fresh popup with a vertical list for the given options on every call. The row
        // handler later reads type to know which field to fill.
        popupWindow = new CustomPopupWindow(RegisterVehicleBActivity.this, R.layout.fragment_base_list, data);
        //全屏弹窗
        //  全屏弹窗,设置条目点击事件
        mBrandModelType = (ItemRemoveRecyclerView) popupWindow.getView(R.id.recycler_view);
        //     创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(RegisterVehicleBActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBrandModelType.setLayoutManager(mLayoutManager);
        //适配数据
        adapter = new RecyclerArrayAdapter<String>(RegisterVehicleBActivity.this, data) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TextViewViewHolder(parent);
            }
        };
        // Adds a Cancel row after the options. Clicking any row whose text equals it only
        // dismisses the popup, and an option with identical text behaves the same way.
        adapter.add(getString(R.string.cancel));
        mBrandModelType.setAdapter(adapter);
    }

    /**
     * Row view for one option string. Its click listener is rebound on every setData, so it always
     * acts on the row's current text.
     */
    public class TextViewViewHolder extends BaseViewHolder<String> {
        private TextView mItemTv;

        public TextViewViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_tv);
            mItemTv = $(R.id.item_tv);
        }

        @Override
        public void setData(String data) {
            super.setData(data);
            mItemTv.setText(data);
            mItemTv.setOnClickListener(v -> {
                // Picking an item sets the field text. A different brand or year clears the fields
                // below it, and the TextWatcher then re-checks Next.
                switch (outer().type) {
                    case BRAND:
                        if (data.equals(outer().getString(R.string.cancel))) {
                            outer().popupWindow.dismiss();
                        } else {
                            // Because the new text is compared with the current text, picking the
                            // same brand again keeps the lower fields.
                            if (!TextUtils.equals(outer().arvbnBrand.getText().toString().trim(), data)) {
                                outer().arvbnModelYear.setText("");
                                outer().arvbnSelectModel.setText("");
                                outer().arvbnSelectColor.setText("");
                            }
                            outer().arvbnBrand.setText(data);
                            outer().popupWindow.dismiss();
                        }
                        break;
                    case MODEL:
                        if (data.equals(outer().getString(R.string.cancel))) {
                            outer().popupWindow.dismiss();
                        } else {
                            outer().arvbnSelectModel.setText(data);
                            outer().popupWindow.dismiss();
                        }
                        break;
                    case COLOR:
                        if (data.equals(outer().getString(R.string.cancel))) {
                            outer().popupWindow.dismiss();
                        } else {
                            outer().arvbnSelectColor.setText(data);
                            outer().popupWindow.dismiss();
                        }
                        break;
                    case YEAR:
                        if (data.equals(outer().getString(R.string.cancel))) {
                            outer().popupWindow.dismiss();
                        } else {
                            // Picking the same year again keeps the model and color.
                            if (!TextUtils.equals(outer().arvbnModelYear.getText().toString().trim(), data)) {
                                outer().arvbnSelectModel.setText("");
                                outer().arvbnSelectColor.setText("");
                            }
                            outer().arvbnModelYear.setText(data);
                            outer().popupWindow.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            });
        }

        /**
         * Shorthand for the enclosing activity, whose fields and popup the handler updates.
         */
        private RegisterVehicleBActivity outer() {
            return RegisterVehicleBActivity.this;
        }
    }

    /**
     * Refreshes the cached values, then updates and saves the most recently inserted VehicleDb
     * row, so at least one such row must already exist.
     */
    private void saveVehicleDataToDb() {
        initViewData();
        VehicleDb vehicle = DataSupport.findLast(VehicleDb.class);
        // The displayed model name is translated to its id through mModelID, and that id goes into
        // the modelName column. A name that was never added to the map yields null.
        String modelId = mModelID.get(model);
        vehicle.setBrandName(brand);//品牌
        vehicle.setModeYear(year);//车型上市年
        vehicle.setModelName(modelId);//型号
        vehicle.setVehicleColor(color);//颜色
        vehicle.save();
        LogUtils.printHttp("RegisterVehicleBActivity VehicleDb = " + vehicle.toString());


    }

    /**
     * Copies the trimmed text of the four fields into the cached fields used by verifyData, the
     * save and the key lookups.
     */
    private void initViewData() {
        brand = arvbnBrand.getText().toString().trim();
        year = arvbnModelYear.getText().toString().trim();
        model = arvbnSelectModel.getText().toString().trim();
        color = arvbnSelectColor.getText().toString().trim();
    }


    /**
     * Walks brand, then year, then model, decoding UTF-8 names to fill mModelName and the three
     * maps. A null modelList leaves them empty, but autofill still runs. A duplicate brand name
     * appears twice in mModelName while its map entries hold the later data, and a failed decode
     * skips that brand or model.
     */
    @Override
    public void onFindData(BrandList modelList) {
        // 获取品牌名、型号、颜色、年份数据
        if (modelList != null) {
            for (int i = 0; i < modelList.getBrandList().size(); i++) {
                try {
                    brandName = new String(modelList.getBrandList().get(i).getBrandName(), "utf-8");
                    mModelName.add(brandName);
                    mYearDataMap.put(brandName, modelList.getBrandList().get(i).getModelYearList());
                    if (mYearDataMap.get(brandName) != null) {
                        for (int j = 0; j < mYearDataMap.get(brandName).size(); j++) {
                            mDataMap.put(brandName + mYearDataMap.get(brandName).get(j).getModelYear(),
                                    mYearDataMap.get(brandName).get(j)
                                            .getModelList());
                            if (mDataMap.get(brandName + mYearDataMap.get(brandName).get(j).getModelYear()) != null) {
                                for (int k = 0; k < mDataMap.get(brandName + mYearDataMap.get(brandName).get(j)
                                        .getModelYear()).size(); k++) {
                                    String modelName = null;
                                    try {
                                        modelName = new String(mDataMap.get(brandName + mYearDataMap.get(brandName)
                                                .get(j)
                                                .getModelYear()).get(k).getModelName(), "utf-8");
                                        mColorDataMap.put(brandName + mYearDataMap.get(brandName).get(j).getModelYear()
                                                + modelName, mDataMap.get(brandName + mYearDataMap.get(brandName)
                                                .get(j)
                                                .getModelYear()).get(k).getColorList());
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }

                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        }
        // Runs only after the maps are filled, so that single-choice levels can be preset.
        whenDataEqualOne();
    }

    // 当数据只有一个的时候，自动填充
    private void whenDataEqualOne() {
        // Fills and disables every level that offers exactly one choice, working top-down because
        // each level's key needs the text set above it. Example: one brand B with one year 2019
        // and one model M colored red and blue presets B, 2019 and M and leaves color open.
        if (mModelName != null && mModelName.size() == 1) {
            arvbnBrand.setText(mModelName.get(0));
            // A disabled field ignores clicks, so the single value cannot be changed.
            arvbnBrand.setEnabled(false);
        }
        for (String yearKey : mYearDataMap.keySet()) {
            brand = arvbnBrand.getText().toString().trim();
            if (TextUtils.equals(yearKey, brand) && mYearDataMap.get(yearKey) != null) {
                for (int i = 0; i < mYearDataMap.get(yearKey).size(); i++) {
                    // These entries stay in mModelYear until the year click clears and rebuilds
                    // it.
                    mModelYear.add(mYearDataMap.get(yearKey).get(i).getModelYear());
                }
            }
        }
        if (mModelYear != null && mModelYear.size() == 1) {
            arvbnModelYear.setText(mModelYear.get(0));
            arvbnModelYear.setEnabled(false);
        }

        for (String modelNameKey : mDataMap.keySet()) {
            //===========================================  型号 begin =============================================
            year = arvbnModelYear.getText().toString().trim();
            if (TextUtils.equals(modelNameKey, brand + year) && mDataMap.get(modelNameKey) != null) {
                for (int i = 0; i < mDataMap.get(modelNameKey).size(); i++) {
                    String modelNames = null;
                    try {
                        modelNames = new String(mDataMap.get(modelNameKey).get(i).getModelName(), "utf-8");
                        long modelId = mDataMap.get(modelNameKey).get(i).getModelId();
                        mModelID.put(modelNames, "" + modelId);
                        mModelId.add(modelNames);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (mModelId != null && mModelId.size() == 1) {
                arvbnSelectModel.setText(mModelId.get(0));
                arvbnSelectModel.setEnabled(false);
            }
            //============================================= 型号 end  =============================================

            //===========================================  颜色 begin =============================================
            for (String colorKey : mColorDataMap.keySet()) {
                // Reads the model text that may have just been set above, which lets the color
                // list be found when the model was autofilled.
                model = arvbnSelectModel.getText().toString().trim();
                if (TextUtils.equals(colorKey, brand + year + model) && mColorDataMap
                        .get(colorKey) != null) {
                    for (int i = 0; i < mColorDataMap.get(colorKey).size(); i++) {
                        String color = null;
                        try {
                            color = new String(mColorDataMap.get(colorKey).get(i).getColorName(), "utf-8");
                            mColor.add(color);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (mColor != null && mColor.size() == 1) {
                // 只有一种颜色时，默认填充并且不能更改
                arvbnSelectColor.setText(mColor.get(0));
                arvbnSelectColor.setEnabled(false);
            }
            //============================================= 颜色 end  =============================================
        }
    }


    @Override
    public void onRequestStart() {
        // Loading indicator around the presenter request: shown on start and dismissed in
        // onDataFinish.
        showLoadingProgress();
    }

    @Override
    public void onDataFinish() {
        dismissLoadingProgress();
    }

    private void hideSoftWindow() {
    }


    @Override
    public void onBackPressed() {
        // All rows whose VIN equals that of the newest row are deleted. The remaining list is then
        // saved again.
        vehicleDb = DataSupport.findLast(VehicleDb.class);
        // The newest row is loaded first so that its VIN is the one matched against every row.
        vehicleDbs = DataSupport.findAll(VehicleDb.class);
        for (int i = 0; i < vehicleDbs.size(); i++) {
            if (vehicleDbs.get(i).getVinCode().equals(vehicleDb.getVinCode())) {
                DataSupport.delete(VehicleDb.class, vehicleDbs.get(i).getId());
            }
            DataSupport.saveAll(vehicleDbs);
        }
        // Also finishes the step-one activity before this screen closes.
        TBaseManager.getInstance().finishActivity(RegisterVehicleAActivity.class);

        super.onBackPressed();
    }

}
