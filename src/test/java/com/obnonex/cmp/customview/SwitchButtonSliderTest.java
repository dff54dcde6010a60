/*
 * Checks that a tap on the slider reports its new state once, and that a second tap landing while
 * the first one's slide is under way is dropped.
 */
package com.obnonex.cmp.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchButtonSliderTest {

    @Test
    public void clickReportsOnceAndIgnoresClicksWhileSliding() {
        SwitchButtonSlider slider = new SwitchButtonSlider(RuntimeEnvironment.getApplication());
        List<Boolean> reported = new ArrayList<>();
        slider.setOnCheckedChangedListener((v, checked) -> reported.add(checked));

        // Unchecked at start: the left image shows and the right one is gone.
        assertEquals(View.VISIBLE, slider.ivLeft.getVisibility());
        assertEquals(View.GONE, slider.ivRight.getVisibility());
        slider.performClick();
        slider.performClick();

        // One report of true: only the first tap turned it on.
        assertEquals(1, reported.size());
        assertEquals(Boolean.TRUE, reported.get(0));
    }
}
