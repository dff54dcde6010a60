/*
 * Checks the Verifier helpers under Robolectric with a bare Application: which values count as
 * null, what defaults stand in for missing values, and which email strings pass.
 */
package com.rg.function.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifierTest {

    @Test
    public void emptyValuesCountAsNull() {
        assertTrue(Verifier.isNull(null));
        // Blank text and the literal word "null" both count as null, just like a real null
        // reference.
        assertTrue(Verifier.isNull("  "));
        assertTrue(Verifier.isNull("null"));
        assertTrue(Verifier.isNotNUll("VIN1"));
        // isNotNUll looks inside collections: an empty list counts as absent, and a one-element
        // list counts as present.
        assertFalse(Verifier.isNotNUll(Collections.emptyList()));
        assertTrue(Verifier.isNotNUll(Collections.singletonList("a")));
    }

    @Test
    public void existenceGivesDisplayableDefaults() {
        // The casts pick the overload, and each missing value comes back as the empty string or
        // the zero of its type.
        assertEquals("", Verifier.existence((String) null));
        assertEquals("Car", Verifier.existence("Car"));
        assertEquals(0L, Verifier.existence((Long) null));
        assertEquals(0, Verifier.existence((Integer) null));
        assertEquals("12.5", Verifier.existenceToString(12.5f));
    }

    @Test
    public void emailNeedsNameDomainAndSuffix() {
        assertTrue(Verifier.isEmail("user.name@mail.example.com"));
        assertFalse(Verifier.isEmail("user@host"));
        assertFalse(Verifier.isEmail("@example.com"));
    }
}
