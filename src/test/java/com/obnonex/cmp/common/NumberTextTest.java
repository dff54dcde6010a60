package com.obnonex.cmp.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Mileage, range and distance texts of the control screens, and the route/fence distances.
 */
public class NumberTextTest {

    @Test
    public void micrometerFormatGroupsThousands() {
        assertEquals("12,345.6", FmtMicrometerUtil.format(123456 / 10.0));
        assertEquals("0", FmtMicrometerUtil.format(0.0));
        assertEquals("350", FmtMicrometerUtil.format(350f));
        assertEquals("1.5", FmtMicrometerUtil.format(1500 / 1000.0, "###.0"));
        assertEquals(5, FmtMicrometerUtil.roundInteger(4.5));
        assertEquals(457, FmtMicrometerUtil.roundInteger(0.4567 * 1000));
    }

    @Test
    public void distanceIsInMetres() {
        // One degree of latitude is about 111.3 km on this earth radius.
        double d = MapUtils.GetDistance(77.0, 28.0, 77.0, 29.0);
        assertEquals(111319.5, d, 1.0);
        assertEquals(0.0, MapUtils.GetDistance(77.1, 28.7, 77.1, 28.7), 1e-9);
    }

    @Test
    public void sha256IsLowerCaseHex() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                SHA256Util.getSHA256StrJava("abc"));
    }
}
