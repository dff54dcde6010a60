/*
 * Shows a web report for one vehicle, selected by its VIN. The VIN comes from the launching
 * intent. When the intent has none, the stored vehicles are read asynchronously and the one
 * flagged as current supplies the VIN. Both paths end in loadUrl, which appends the VIN as a query
 * parameter. With no network, loadUrl shows an error view whose click retries the load.
 */
package com.obnonex.cmp.business.annual_car_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.VehicleManagementEntity;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.ProgressWebView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;

/**
 * 年度用车报告
 */
public class AnnualCarReportActivity extends AbActivity {
    private final String TAG = getClass().getSimpleName();


    /**
     * Intent extra key under which launch stores the VIN and initData reads it back.
     */
    public static final String VIN_CODE = "VIN_CODE";
    /**
     * Base address of the report; loadUrl appends "?vin=" and the VIN, so a VIN of ABC gives this
     * base followed by ?vin=ABC.
     */
    public static final String LINK_URL = "http://www.vehicle-report.example/";
    @BindView(R.id.progress_web_view)
    ProgressWebView progressWebView;
    /**
     * Raw rows from the asynchronous database query, kept only while picking the current vehicle.
     */
    private List<VehicleDb> vehicleDbs;
    private List<VehicleManagementEntity> datas;
    private String vin;

    /**
     * Retry handler attached to the no-network error view; each click runs the network check and
     * the load again.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadUrl();
        }
    };


    /**
     * 启动并传递车架号
     *
     * @param context
     * @param vinCode
     */
    public static void launch(Context context, String vinCode) {
        Intent intent = new Intent(context, AnnualCarReportActivity.class);
        intent.putExtra(VIN_CODE, vinCode);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Stays null when the extra is absent; initView treats null and empty alike.
        vin = getIntent().getStringExtra(VIN_CODE);
        if (!TextUtils.isEmpty(vin)) {
            Log.d(TAG, "initData: vin=" + vin);
        }
    }

    @Override
    public void createContentLayout(Bundle paramBundle) {
        setContentLayout(R.layout.activity_annual_car_report);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setCenterText("Annual car report");
        // Relies on initData having read vin already; an empty vin sends the lookup to the
        // database instead.
        if(!TextUtils.isEmpty(vin)){
            loadUrl();
        }else {
            findViewFromDb();
        }
    }

    private void findViewFromDb() {
        // The query is asynchronous, so vin is set and the page is loaded only inside the
        // callback.
        DataSupport.findAllAsync(VehicleDb.class).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> t) {

                vehicleDbs = (List<VehicleDb>) t;
                if (vehicleDbs != null && vehicleDbs.size() > 0) {

                    // Rows are converted only if at least one has a VIN, and then the whole list
                    // is formatted, including rows without one. For example, rows [no VIN, VIN]
                    // set an empty list at i=0, then format both rows at i=1 and stop.
                    for (int i = 0; i < vehicleDbs.size(); i++) {
                        if (Verifier.isNotNUll(vehicleDbs.get(i).getVinCode())) {
                            datas = VehicleManagementEntity.formatOfDb(vehicleDbs);
                            break;
                        } else {
                            datas = new ArrayList<>();
                        }
                    }
                } else {
                    datas = new ArrayList<>();
                }
                // An empty entity is always appended, so datas is never empty when the search
                // below starts.
                datas.add(new VehicleManagementEntity());
                // The first entity whose current-vehicle flag checks to 1 wins; if none does, vin
                // stays unset and no page is loaded.
                for (VehicleManagementEntity entity : datas) {
                    if (Verifier.existence(entity.getIsCurrentVehicle()) == 1) {
                        vin = entity.getVinCode();
                        Log.d(TAG, "findViewFromDb onFinish: vin=" + vin);
                        loadUrl();
                        return;
                    }
                }

            }
        });

    }

    private void loadUrl() {
        hiddenLoadView();
        if (NetworkConnectStatus.isNetworkConnected(CMPApplication.getContext())) {
            progressWebView.loadUrl(LINK_URL + "?vin=" + vin);
        } else {
            // Shows the error view with the retry listener and also flashes a no-network message.
            showErroClickView(ErrorViewResId.NO_NETWORK, listener);
          ToastFlash.showError(R.string.sorry_no_network);
        }
    }


}
