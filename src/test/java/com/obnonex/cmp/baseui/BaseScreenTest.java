/*
 * Drives a minimal AbActivity subclass through Robolectric. The tests cover the order in which the
 * base frame calls the screen's set-up hooks and what exists at each one, the title bar's text,
 * buttons and back click, the load/error overlay, and swapping in a custom title layout. A small
 * MVP fragment added to that screen checks that its presenter is attached to the fragment and
 * detached on removal. Each test builds a fresh screen through start().
 */
package com.obnonex.cmp.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.baseui.mvp.MVPBaseFragment;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen frame every AbActivity screen stands on (TBaseActivity): set-up order, title bar,
 * content, load/error view, own title layout; and an MVP fragment getting its presenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreenTest {

    /**
     * Logs each hook into steps. For initView it records whether a view of the content layout
     * exists, and for initData whether the title bar exists at that moment.
     */
    public static class Screen extends AbActivity {
        final List<String> steps = new ArrayList<>();

        @Override
        public void createContentLayout(Bundle savedInstanceState) {
            steps.add("content");
            setContentLayout(R.layout.act_password_setting_new);
        }

        @Override
        public void initView() {
            steps.add("view:" + (findViewById(R.id.apsn_tv_Commit) != null));
        }

        @Override
        public void initData() {
            steps.add("data:" + (getTitleBar() != null));
        }
    }

    public interface PartView extends BaseView {
    }

    /**
     * attached exposes checkViewIsAlive, so a test can see whether the presenter still holds a
     * live view.
     */
    public static class PartPresenter extends BasePresenterImpl<PartView> {
        boolean attached() {
            return checkViewIsAlive();
        }
    }

    /**
     * The fragment implements PartView itself so it can be the view its own presenter attaches to.
     * Its loading callbacks are left empty.
     */
    public static class Part extends MVPBaseFragment<PartView, PartPresenter> implements PartView {
        @Override
        public void createContentLayout(Bundle savedInstanceState) {
            setContentLayout(R.layout.layout_error);
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void showLoadingProgress() {
        }

        @Override
        public void dismissLoadingProgress() {
        }
    }

    /**
     * get() only constructs the activity, so the theme set here is in place before setup() runs
     * create, start, resume and visible.
     */
    private static ActivityController<Screen> start() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup();
    }

    @Test
    public void frameIsBuiltBeforeTheScreenAndBackFinishes() {
        Screen screen = start().get();
        List<String> expected = new ArrayList<>();
        // initData runs first and already sees the title bar. Then createContentLayout runs, then
        // initView, which finds the commit view because the content layout was set just before.
        expected.add("data:true");
        expected.add("content");
        expected.add("view:true");
        assertEquals(expected, screen.steps);

        screen.getTitleBar().setTitleText(R.string.password_setting);
        assertEquals("password setting", screen.getTitleBar().getCenterBtn().getText().toString());
        // setText labels the right button and returns it, so the same instance as getRightBtn
        // comes back.
        assertSame(screen.getTitleBar().getRightBtn(), screen.getTitleBar().setText("save", 103));
        // The left button acts as back: a click finishes the activity.
        screen.getTitleBar().getLeftBtn().performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void errorViewCoversTheContentUntilHidden() {
        Screen screen = start().get();
        View load = screen.findViewById(R.id.tbase_load_layout);
        assertEquals(View.GONE, load.getVisibility());

        screen.showErroView(AbActivity.ErrorViewResId.NO_NETWORK);
        assertEquals(View.VISIBLE, load.getVisibility());
        assertEquals("sorry no network", ((TextView) screen.findViewById(R.id.le_errorMsg)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_refresh_travel_load_map_failed).getVisibility());

        screen.hiddenLoadView();
        assertEquals(View.GONE, load.getVisibility());
        // hiddenLoadView hides the overlay and also drops the error view, since its message view
        // can no longer be found.
        assertNull(screen.findViewById(R.id.le_errorMsg));
    }

    @Test
    public void ownTitleLayoutReplacesTheTitleBar() {
        Screen screen = start().get();
        screen.setTitleLayout(R.layout.layout_search_new);
        assertNotNull(screen.findViewById(R.id.ls_search));
        // The custom title layout takes the title bar's place, leaving the bar with no parent.
        assertNull(screen.getTitleBar().getParent());
    }

    @Test
    public void fragmentGetsItsPresenterAttachedAndReleased() {
        Screen screen = start().get();
        Part part = new Part();
        // commitNow runs the transaction at once, so the fragment's views and presenter exist
        // before the checks.
        screen.getSupportFragmentManager().beginTransaction().add(R.id.tbase_content, part).commitNow();

        assertNotNull(part.mvpPresenter);
        assertTrue(part.mvpPresenter.attached());
        assertSame(screen, part.getTBaseActivity());
        assertNotNull(part.getContentView().findViewById(R.id.le_errorMsg));

        PartPresenter presenter = part.mvpPresenter;
        screen.getSupportFragmentManager().beginTransaction().remove(part).commitNow();
        assertFalse(presenter.attached());
    }
}
