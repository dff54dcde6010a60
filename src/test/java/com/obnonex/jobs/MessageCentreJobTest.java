/*
 * Checks the message centre reached from the logged-in home. The tab labels must carry unread
 * counts, and the news list must draw readable titles with their swipe menus hidden. Each test
 * runs its own HTTP server, started before and stopped after, so the counts it asserts are its
 * own. pointAt is called after start() and before logIn, so requests from the login onward go to
 * that server.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.roewe.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The message centre, from the home's message icon after a login. The seeded account's
 * unread counts are this test's, so it talks to a stand-in of its own.
 */
public class MessageCentreJobTest extends JobTest {

    private HttpServer ownServer;

    @Before
    public void startOwnServer() throws Exception {
        ownServer = ownStandIn();
    }

    @After
    public void stopOwnServer() {
        // stop(0) shuts the server down without waiting for open exchanges to finish.
        ownServer.stop(0);
    }

    @Test
    public void messageIconOpensTheCentreWithTheUnreadCountsAndTheNews() throws Exception {
        Activity home = start();
        pointAt(ownServer);
        home = logIn(home, PHONE, PASSWORD);
        click(home, R.id.title_bar_right);
        Activity centre = follow();
        assertTrue(centre instanceof MessageMenuActivity);

        TextView news = centre.findViewById(R.id.amn_btn_recommend);
        // Counts load asynchronously. The news label must become the news string followed by
        // '(1)', while the alarm label reads '(0)'.
        waitFor("the unread counts", () -> news.getText().toString().equals(centre.getString(R.string.news) + "(1)"));
        assertEquals(centre.getString(R.string.alarm) + "(0)", ((TextView) centre.findViewById(R.id.amn_btn_alarm)).getText().toString());
        click(centre, R.id.amn_btn_recommend);
        waitFor("the news list", () -> centre.findViewById(R.id.ima_title) != null && centre.findViewById(R.id.ima_title).isShown());
        TextView title = centre.findViewById(R.id.ima_title);
        View row = title;
        // Walks up from the title to the first ancestor with a ColorDrawable background and stops
        // at the root. If no such ancestor exists, white is assumed.
        while (!(row.getBackground() instanceof ColorDrawable) && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        // the title reads clearly on its row, and the row's swipe menu stays out of sight until swiped
        int background = row.getBackground() instanceof ColorDrawable ? ((ColorDrawable) row.getBackground()).getColor() : Color.WHITE;
        // Color.luminance lies between 0 and 1, so a gap above 0.5 demands strong contrast. For
        // example, black text (0) on white (1) gives a gap of 1.
        assertTrue("the title is hard to read", Math.abs(Color.luminance(title.getCurrentTextColor()) - Color.luminance(background)) > 0.5f);
        // getGlobalVisibleRect returns false when no part of the view is visible, so this assert
        // passes only while the delete menu stays out of sight.
        assertFalse("the swipe menu shows", row.findViewById(R.id.ll_delete).getGlobalVisibleRect(new Rect()));
    }
}
