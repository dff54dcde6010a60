/*
 * Binds the home-screen menu list in three row layouts. Type 4 is a vehicle picture row that also
 * measures the screen and sets the shared row height. Type 1 holds either login and register
 * buttons or a security alarm entry, and type 3 rows are titled menu entries. Flags passed through
 * the show and set methods (login open, security shown, vehicle bound, electric vehicle, alarm
 * animation) each trigger a full rebind, so layout and click behaviour follow the latest values.
 * Clicks go through MyOnclick, which routes by row title to the login screen, a bind-car prompt or
 * a feature screen via the owning MenuFragment, so setFragment and setActivity must be called
 * before rows are clicked.
 */
package com.obnonex.cmp.business.home_page.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.business.driverbehavior.DriverBehaviorActivity;
import com.obnonex.cmp.business.home_page.charging_management.ChargingManagementActivity;
import com.obnonex.cmp.business.home_page.electronic_fence.ElectronicFenceActivity;
import com.obnonex.cmp.business.home_page.myprofile.MyProfileActivity;
import com.obnonex.cmp.business.home_page.security.SecurityCarActivity;
import com.obnonex.cmp.business.home_page.travel.TravelActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.VehicleManagementActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.business.register.RegisterActivity;
import com.obnonex.cmp.business.voicecommand.VoiceCommandActivity;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.ScreenUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MenuFragmentAdapter extends BaseMultiItemQuickAdapter<MenuEntity, BaseViewHolder> {

    private String TAG = getClass().getSimpleName();

    /**
     * Same list handed to the base adapter; its size is used to split the leftover height among
     * the rows other than the car row.
     */
    private List<MenuEntity> mList;
    /**
     * Zero until a type 4 row is bound; after that it holds the per-row height for type 1 and 3
     * rows, which keep their layout height while it is zero.
     */
    private int itemHeight = 0;
    /**
     * Height multiplier for type 3 rows when neither the login nor the security row is shown, so
     * the entries take up the space the collapsed first row frees.
     */
    private double scaleNum = 1.2;

    /**
     * When true, the first row shows login and register buttons and most entries open the login
     * screen instead of their feature.
     */
    private boolean isOpenLogin;
    private boolean isShowSecurity;
    /**
     * Without a bound vehicle, most entries ask MenuFragment to prompt binding, and the car row
     * shows the generic picture.
     */
    private boolean isBindVehicle;
    /**
     * Read only by the charging-management entry; false sends the user to switch vehicles instead.
     */
    private boolean isEV;
    /**
     * 产品车系
     */
    private String series;
    /**
     * Decides whether the security alarm icon starts or stops its frame animation when the first
     * row is bound while login is not open.
     */
    private boolean isOpenAnimation;
    private MenuFragment menuFragment;

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * Registers the three row layouts by view type; convert draws nothing for any item type other
     * than 1, 3 or 4.
     */
    public MenuFragmentAdapter(List<MenuEntity> poiEntities) {
        super(poiEntities);
        this.mList = poiEntities;
        addItemType(4, R.layout.item_menu_four_iv);
        addItemType(1, R.layout.item_menu_frist_btn);
        addItemType(3, R.layout.item_menu_three_tv);
    }

    /**
     * Rows of type 1 and 3 size themselves from itemHeight, which only the type 4 row computes, so
     * their heights are set only once the car row has been bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {

        switch (helper.getItemViewType()) {


            case 3:
                //获取标题、图片
                final LinearLayout layout = helper.getView(R.id.ll);
                RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layout.getLayoutParams();
                final String name = item.getName();
                // With login open or the security row shown, entries use the base height;
                // otherwise the first row collapses and each entry grows by scaleNum, e.g. 179px
                // becomes (int) 214.8 = 214px.
                if (itemHeight != 0) {
                    if (isOpenLogin) {
                        layoutParams1.height = itemHeight;
                    } else {
                        if (isShowSecurity) {
                            layoutParams1.height = itemHeight;
                        } else {
                            layoutParams1.height = (int) (itemHeight * scaleNum);
                        }
                    }
                    layout.setLayoutParams(layoutParams1);

                }

                helper.<TextView>getView(R.id.tv).setText(name);
                helper.<ImageView>getView(R.id.left_iv).setImageResource(item.getImageRes());
                // The title doubles as the click key: MyOnclick compares it with localized string
                // resources to pick a destination.
                layout.setOnClickListener(new MyOnclick(name));

                break;

            case 4:
                final ImageView iv = helper.getView(R.id.iv_car);
                // A generic picture is used while login is open or no vehicle is bound; otherwise
                // the picture follows the series, matched case-insensitively by upper-casing it.
                if (isOpenLogin || !isBindVehicle) {
                    iv.setImageResource(R.mipmap.ic_homepage_car);
                } else {
                    // A null series, or one not listed below, leaves whatever image the view
                    // already holds.
                    if (getSeries() != null) {
                        switch (series.toUpperCase()) {
                            case "CN202SR":
                                iv.setImageResource(R.mipmap.ic_homepage_cn202_car);
                                break;
                            case "GLOSTER":
                            case "D90":
                                iv.setImageResource(R.mipmap.ic_homepage_d90_car);
                                break;
                            case "ZS11E":
                            case "ZS EV":
                            case "ZS EV MY":
                                iv.setImageResource(R.mipmap.ic_homepage_zs11e_car);
                                break;
                            case "NEW ZS":
                                iv.setImageResource(R.mipmap.img_car_homelist_zs11mce);
                                break;
                        }
                    }
                }

                int statusBarHeight = -1;
                // Reads the platform's status bar height dimension; if that resource is not found,
                // 10dp is used instead.
                int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    //根据资源ID获取响应的尺寸值
                    statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
                }
                if (statusBarHeight == -1) {
                    statusBarHeight = DensityUtil.dip2px(mContext, 10f);
                }
                // Height reserved for the bottom index bar, 50dp converted to pixels.
                int indexBarHeight = DensityUtil.dip2px(mContext, 50f);

                // 这里需要将高度均分了
                LinearLayout llCar = helper.getView(R.id.four_ll);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llCar.getLayoutParams();
                int windowHeight = ScreenUtils.getWindowHeight();
                // Example: window 2000px, status bar 60px, index bar 150px gives (2000-60-150)/10
                // = 179px per tenth, so the car row gets 3 tenths, 537px.
                if (windowHeight != 0) {
                    //平分10份，3份为车辆图片，7份由其他条目均分
                    itemHeight = (windowHeight - statusBarHeight - indexBarHeight) / 10;
                }
                if (itemHeight != 0) {
                    params.height = itemHeight * 3;
                    llCar.setLayoutParams(params);
                    // Seven tenths are shared by every row except the car row: with 8 entries,
                    // 179*7/7 = 179px each. itemHeight is overwritten here, so later type 1 and 3
                    // rows read this per-row value, not the tenth.
                    itemHeight = itemHeight * 7 / (mList.size() - 1);
                    LogUtils.d("选项数量：" + mList.size());
                }
                break;

            case 1:
                final LinearLayout llLayout = helper.getView(R.id.ll_first);
                LinearLayout llLogin = helper.getView(R.id.ll_login);
                LinearLayout llSecurity = helper.getView(R.id.ll_security_alarm);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llLayout.getLayoutParams();
                // The first row collapses to height 0 when login is not open and security is
                // hidden, since it then shows nothing.
                if (itemHeight != 0) {
                    if (isOpenLogin) {
                        layoutParams.height = itemHeight;
                    } else {
                        if (isShowSecurity) {
                            layoutParams.height = itemHeight;
                        } else {
                            layoutParams.height = 0;
                        }
                    }

                    llLayout.setLayoutParams(layoutParams);
                }
                // Login and register buttons open their screens through MenuFragment rather than
                // the stored activity.
                if (isOpenLogin) {
                    llLogin.setVisibility(View.VISIBLE);
                    llSecurity.setVisibility(View.GONE);
                    helper.getView(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuFragment.gotoActivity(LoginActivity.class);
                        }
                    });
                    helper.getView(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuFragment.gotoActivity(RegisterActivity.class);
                        }
                    });
                } else {
                    llLogin.setVisibility(View.GONE);
                    if (isShowSecurity) {
                        llSecurity.setVisibility(View.VISIBLE);

                    } else {
                        llSecurity.setVisibility(View.GONE);
                    }
                    // The alarm icon animates or stops on each rebind according to
                    // isOpenAnimation; its click listener also gets the icon so a tap can stop the
                    // animation.
                    ImageView iv_security_alarm = helper.getView(R.id.iv_security_alarm);
                    if (isOpenAnimation) {
                        showAnimation(iv_security_alarm);
                    } else {
                        stopWarningAnimation(iv_security_alarm);
                    }
                    MyOnclick myOnclick = new MyOnclick("security");
                    myOnclick.setImageView(iv_security_alarm);
                    llSecurity.setOnClickListener(myOnclick);

                }
                break;
            default:
                break;
        }


    }

    /**
     * Holds the last frame animation started by showAnimation; nothing else in the class writes
     * it.
     */
    private AnimationDrawable animationDrawable = null;

    /**
     * Starts the image's frame animation; the drawable is cast without a check, so it must be an
     * AnimationDrawable or null. A null image or drawable does nothing.
     */
    public void showAnimation(final ImageView img) {
        if (img != null) {
            animationDrawable = (AnimationDrawable) img.getDrawable();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        }
    }

    /**
     * Clears any view animation and, only when the drawable is an AnimationDrawable, stops its
     * frames; a null view is ignored.
     */
    private void stopWarningAnimation(ImageView temperature_detail_img) {
        if (temperature_detail_img != null) {
            temperature_detail_img.clearAnimation();
            if (temperature_detail_img.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) temperature_detail_img.getDrawable()).stop();
            }
        }
    }

    private Activity activity;

    /**
     * Activity used by MyOnclick to start LoginActivity; it must be set before any click while
     * login is open.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * This and the setters below store their flag and rebind every row, so heights, visibility and
     * the car picture are recalculated.
     */
    public void showLogin(boolean isOpenLogin) {
        this.isOpenLogin = isOpenLogin;
        notifyDataSetChanged();
    }

    public void setIsEV(boolean isEV) {
        this.isEV = isEV;
        notifyDataSetChanged();
    }

    /**
     * Returns the flag last passed to showLogin; false until then.
     */
    public boolean getLoginStatus() {
        return isOpenLogin;
    }

    public void showSecurity(boolean isShowSecurity) {
        this.isShowSecurity = isShowSecurity;
        notifyDataSetChanged();
    }

    public void setFragment(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    /**
     * Unlike the ImageView overload, this only stores the flag; the animation starts or stops when
     * the first row is next rebound.
     */
    public void showAnimation(boolean isOpenAnimation) {
        this.isOpenAnimation = isOpenAnimation;
        notifyDataSetChanged();
    }


    /**
     * Value saved under key_bindcar_type just before vehicle management opens.
     */
    private static final int TYPE_BIND_CAR = 0x000000c9;

    public void setBindVehicle(boolean isBindVehicle) {
        this.isBindVehicle = isBindVehicle;
        notifyDataSetChanged();
    }

    /**
     * Click handler for menu rows, keyed by the row title or the literal "security"; a name
     * matching no branch does nothing.
     */
    class MyOnclick implements View.OnClickListener {

        String name;
        /**
         * Set only for the security row; stopWarningAnimation ignores it while it is null.
         */
        ImageView imageView;

        public void setImageView(ImageView iv) {
            imageView = iv;
        }

        public MyOnclick(String name) {
            this.name = name;
        }


        @Override
        public void onClick(View v) {
            // Most branches share one gate: login open starts LoginActivity, no bound vehicle asks
            // MenuFragment to prompt binding, otherwise the feature screen opens.
            if (name.equals(mContext.getResources().getString(R.string.voice_control))) {
                if (isOpenLogin) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);

                    activity.startActivity(intent);
                } else {
                    if (!isBindVehicle) {
                        // 提示绑车
                        menuFragment.goToTheBindCar();
                    } else {
                        menuFragment.gotoActivity(VoiceCommandActivity.class);
                    }
                }


            } else if (name.equals("security")) {
                //停止动画
                stopWarningAnimation(imageView);
                if (isOpenLogin) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);

                    activity.startActivity(intent);
                } else {
                    if (!isBindVehicle) {
                        // 提示绑车
                        menuFragment.goToTheBindCar();
                    } else {
                        // Started from the adapter context with showBack set, unlike the other
                        // entries, which go through MenuFragment.
                        Intent intent = new Intent(mContext, SecurityCarActivity.class);
                        intent.putExtra("showBack", true);
                        mContext.startActivity(intent);
                    }

                }

            } else if (name.equals(mContext.getResources().getString(R.string.remote_control))) {

                // Remote control opens nothing here; it posts a message on the default EventBus
                // for a subscriber to handle, whatever the login or binding state.
                EventBus.getDefault().post(new MessageBinder("vma.menu_check_control"));

            } else if (name.equals(mContext.getResources().getString(R.string.travel))) {
                if (isOpenLogin) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);

                    activity.startActivity(intent);
                } else {
                    if (!isBindVehicle) {
                        // 提示绑车
                        menuFragment.goToTheBindCar();
                    } else {
                        menuFragment.gotoActivity(TravelActivity.class);

                    }
                }


            } else if (name.equals(mContext.getResources().getString(R.string.smart_drive))) {
                if (isOpenLogin) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);

                    activity.startActivity(intent);
                } else {
                    if (!isBindVehicle) {
                        // 提示绑车
                        menuFragment.goToTheBindCar();
                    } else {
                        menuFragment.gotoActivity(DriverBehaviorActivity.class);
                    }

                }
            } else if (name.equals(mContext.getResources().getString(R.string.electronic_fence))) {
                if (isOpenLogin) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    if (!isBindVehicle) {
                        // 提示绑车
                        menuFragment.goToTheBindCar();
                    } else {
                        menuFragment.gotoActivity(ElectronicFenceActivity.class);
                    }

                }
            } else if (name.equals(mContext.getResources().getString(R.string.vehicle_management))) {
                // Vehicle management checks only login; the bind-car type is saved before the
                // screen opens.
                if (isOpenLogin) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    // 车辆管理
                    SPUtils.getInstance().put("key_bindcar_type", TYPE_BIND_CAR);
                    menuFragment.goToActivity(VehicleManagementActivity.class);
                }
            } else if (name.equals(mContext.getResources().getString(R.string.my_profile))) {
                // My profile needs only login, not a bound vehicle.
                if (isOpenLogin) {
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    menuFragment.gotoActivity(MyProfileActivity.class);
                }
            } else if (name.equals(mContext.getResources().getString(R.string.charging_management))) {
                // Charging management ignores login and binding and depends only on isEV; for a
                // non-EV it asks MenuFragment to switch vehicles.
                if (isEV) {
                    menuFragment.gotoActivity(ChargingManagementActivity.class);

                } else {
                    // 提示切换车辆
                    menuFragment.goToVehicle();

                }

            }
        }
    }

}
