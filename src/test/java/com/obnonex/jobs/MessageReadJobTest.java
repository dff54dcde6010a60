/*
 * Reads an unread news message in the message centre, then reopens the centre to confirm the
 * lowered count also holds on the server. The unread count is parsed from the news tab's label
 * before and after the read. The list helpers wait until the current tab's RecyclerView has bound
 * its first row, because view holders are looked up by adapter position.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.roewe.R;

import org.junit.Test;

/** The message centre from the home's message icon; a message read there stays read on the server. */
public class MessageReadJobTest extends JobTest {

    @Test
    public void readingANewsMessageLowersItsTabCountOnTheServerToo() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        click(home, R.id.title_bar_right);
        Activity centre = follow();
        assertTrue(centre instanceof MessageMenuActivity);
        click(centre, R.id.amn_btn_recommend);
        RecyclerView list = newsList(centre);
        int unread = unreadOf(centre);
        assertTrue("the welcome news is unread", unread > 0);
        int row = firstUnread(list);
        // Tapping the row's content marks it read, so the count must drop by exactly one, e.g. 3
        // to 2.
        tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.content));
        waitFor("the read mark", () -> unreadOf(centre) == unread - 1);
        // The bullet marks a row as unread. When it is GONE on the same row, the list has redrawn
        // that row as read.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ima_bullet).getVisibility());

        // Finishing the centre and opening a new one makes the count load again rather than reuse
        // the first screen's state.
        centre.finish();
        click(home, R.id.title_bar_right);
        Activity again = follow();
        click(again, R.id.amn_btn_recommend);
        newsList(again);
        waitFor("the server's count", () -> unreadOf(again) == unread - 1);
    }

    private static RecyclerView newsList(Activity centre) {
        waitFor("the news list", () -> {
            RecyclerView list = shownList(centre);
            return list != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null;
        });
        // The list is looked up again after the wait, because the lambda's local variable cannot
        // be returned from it.
        return shownList(centre);
    }

    /** The list of the tab on screen (the pager keeps all three). */
    private static RecyclerView shownList(Activity centre) {
        androidx.viewpager.widget.ViewPager pager = centre.findViewById(R.id.amn_viewPager);
        androidx.fragment.app.Fragment tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // A null view means the tab's fragment has no view yet, so newsList's wait keeps polling.
        return tab.getView() == null ? null : tab.getView().findViewById(R.id.fmn_recycle);
    }

    private static int firstUnread(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ima_bullet).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        // Fails the test with a clear reason when no row shows the unread bullet.
        throw new AssertionError("no unread news");
    }

    /** The count in the label "news(n)". */
    private static int unreadOf(Activity centre) {
        String label = ((TextView) centre.findViewById(R.id.amn_btn_recommend)).getText().toString();
        // Takes the digits between the brackets, e.g. 'News(12)' gives 12. A label without
        // brackets makes substring or parseInt throw.
        return Integer.parseInt(label.substring(label.indexOf('(') + 1, label.indexOf(')')));
    }
}
