/*
 * Feeds a ViewPager one vehicle card per entry, keeping mData and mViews as parallel lists of
 * equal length. A slot in mViews stays null until the pager instantiates that page, and returns to
 * null when the page is destroyed. Each card's tag holds its bottom button, so showBottomButton
 * can reach the button from the card alone. Clicks on the name and on the bottom button go to a
 * single registered listener, together with that card's entity.
 */
package com.obnonex.cmp.customview.slidercard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.contract_entity.VehicleManagementEntity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片适配器
 */

public class CardPagerAdapter extends PagerAdapter implements CardAdapter{

	private final String TAG = getClass().getSimpleName();

	private List<VehicleManagementEntity> mData;
	/**
	 * Zero until the first card is inflated, then fixed to that card's elevation.
	 */
	private float mBaseElevation;
	/**
	 * Index i holds the live card for entry i, or null while that page is not instantiated.
	 */
	private List<CardView> mViews;
	private Context context;
	private OnItemChildClickListener onItemChildClickListener = null;

	public CardPagerAdapter(Context context) {
		mViews = new ArrayList<>();
		mData = new ArrayList<>();
		this.context = context;
	}

	/**
	 * Hides the bottom button on the cards at index-1 and index+1 and shows it on the current
	 * card, except at index 0, where it stays hidden. Neighbour indices outside 0..size-1 are
	 * skipped, as are slots that hold no card. For index 2 of 4 entries, cards 1 and 3 are hidden
	 * and card 2 is shown.
	 */
	public void showBottomButton(int index){
		View ivmanBottomBtn = null;
		int currentPostion = index;
		int lastIndex = index-1;
		int nextIndex = index+1;
		if(lastIndex >= 0){//上一个卡片
			// Null when the pager has not created that page or has destroyed it.
			if(getCardViewAt(lastIndex) != null){
				ivmanBottomBtn = (View) getCardViewAt(lastIndex).getTag();
				ivmanBottomBtn.setVisibility(View.INVISIBLE);
			}
		}

		if(nextIndex <= mData.size()-1){//下一个卡片
			if(getCardViewAt(nextIndex) != null){
				ivmanBottomBtn = (View) getCardViewAt(nextIndex).getTag();
				ivmanBottomBtn.setVisibility(View.INVISIBLE);
			}
		}

		if(getCardViewAt(currentPostion)!=null){//当前卡片
			ivmanBottomBtn = (View) getCardViewAt(currentPostion).getTag();
			if(index==0){
				ivmanBottomBtn.setVisibility(View.INVISIBLE);
			}else{
				ivmanBottomBtn.setVisibility(View.VISIBLE);
			}
		}

		LogUtils.printDebug("current ="+currentPostion +" last ="+ lastIndex+"next ="+nextIndex);
	}

	/**
	 * Appends each entry with a matching null view slot, so both lists keep the same length.
	 * Existing entries stay in place. A null or empty list leaves the adapter unchanged, and the
	 * pager is not notified here.
	 */
	public void setmDatas(List<VehicleManagementEntity> mDatas) {
		if(mDatas==null||mDatas.size()==0){
			return;
		}
		for(int i=0;i<mDatas.size();i++){
			this.mViews.add(null);
			this.mData.add(mDatas.get(i));
		}
	}

	//添加一个卡片
	public void addCardItem(VehicleManagementEntity item) {
		// The null placeholder keeps mViews index-aligned with mData, so instantiateItem can fill
		// this slot later.
		mViews.add(null);
		mData.add(item);
	}

	@Override
	public float getBaseElevation() {
		return mBaseElevation;
	}

