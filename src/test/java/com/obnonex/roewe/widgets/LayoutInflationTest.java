/*
 * Walks the layout resource folder, maps each file name to its R.layout id by reflection and
 * inflates it, collecting failures so that one run lists every layout that fails.
 */
package com.obnonex.roewe.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obnonex.roewe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates every layout of src/main/res/layout with the app theme, so each view class a layout
 * names must exist and construct from its attributes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Wrapping the context with AppTheme lets the theme attributes used by the layouts
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The path is relative to the working directory, so the test has to run from the module
        // root.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<String> failed = new ArrayList<>();
        for (String file : files) {
            // item_row.xml becomes item_row, the name of the R.layout field.
            String name = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // Attaching to a FrameLayout gives the root's layout attributes a parent to
                // resolve against.
                LayoutInflater.from(context).inflate(id, new FrameLayout(context), true);
            } catch (RuntimeException e) {
                Throwable cause = e;
                // Inflation errors arrive wrapped, so the deepest cause names the real failure.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
