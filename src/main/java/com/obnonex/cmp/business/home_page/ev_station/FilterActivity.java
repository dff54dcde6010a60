/*
 * Lets the user choose charging station filters and saves them for the search screen. The two
 * switches set the rapid-charge and available flags; the Type2 and CCS rows use their selected
 * state to exclude a connector, and at most one of them can be excluded at a time. Both the title
 * back button and the hardware back key go through searchBack, which writes the four flags to
 * SPUtils and returns result code 3.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

/**
 * 主页充电站筛选页面
 */
public class FilterActivity extends MVPBaseActivity<FilterContract.View, FilterPresenter> implements FilterContract.View {

    @BindView(R.id.switchbtn_rapid)
    SwitchButton switchButtonRapid;
    @BindView(R.id.switchbtn_available)
    SwitchButton switchButtonAvailable;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_ccs)
    LinearLayout llCCS;
    private boolean isRapidCharge = false;
    private boolean isAvailable = false;
    /**
     * True means the connector type is included; its row is shown selected when the flag is false.
     */
    private boolean isType2 = true;
    private boolean isCCS = true;


    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_ev_station_filter);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.filter);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        getTitleBar().getLeftBtn().setOnClickListener(v -> searchBack());

        // Missing extras fall back to the same defaults that ChargingStationSearchActivity uses
        // for these SPUtils keys.
        Intent intent = getIntent();
        if(intent!=null){
            isRapidCharge = intent.getBooleanExtra("isRapidCharge",false);
            isAvailable = intent.getBooleanExtra("isAvailable",false);
            isType2 = intent.getBooleanExtra("isType2",true);
            isCCS = intent.getBooleanExtra("isCCS",true);
        }

        switchButtonRapid.setChecked(isRapidCharge);
        switchButtonAvailable.setChecked(isAvailable);
        // The selected state is the inverse of the flag: a selected row marks an excluded
        // connector.
        llType2.setSelected(!isType2);
        llCCS.setSelected(!isCCS);

        // The switches change only the fields; nothing is saved until searchBack.
        switchButtonRapid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isRapidCharge = true;
                }else {
                    isRapidCharge = false;
                }
            }
        });

        switchButtonAvailable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isAvailable = true;
                }else {
                    isAvailable = false;
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    /**
     * Writes all four flags under the keys that ChargingStationSearchActivity.initData reads, then
     * finishes with result code 3 and an empty intent.
     */
    public void searchBack() {
        SPUtils.getInstance().put("key_ev_search_is_rapid_charge",isRapidCharge);
        SPUtils.getInstance().put("key_ev_search_is_available",isAvailable);
        SPUtils.getInstance().put("key_ev_search_is_type2",isType2);
        SPUtils.getInstance().put("key_ev_search_is_ccs",isCCS);
        setResult(3, new Intent());
        finish();
    }


    @OnClick({R.id.ll_type2, R.id.ll_ccs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type2:
                // A row cannot be toggled while the other one is selected, so one connector always
                // stays included; for example, after Type2 is deselected, tapping CCS does nothing
                // until Type2 is selected again.
                if(llCCS.isSelected()){
                    return;
                }
                llType2.setSelected(!llType2.isSelected());
                if(llType2.isSelected()){
                    isType2 = false;
                }else {
                    isType2 = true;
                }
                break;
            case R.id.ll_ccs:
                if(llType2.isSelected()){
                    return;
                }
                llCCS.setSelected(!llCCS.isSelected());
                if(llCCS.isSelected()){
                    isCCS = false;
                }else {
                    isCCS = true;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that leaving by Back also saves the filters.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            searchBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
