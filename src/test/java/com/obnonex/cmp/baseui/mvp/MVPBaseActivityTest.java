/*
 * Runs an MVPBaseActivity subclass through Robolectric. It checks that the presenter is created
 * and attached before any set-up hook runs, that the screen registers in
 * CMPApplication.mActivities, and that destroying it detaches the presenter and unregisters the
 * screen.
 */
package com.obnonex.cmp.baseui.mvp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MVPBaseActivityTest {

    public interface ScreenView extends BaseView {
    }

    /**
     * Records at attach time whether the screen's hooks had run yet. steps is still zero only if
     * attachView comes before all three hooks.
     */
    public static class ScreenPresenter extends BasePresenterImpl<ScreenView> {
        boolean sawViewBeforeSetUp;

        @Override
        public void attachView(ScreenView view) {
            super.attachView(view);
            // The cast holds because Screen implements ScreenView itself.
            sawViewBeforeSetUp = ((Screen) view).steps == 0;
        }

        boolean attached() {
            return checkViewIsAlive();
        }
    }

    public static class Screen extends MVPBaseActivity<ScreenView, ScreenPresenter> implements ScreenView {
        int steps;

        @Override
        public void createContentLayout(Bundle savedInstanceState) {
            steps++;
            setContentLayout(R.layout.act_password_setting_new);
        }

        @Override
        public void initView() {
            steps++;
        }

        @Override
        public void initData() {
            steps++;
        }
    }

    @Test
    public void presenterIsCreatedAttachedFirstAndReleasedWithTheScreen() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        controller.get().setTheme(R.style.AppTheme);
        Screen screen = controller.setup().get();
        ScreenPresenter presenter = screen.mvpPresenter;

        assertTrue(presenter.attached());
        assertTrue(presenter.sawViewBeforeSetUp);
        assertSame(screen, screen.getContext());
        // mActivities is static, so the screen joins it on creation and must leave it on destroy,
        // or it would stay referenced after the test.
        assertTrue(CMPApplication.mActivities.contains(screen));

        // destroy() drives the rest of the lifecycle down to onDestroy.
        controller.destroy();
        assertFalse(presenter.attached());
        assertFalse(CMPApplication.mActivities.contains(screen));
    }
}
