/*
 * Lets the user switch between the default theme and a blue skin file loaded through SkinManager.
 * initView works out the check marks and the selected swatch from SkinManager's current skin
 * package. onViewClicked applies a tap at once, and switchSkin's listener drives a loading
 * indicator. On success that listener stores true under the "Skin" preference; on failure it
 * rebuilds the marks by calling initView again.
 */
package com.obnonex.cmp.business.home_page.myprofile.skinmanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import solid.ren.skinlibrary.SkinLoaderListener;
import solid.ren.skinlibrary.loader.SkinManager;

/**
 * The View side of an MVP pair whose presenter adds no behavior, so all skin handling lives in
 * this activity.
 */
public class SkinManageActivity extends MVPBaseActivity<SkinManageContract.View, SkinManagePresenter> implements
        SkinManageContract.View {
    @BindView(R.id.asm_skin_redDark)
    FrameLayout asmSkinRedDark;
    @BindView(R.id.asm_skin_technologyBlue)
    FrameLayout asmSkinTechnologyBlue;
    @BindView(R.id.red_check)
    ImageView redCheck;
    @BindView(R.id.blue_check)
    ImageView blueCheck;
    @BindView(R.id.red)
    ImageView red;
    @BindView(R.id.blue)
    ImageView blue;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_skin_manage);
        // Binding must follow setContentLayout: the views are looked up in the window's decor
        // view, and an id that is not there throws.
        ButterKnife.bind(this);
    }

    /**
     * Also called from switchSkin's onFailed, so it must stay repeatable: it only sets the title
     * and recomputes the marks from SkinManager.
     */
    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.skin_manage);

        // 初始化时，默认皮肤默认使用
        String curSkinPkgName = SkinManager.getInstance().getCurSkinPackageName();
        // A null name counts as the default, since TextUtils.isEmpty(null) is true, so with no
        // skin loaded the red side is marked. Only the exact package "com.skin_techonlogyblue"
        // marks blue; any other name marks red.
        if (TextUtils.isEmpty(curSkinPkgName) || !curSkinPkgName.equals("com.skin_techonlogyblue")) {
            blueCheck.setVisibility(View.GONE);
            redCheck.setVisibility(View.VISIBLE);
            red.setSelected(true);
            blue.setSelected(false);
        } else {
            blueCheck.setVisibility(View.VISIBLE);
            redCheck.setVisibility(View.GONE);
            red.setSelected(false);
            blue.setSelected(true);
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.asm_skin_redDark, R.id.asm_skin_technologyBlue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.asm_skin_redDark:
                // The default path writes the preference first and then restores the theme, with
                // no loading indicator and no failure case, unlike the blue path.
                SPUtils.getInstance().put("Skin", false);
                SkinManager.getInstance().restoreDefaultTheme();
                redCheck.setVisibility(View.VISIBLE);
                blueCheck.setVisibility(View.GONE);
                red.setSelected(true);
                blue.setSelected(false);
                break;
            case R.id.asm_skin_technologyBlue:
                // The marks switch just before the load is started, not in onSuccess, so they
                // follow the tap; a failed load sets them back from the current skin.
                redCheck.setVisibility(View.GONE);
                blueCheck.setVisibility(View.VISIBLE);
                red.setSelected(false);
                blue.setSelected(true);
                switchSkin("skin_techonlogyblue.skin");
                break;
        }
    }

    /**
     * Wraps SkinManager.loadSkin with a listener that captures skinFileName, which prefixes every
     * debug line so each line names the file it concerns.
     */
    private void switchSkin(final String skinFileName) {
        SkinManager.getInstance().loadSkin(skinFileName, new SkinLoaderListener() {
            @Override
            public void onStart() {
                LogUtils.printDebug(skinFileName + "onStart");
                showLoadingProgress();
            }

            @Override
            public void onSuccess() {
                // Only this success path writes true; a failed load leaves the stored value as it
                // was.
                SPUtils.getInstance().put("Skin", true);
                LogUtils.printDebug(skinFileName + "onSuccess");
                dismissLoadingProgress();
            }

            @Override
            public void onFailed(String errMsg) {
                System.out.println("出错" + errMsg);
                LogUtils.printDebug(skinFileName + "onFailed errMsg=" + errMsg);
                dismissLoadingProgress();
                // Re-reads SkinManager's current package to undo the blue marks set before
                // loading; for example, if the default theme was still active, the red mark comes
                // back.
                initView();
                ToastFlash.showError("failure");
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.printDebug(skinFileName + "onFailed progress=" + progress);
            }
        });
    }

}
