/*
 * Fills each view field of a card holder by finding its resource id in the given root view and
 * casting it to the field's type. unbind clears all those fields again. The holder reference is
 * kept only so unbind can reach it, and each binding can be unbound once.
 */
package com.obnonex.cmp.customview.slidercard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class CardPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what makes a second unbind throw.
   */
  private CardPagerAdapter.ViewHolder target;

  @UiThread
  public CardPagerAdapter$ViewHolder_ViewBinding(CardPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // field description goes into the error message.
    target.tvUnbound = Utils.findRequiredViewAsType(source, R.id.tv_unbound, "field 'tvUnbound'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.ivman_cardView, "field 'cardView'", CardView.class);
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
    target.ivDefaultIcon = Utils.findRequiredViewAsType(source, R.id.iv_default_icon, "field 'ivDefaultIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and the field cleared first, so the holder is released before its views
    // are nulled.
    CardPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder stop referencing the card's view tree after
    // unbinding.
    target.tvUnbound = null;
    target.cardView = null;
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
    target.ivDefaultIcon = null;
  }
}
