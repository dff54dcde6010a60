/*
 * Lets the user edit a vehicle's display name and hands the saved name back to the screen that
 * opened it. initView reads the "vehiclename" and "vincode" intent extras, fills the field and
 * keeps the save button enabled only while Verifier.isNotNUll accepts the field's text. A save
 * click trims the text and passes it to the presenter. The presenter's callbacks show and hide the
 * progress dialog, and on success the trimmed name is returned as the result before the screen
 * closes.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.resetvehiclename;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.roewe.R;

public class ResetVehicleNameActivity extends MVPBaseActivity<ResetVehicleNameContract.View,
        ResetVehicleNamePresenter> implements ResetVehicleNameContract.View {

    @BindView(R.id.amin_vehicleName)
    ClearEditText aminVehicleName;
    @BindView(R.id.amin_save)
    TextView aminSave;
    /**
     * Starts as the incoming name and is replaced by the trimmed text on each save, so
     * onUpdateCarInfoSuccess returns exactly what was sent.
     */
    private String vehicleName;
    /**
     * Taken from the "vincode" extra and passed to the presenter unchanged on every save.
     */
    private String vinCode;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_reset_vehicle_name_new);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.vehicle_name);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        vehicleName = getIntent().getStringExtra("vehiclename");
        vinCode = getIntent().getStringExtra("vincode");
        aminVehicleName.setText(vehicleName);
        // The watcher is attached after setText, so it never sees the initial text; this check
        // sets the starting button state instead.
        if (Verifier.isNotNUll(vehicleName)) {
            aminSave.setEnabled(true);
        } else {
            aminSave.setEnabled(false);
        }
        aminVehicleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the untrimmed field text, while onViewClicked sends the trimmed
                // value.
                if (Verifier.isNotNUll(aminVehicleName.getText().toString())) {
                    aminSave.setEnabled(true);
                } else {
                    aminSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.amin_save)
    public void onViewClicked() {
        // Stored in the field rather than a local so that the success callback can put the same
        // value into the result.
        vehicleName = aminVehicleName.getText().toString().trim();
        mvpPresenter.updateCarInfo(vinCode, vehicleName);
    }

    @Override
    public void onRequestStart() {
        showLoadingProgress();
    }

    @Override
    public void onResponseEnd() {
        dismissLoadingProgress();
    }

    @Override
    public void onUpdateCarInfoSuccess() {
        Intent intent = new Intent();
        // Uses the same "vehiclename" key as the incoming extra.
        intent.putExtra("vehiclename",vehicleName);
        setResult(RESULT_OK,intent);
        finish();
    }

}
