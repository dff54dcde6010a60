/*
 * Connects each widget field of BannerAdapter.ViewHolder to the view with the matching id inside
 * an inflated item layout, and later clears those fields again. The constructor fills every field
 * in one pass from the source view. unbind may run only once after that: it drops its target
 * reference, so a second call finds null and throws.
 */
package com.obnonex.cmp.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class BannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BannerAdapter.ViewHolder target;

  @UiThread
  public BannerAdapter$ViewHolder_ViewBinding(BannerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.ivmanVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.ivman_vehiclePhoto, "field 'ivmanVehiclePhoto'", ImageView.class);
    target.ivmanBrand = Utils.findRequiredViewAsType(source, R.id.ivman_brand, "field 'ivmanBrand'", TextView.class);
    target.ivmanModelYear = Utils.findRequiredViewAsType(source, R.id.ivman_modelYear, "field 'ivmanModelYear'", TextView.class);
    target.ivmanModel = Utils.findRequiredViewAsType(source, R.id.ivman_model, "field 'ivmanModel'", TextView.class);
    target.ivmanColor = Utils.findRequiredViewAsType(source, R.id.ivman_color, "field 'ivmanColor'", TextView.class);
    target.ivmanVehicleName = Utils.findRequiredViewAsType(source, R.id.ivman_vehicle_name, "field 'ivmanVehicleName'", TextView.class);
    target.ivmanSimNumber = Utils.findRequiredViewAsType(source, R.id.ivman_sim_number, "field 'ivmanSimNumber'", TextView.class);
    target.ivmanVinCode = Utils.findRequiredViewAsType(source, R.id.ivman_vin_code, "field 'ivmanVinCode'", TextView.class);
    target.ivmanContentLayout = Utils.findRequiredViewAsType(source, R.id.ivman_contentLayout, "field 'ivmanContentLayout'", LinearLayout.class);
    target.ivmanBottomBtn = Utils.findRequiredViewAsType(source, R.id.ivman_bottomBtn, "field 'ivmanBottomBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail with the exception above
    // instead of clearing the holder a second time.
    this.target = null;

    target.ivmanVehiclePhoto = null;
    target.ivmanBrand = null;
    target.ivmanModelYear = null;
    target.ivmanModel = null;
    target.ivmanColor = null;
    target.ivmanVehicleName = null;
    target.ivmanSimNumber = null;
    target.ivmanVinCode = null;
    target.ivmanContentLayout = null;
    target.ivmanBottomBtn = null;
  }
}