	@Override
	public CardView getCardViewAt(int position) {
		// Returns null for pages not currently instantiated; an index outside the list throws
		// IndexOutOfBoundsException.
		return mViews.get(position);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		Log.e(TAG, "instantiateItem: Build.MODEL.equals(SM-G950F) is false");

		// Inflated with attachToRoot false and then added by hand, because instantiateItem is
		// where the pager expects the page to be added to the container.
		View view = LayoutInflater.from(container.getContext())
				.inflate(R.layout.item_vehicle_management_adapter_new, container, false);
		container.addView(view);

		ViewHolder viewHolder = new ViewHolder(view);
		bindData(viewHolder,mData.get(position));
		// Captures the elevation of the first card only once. Max elevation is five times that
		// value, so a base of 4 allows up to 20.
		if (mBaseElevation == 0) {
			mBaseElevation = viewHolder.cardView.getCardElevation();
		}
		viewHolder.cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
		// Repeats the tag set in the ViewHolder constructor; showBottomButton reads it back as the
		// bottom button.
		viewHolder.cardView.setTag(viewHolder.ivmanBottomBtn);
		mViews.set(position, viewHolder.cardView);
		// The inflated root doubles as the page key, which isViewFromObject compares by identity.
		return view;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
		// Clearing the slot makes showBottomButton skip this page from now on.
		mViews.set(position,null);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
		return view == o;
	}

	/**
	 * 将字段同步至UI，绑定UI事件
	 */
	private void bindData(ViewHolder viewHolder,final VehicleManagementEntity viewData){
		// The entry flagged as last position becomes the add-vehicle card. Its content is hidden
		// with INVISIBLE, so the layout keeps its space, the placeholder icon is shown and the
		// button reads add vehicle.
		if (viewData.getLastPostion()) {
			viewHolder.ivmanBottomBtn.setVisibility(View.VISIBLE);
			viewHolder.ivmanBottomBtn.setText(R.string.add_vehicle);

			viewHolder.ivmanContentLayout.setVisibility(View.INVISIBLE);
			viewHolder.tvUnbound.setVisibility(View.GONE);
			viewHolder.ivmanVehiclePhoto.setVisibility(View.GONE);
			viewHolder.ivDefaultIcon.setVisibility(View.VISIBLE);
		} else {
			// A result of 1 hides both the bottom button and the unbound label; any other result
			// shows both. In either case the button is labelled set to current vehicle.
			int returnCode = Verifier.existence(viewData.getIsCurrentVehicle());
			if(returnCode==1){
				viewHolder.ivmanBottomBtn.setVisibility(View.GONE);
				viewHolder.ivmanBottomBtn.setText(R.string.set_to_current_vehicle);
				viewHolder.tvUnbound.setVisibility(View.GONE);
			}else{
				viewHolder.ivmanBottomBtn.setVisibility(View.VISIBLE);
				viewHolder.ivmanBottomBtn.setText(R.string.set_to_current_vehicle);
				viewHolder.tvUnbound.setVisibility(View.VISIBLE);
			}

			//车型图片
			if (viewData.getSeries() != null) {// 车型
				// Uppercased so that, for example, "zs ev" and "ZS EV" pick the same image. A
				// series matching no case leaves the layout's own image in place.
				String series = viewData.getSeries().toUpperCase(); // 需要转成大写
				switch (series) {
					case "ZS11E":
					case "ZS EV":
					case "ZS EV MY":
						viewHolder.ivmanVehiclePhoto.setImageResource(R.mipmap.img_car_vm_zs11e);
						break;
					case "CN202SR":
						viewHolder.ivmanVehiclePhoto.setImageResource(R.mipmap.img_car_vm);
						break;
					case "GLOSTER":
					case "D90":
						viewHolder.ivmanVehiclePhoto.setImageResource(R.mipmap.vehicle_management_horizontal_car_d90);
						break;
					case "NEW ZS":
						viewHolder.ivmanVehiclePhoto.setImageResource(R.mipmap.img_vehicle_management_zs11mce);
						break;
					default:
						break;
				}
			} else {    //默认车型图片
				viewHolder.ivmanVehiclePhoto.setImageResource(R.mipmap.img_car_vm);
			}

			//确认有绑定车辆,填充车辆属性
			viewHolder.ivmanVehiclePhoto.setVisibility(View.VISIBLE);
			viewHolder.ivDefaultIcon.setVisibility(View.GONE);
			viewHolder.ivmanContentLayout.setVisibility(View.VISIBLE);
			viewHolder.ivmanBrand.setText(viewData.getBrandName());
			viewHolder.ivmanModelYear.setText(viewData.getModeYear());
			viewHolder.ivmanModel.setText(viewData.getModelName());
			viewHolder.ivmanColor.setText(viewData.getVehicleColor());
			// The VIN goes through AppUtils.getDisplayStr before it is uppercased.
			viewHolder.ivmanVinCode.setText(AppUtils.getDisplayStr(viewData.getVinCode()).toUpperCase());
			// An empty name shows a prompt in the hint colour instead of the name in the regular
			// colour.
			if (Verifier.isNotNUll(viewData.getVehicleName())) {
				viewHolder.ivmanVehicleName.setText(viewData.getVehicleName());
				viewHolder.ivmanVehicleName.setTextColor(context.getResources().
						getColor(R.color.color_dedede));
			} else {
				viewHolder.ivmanVehicleName.setText(R.string.enter_the_name);
				viewHolder.ivmanVehicleName.setTextColor(
						context.getResources().getColor(R.color.color_font_hint));
			}

			if (Verifier.isNotNUll(viewData.getSimNumber())) {
				viewHolder.ivmanSimNumber.setText(viewData.getSimNumber());
			} else {
				viewHolder.ivmanSimNumber.setText("--");
			}
		}

		//车辆名称
		viewHolder.ivmanVehicleName.setOnClickListener(v -> {
			// The listener is read at click time, so one set after binding still gets clicks; with
			// no listener set, the click is ignored.
			if (onItemChildClickListener != null) {
				onItemChildClickListener.onChildClick(v, viewData);
			}
		});

		//底部按钮（添加车辆、设为当前车辆）
		viewHolder.ivmanBottomBtn.setOnClickListener(v -> {
			if (onItemChildClickListener != null) {
				onItemChildClickListener.onChildClick(v, viewData);
			}
		});

		// The unbind label only opens an informational dialog whose OK button dismisses it; no
		// data is changed here.
		viewHolder.tvUnbound.setOnClickListener(v ->
				//解绑
				new CustomAlertDialog.Builder(context)
						.setMessage(R.string.unbound_tips)
						.setPositiveButton(R.string.ok,
								(dialog, which) -> dialog.dismiss())
						.create().show()
		);
	}

