/*
 * Checks DateFormatUtil's fixed formats, the parse of a day plus clock time back to milliseconds,
 * and the relative-time text. The default time zone is pinned to UTC for each test and restored
 * afterwards.
 */
package com.obnonex.cmp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatUtilTest {

    private TimeZone saved;

    /**
     * Pinning the default zone to UTC makes the expected texts independent of the machine's zone.
     * After puts the saved zone back so other tests see it unchanged.
     */
    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    /**
     * m is 1-based and is turned into Calendar's 0-based month. clear() zeroes the milliseconds,
     * so equal arguments give equal times.
     */
    private static Date date(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min, s);
        return c.getTime();
    }

    @Test
    public void formatsAsTheScreensPrint() {
        Date date = date(2024, 3, 7, 8, 5, 9);
        assertEquals("08:05", DateFormatUtil.formatHHmm(date));
        assertEquals("08:05:09", DateFormatUtil.formatHHMMSS(date));
        assertEquals("07-03-2024", DateFormatUtil.formatDateDay(date));
        assertEquals("07-03-2024 08:05", DateFormatUtil.formatDate(date));
        assertEquals("2024", DateFormatUtil.formatY(date.getTime()));
        // getMonthDay takes seconds, hence the division by 1000.
        assertEquals("03/07", DateFormatUtil.getMonthDay(date.getTime() / 1000));
    }

    @Test
    public void dayPlusClockTimeParsesBack() {
        Date day = date(2024, 3, 7, 0, 0, 0);
        String text = DateFormatUtil.formatDateDay(day) + " 23:59";
        // "07-03-2024 23:59" parses back to the same day at 23:59. A text in another pattern
        // yields null, and null converts to 0.
        assertEquals(date(2024, 3, 7, 23, 59, 0).getTime(), DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(text)));
        assertNull(DateFormatUtil.strToDateLong("2024/03/07"));
        assertEquals(0L, DateFormatUtil.dateToLong(null));
    }

    @Test
    public void timeDifferenceUsesTheLargestWholeUnit() {
        long now = System.currentTimeMillis();
        // Each case is 5 s past a whole unit, so the count stays whole while the test runs. The
        // unit text follows the number after a space.
        assertEquals("2 day ago", DateFormatUtil.getTimeDifference(now - 2 * 86400000L - 5000, "day ago", "h", "m", "s"));
        assertEquals("3 h", DateFormatUtil.getTimeDifference(now - 3 * 3600000L - 5000, "d", "h", "m", "s"));
        assertEquals("5 m", DateFormatUtil.getTimeDifference(now - 5 * 60000L - 5000, "d", "h", "m", "s"));
        assertEquals("", DateFormatUtil.getTimeDifference(null, "d", "h", "m", "s"));
    }
}
