/*
 * Checks SPUtils as a single instance over the SP_NAME preference file: values written through it
 * can be read back, both through it and from the file directly, missing keys give defaults, and
 * remove and clear take values out.
 */
package com.obnonex.roewe.v1.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    @Test
    public void valuesSurviveInTheSharedFileAndMissingKeysReadAsDefaults() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("envinfo", 2);
        // After the context call, the no-argument getInstance and later context calls return the
        // same object, as checked below.
        SPUtils sp = SPUtils.getInstance();
        sp.put("key_flag", true);
        sp.put("username", "alice");
        sp.put("KEY_TIME", 1234L);

        assertSame(sp, SPUtils.getInstance(RuntimeEnvironment.getApplication()));
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences(SPUtils.SP_NAME, 0).getInt("envinfo", 0));
        assertTrue(sp.getBoolean("key_flag"));
        assertEquals("alice", sp.getString("username"));
        assertEquals(1234L, sp.getLong("KEY_TIME"));
        // Missing keys read as an empty string and false; getInt takes its own default.
        assertEquals("", sp.getString("missing"));
        assertFalse(sp.getBoolean("missing"));
        assertEquals(-1, sp.getInt("missing", -1));

        sp.remove("username");
        assertEquals("", sp.getString("username"));
        sp.clear();
        assertFalse(sp.getBoolean("key_flag"));
    }
}