	public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
		this.onItemChildClickListener = onItemChildClickListener;
	}

	public interface OnItemChildClickListener {

		/**
		 * Receives the clicked view and the entity bound to that card, so a receiver can tell the
		 * name click from the bottom-button click by the view.
		 */
		void onChildClick(View view, VehicleManagementEntity viewData);
	}

	/**
	 * ButterKnife.bind fills these fields from the card layout, and each id must exist there or
	 * binding fails.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_unbound)
		TextView tvUnbound;
		@BindView(R.id.ivman_cardView)
		CardView cardView;
		@BindView(R.id.ivman_vehiclePhoto)
		ImageView ivmanVehiclePhoto;
		@BindView(R.id.ivman_brand)
		TextView ivmanBrand;
		@BindView(R.id.ivman_modelYear)
		TextView ivmanModelYear;
		@BindView(R.id.ivman_model)
		TextView ivmanModel;
		@BindView(R.id.ivman_color)
		TextView ivmanColor;
		@BindView(R.id.ivman_vehicle_name)
		TextView ivmanVehicleName;
		@BindView(R.id.ivman_sim_number)
		TextView ivmanSimNumber;
		@BindView(R.id.ivman_vin_code)
		TextView ivmanVinCode;
		@BindView(R.id.ivman_contentLayout)
		LinearLayout ivmanContentLayout;
		@BindView(R.id.ivman_bottomBtn)
		TextView ivmanBottomBtn;
		@BindView(R.id.iv_default_icon)
		ImageView ivDefaultIcon;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			cardView.setTag(ivmanBottomBtn);
		}
	}
}
