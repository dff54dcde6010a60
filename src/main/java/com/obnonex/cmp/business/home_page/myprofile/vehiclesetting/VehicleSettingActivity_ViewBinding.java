/*
 * Connects VehicleSettingActivity's view fields and its single onViewClicked handler to the
 * layout, covering tab buttons, HVAC controls, the music player and volume sliders. The
 * constructor looks up every id in one pass and assigns typed views to the activity's fields. For
 * each clickable view it installs a DebouncingOnClickListener that passes the clicked view to
 * onViewClicked, and it keeps that view in a field of its own. unbind reverses this: it clears the
 * target, nulls the activity fields, then detaches and drops each stored listener view. Binding
 * needs the layout in place, and unbind can run only once.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

/**
 * Acts as VehicleSettingActivity's ButterKnife Unbinder; one instance serves exactly one bind and
 * unbind cycle.
 */
public class VehicleSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * spent.
     */
    private VehicleSettingActivity target;

    /**
     * Each of these 17 fields keeps one clickable view so unbind can detach its listener.
     * btn_pullup and btn_pulldown are held only here, with no activity field.
     */
    private View view7f090102;
    private View view7f09010a;
    private View view7f090115;
    private View view7f090104;
    private View view7f090105;
    private View view7f090103;
    private View view7f0903c4;
    private View view7f090108;
    private View view7f090109;
    private View view7f090113;
    private View view7f090114;
    private View view7f090254;
    private View view7f09010d;
    private View view7f09010c;
    private View view7f09010b;
    private View view7f090111;
    private View view7f090110;

    @UiThread
    public VehicleSettingActivity_ViewBinding(VehicleSettingActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. All lookups run right here, so the first missing
     * or mistyped view stops binding with an exception that names the field.
     */
    @UiThread
    public VehicleSettingActivity_ViewBinding(final VehicleSettingActivity target, View source) {
        this.target = target;

        View view;
        // The three tab buttons are TextViews. Their clicks all reach the single onViewClicked,
        // which gets the clicked view and has to tell the buttons apart by id.
        view = Utils.findRequiredView(source, R.id.btn_hvac, "field 'mBtnHvac' and method 'onViewClicked'");
        target.mBtnHvac = Utils.castView(view, R.id.btn_hvac, "field 'mBtnHvac'", TextView.class);
        view7f090102 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread has
        // re-enabled clicking after the last handled one, then hands the view to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_music, "field 'mBtnMusic' and method 'onViewClicked'");
        target.mBtnMusic = Utils.castView(view, R.id.btn_music, "field 'mBtnMusic'", TextView.class);
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_volume, "field 'mBtnVolume' and method 'onViewClicked'");
        target.mBtnVolume = Utils.castView(view, R.id.btn_volume, "field 'mBtnVolume'", TextView.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three panels and the shadow are bound by type only: findRequiredViewAsType does
        // lookup and cast in one step, and these views get no listener.
        target.mViewHvac = Utils.findRequiredViewAsType(source, R.id.vs_view_hvac, "field 'mViewHvac'", RelativeLayout.class);
        target.mViewMusic = Utils.findRequiredViewAsType(source, R.id.vs_view_music, "field 'mViewMusic'", RelativeLayout.class);
        target.mViewVolume = Utils.findRequiredViewAsType(source, R.id.vs_view_volume, "field 'mViewVolume'", RelativeLayout.class);
        // mShadow is bound from rl_shadow and takes no clicks, unlike the HVAC controller shadow
        // bound further down, which does.
        target.mShadow = Utils.findRequiredViewAsType(source, R.id.rl_shadow, "field 'mShadow'", RelativeLayout.class);
        // Auto and AC are TextViews while the switcher is an ImageView; castView rejects a layout
        // in which any of these widget types changes.
        view = Utils.findRequiredView(source, R.id.btn_hvac_auto, "field 'mBtnHvacAuto' and method 'onViewClicked'");
        target.mBtnHvacAuto = Utils.castView(view, R.id.btn_hvac_auto, "field 'mBtnHvacAuto'", TextView.class);
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hvac_switcher, "field 'mBtnHvacSwitcher' and method 'onViewClicked'");
        target.mBtnHvacSwitcher = Utils.castView(view, R.id.btn_hvac_switcher, "field 'mBtnHvacSwitcher'", ImageView.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hvac_ac, "field 'mBtnHvacAc' and method 'onViewClicked'");
        target.mBtnHvacAc = Utils.castView(view, R.id.btn_hvac_ac, "field 'mBtnHvacAc'", TextView.class);
        view7f090103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The HVAC controller shadow is a clickable RelativeLayout, so a tap on it reaches
        // onViewClicked just as a button tap does.
        view = Utils.findRequiredView(source, R.id.rl_shadow_hvac_controller, "field 'mHvacShadow' and method 'onViewClicked'");
        target.mHvacShadow = Utils.castView(view, R.id.rl_shadow_hvac_controller, "field 'mHvacShadow'", RelativeLayout.class);
        view7f0903c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both loop-mode buttons are RelativeLayouts with listeners, while mIvHvacLoopMode, bound
        // between them, is an ImageView without one.
        view = Utils.findRequiredView(source, R.id.btn_loop_mode_left, "field 'mBtnHvacLoopModeLeft' and method 'onViewClicked'");
        target.mBtnHvacLoopModeLeft = Utils.castView(view, R.id.btn_loop_mode_left, "field 'mBtnHvacLoopModeLeft'", RelativeLayout.class);
        view7f090108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvHvacLoopMode = Utils.findRequiredViewAsType(source, R.id.iv_loop_mode, "field 'mIvHvacLoopMode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_loop_mode_right, "field 'mBtnHvacLoopModeRight' and method 'onViewClicked'");
        target.mBtnHvacLoopModeRight = Utils.castView(view, R.id.btn_loop_mode_right, "field 'mBtnHvacLoopModeRight'", RelativeLayout.class);
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Minus and plus are separate ImageViews with their own listeners, both sent to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_temperature_minus, "field 'mBtnHvacTemperatureMinus' and method 'onViewClicked'");
        target.mBtnHvacTemperatureMinus = Utils.castView(view, R.id.btn_temperature_minus, "field 'mBtnHvacTemperatureMinus'", ImageView.class);
        view7f090113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_temperature_plus, "field 'mBtnHvacTemperaturePlus' and method 'onViewClicked'");
        target.mBtnHvacTemperaturePlus = Utils.castView(view, R.id.btn_temperature_plus, "field 'mBtnHvacTemperaturePlus'", ImageView.class);
        view7f090114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fan-speed SeekBar and the three views after it get no listener here; nothing in this
        // class reacts to seeking.
        target.mSeekBarHvacFanSpeed = Utils.findRequiredViewAsType(source, R.id.seekbar_fan_speed, "field 'mSeekBarHvacFanSpeed'", SeekBar.class);
        target.mTxtHvacTemperatureOutside = Utils.findRequiredViewAsType(source, R.id.txt_temperature_outside, "field 'mTxtHvacTemperatureOutside'", TextView.class);
        target.mViewHvacController = Utils.findRequiredViewAsType(source, R.id.rl_hvac_controller, "field 'mViewHvacController'", RelativeLayout.class);
        target.mTxtHvacFrMasterTemperature = Utils.findRequiredViewAsType(source, R.id.txt_hvac_temperature, "field 'mTxtHvacFrMasterTemperature'", TextView.class);
        // Only iv_blowing_1 is clickable; iv_blowing_2, bound just after it, is looked up by type
        // with no listener.
        view = Utils.findRequiredView(source, R.id.iv_blowing_1, "field 'mImgHvacBlowing1' and method 'onViewClicked'");
        target.mImgHvacBlowing1 = Utils.castView(view, R.id.iv_blowing_1, "field 'mImgHvacBlowing1'", ImageView.class);
        view7f090254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgHvacBlowing2 = Utils.findRequiredViewAsType(source, R.id.iv_blowing_2, "field 'mImgHvacBlowing2'", ImageView.class);
        // Music type, cover, progress row, position, duration, progress SeekBar, title and artist
        // are all bound by type without listeners.
        target.mTxtMusicType = Utils.findRequiredViewAsType(source, R.id.txt_music_type, "field 'mTxtMusicType'", TextView.class);
        target.mImgMusicFrontCover = Utils.findRequiredViewAsType(source, R.id.iv_frontcover, "field 'mImgMusicFrontCover'", ImageView.class);
        target.mRlProgressBar = Utils.findRequiredViewAsType(source, R.id.rl_progressbar, "field 'mRlProgressBar'", RelativeLayout.class);
        target.mTxtMusicPosition = Utils.findRequiredViewAsType(source, R.id.txt_music_position, "field 'mTxtMusicPosition'", TextView.class);
        target.mTxtMusicDuration = Utils.findRequiredViewAsType(source, R.id.txt_music_duration, "field 'mTxtMusicDuration'", TextView.class);
        target.mSeekBarMusicProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_music_progress, "field 'mSeekBarMusicProgress'", SeekBar.class);
        target.mTxtMusicTitle = Utils.findRequiredViewAsType(source, R.id.txt_music_title, "field 'mTxtMusicTitle'", TextView.class);
        target.mTxtMusicArtist = Utils.findRequiredViewAsType(source, R.id.txt_music_artist, "field 'mTxtMusicArtist'", TextView.class);
        // Previous, play/pause and next each get a listener; the next button's field is mBtnNext,
        // not a music-prefixed name like its neighbours.
        view = Utils.findRequiredView(source, R.id.btn_music_previous, "field 'mBtnMusicPrevious' and method 'onViewClicked'");
        target.mBtnMusicPrevious = Utils.castView(view, R.id.btn_music_previous, "field 'mBtnMusicPrevious'", ImageView.class);
        view7f09010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_music_playpause, "field 'mBtnMusicPlayPause' and method 'onViewClicked'");
        target.mBtnMusicPlayPause = Utils.castView(view, R.id.btn_music_playpause, "field 'mBtnMusicPlayPause'", ImageView.class);
        view7f09010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_music_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_music_next, "field 'mBtnNext'", ImageView.class);
        view7f09010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Voice, media and phone volume each pair a TextView with a SeekBar, and all six are bound
        // without listeners.
        target.mTxtVolumeVoice = Utils.findRequiredViewAsType(source, R.id.txt_voice_volume, "field 'mTxtVolumeVoice'", TextView.class);
        target.mSeekBarVolumeVoice = Utils.findRequiredViewAsType(source, R.id.seekbar_voice_volume_progress, "field 'mSeekBarVolumeVoice'", SeekBar.class);
        target.mTxtVolumeMedia = Utils.findRequiredViewAsType(source, R.id.txt_media_volume, "field 'mTxtVolumeMedia'", TextView.class);
        target.mSeekBarVolumeMedia = Utils.findRequiredViewAsType(source, R.id.seekbar_media_volume_progress, "field 'mSeekBarVolumeMedia'", SeekBar.class);
        target.mTxtVolumePhone = Utils.findRequiredViewAsType(source, R.id.txt_phone_volume, "field 'mTxtVolumePhone'", TextView.class);
        target.mSeekBarVolumePhone = Utils.findRequiredViewAsType(source, R.id.seekbar_phone_volume_progress, "field 'mSeekBarVolumePhone'", SeekBar.class);
        // btn_pullup and btn_pulldown are looked up only for clicks: the description names the
        // method alone and no activity field is set, so view7f090111 and view7f090110 are the only
        // references to them.
        view = Utils.findRequiredView(source, R.id.btn_pullup, "method 'onViewClicked'");
        view7f090111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pulldown, "method 'onViewClicked'");
        view7f090110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field the constructor set is nulled here, so the activity keeps no
        // references to these views after unbind.
        target.mBtnHvac = null;
        target.mBtnMusic = null;
        target.mBtnVolume = null;
        target.mViewHvac = null;
        target.mViewMusic = null;
        target.mViewVolume = null;
        target.mShadow = null;
        target.mBtnHvacAuto = null;
        target.mBtnHvacSwitcher = null;
        target.mBtnHvacAc = null;
        target.mHvacShadow = null;
        target.mBtnHvacLoopModeLeft = null;
        target.mIvHvacLoopMode = null;
        target.mBtnHvacLoopModeRight = null;
        target.mBtnHvacTemperatureMinus = null;
        target.mBtnHvacTemperaturePlus = null;
        target.mSeekBarHvacFanSpeed = null;
        target.mTxtHvacTemperatureOutside = null;
        target.mViewHvacController = null;
        target.mTxtHvacFrMasterTemperature = null;
        target.mImgHvacBlowing1 = null;
        target.mImgHvacBlowing2 = null;
        target.mTxtMusicType = null;
        target.mImgMusicFrontCover = null;
        target.mRlProgressBar = null;
        target.mTxtMusicPosition = null;
        target.mTxtMusicDuration = null;
        target.mSeekBarMusicProgress = null;
        target.mTxtMusicTitle = null;
        target.mTxtMusicArtist = null;
        target.mBtnMusicPrevious = null;
        target.mBtnMusicPlayPause = null;
        target.mBtnNext = null;
        target.mTxtVolumeVoice = null;
        target.mSeekBarVolumeVoice = null;
        target.mTxtVolumeMedia = null;
        target.mSeekBarVolumeMedia = null;
        target.mTxtVolumePhone = null;
        target.mSeekBarVolumePhone = null;

        // Listeners are removed through the stored views rather than the activity fields, because
        // the target is already detached and two of these views never had an activity field.
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090103.setOnClickListener(null);
        view7f090103 = null;
        view7f0903c4.setOnClickListener(null);
        view7f0903c4 = null;
        view7f090108.setOnClickListener(null);
        view7f090108 = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f090113.setOnClickListener(null);
        view7f090113 = null;
        view7f090114.setOnClickListener(null);
        view7f090114 = null;
        view7f090254.setOnClickListener(null);
        view7f090254 = null;
        view7f09010d.setOnClickListener(null);
        view7f09010d = null;
        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
        view7f09010b.setOnClickListener(null);
        view7f09010b = null;
        // pullup and pulldown, reachable only through these two fields, lose their listeners here,
        // last, just as they were bound last.
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
    }
}
