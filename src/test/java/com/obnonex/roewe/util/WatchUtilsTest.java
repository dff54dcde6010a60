/*
 * Covers the tyre pressure text for each vehicle series and the double-tap guard that is kept
 * separately for each button.
 */
package com.obnonex.roewe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchUtilsTest {

    @Test
    public void tyrePressureUsesTheSeriesFactor() {
        // 60 gives 34.8 for this series, the same as 60 × 4 / 100 × 14.5; a null series yields "--
        // Psi".
        assertEquals("34.8 Psi", AppUtils.tyreToUnit("ZS", 60));
        assertEquals("23.9 Psi", AppUtils.tyreToUnit("d90 2019", 60));
        assertEquals("12.0 Psi", AppUtils.tyreToUnit("CN202SR", 60));
        assertEquals("-- Psi", AppUtils.tyreToUnit(null, 88));
    }

    @Test
    public void secondTapOnTheSameButtonIsDropped() {
        // The first tap on button 1 passes, an immediate second tap is reported as a fast double
        // click, and button 2 is tracked apart.
        assertFalse(ButtonUtils.isFastDoubleClick(1));
        assertTrue(ButtonUtils.isFastDoubleClick(1));
        assertFalse(ButtonUtils.isFastDoubleClick(2));
    }
}
