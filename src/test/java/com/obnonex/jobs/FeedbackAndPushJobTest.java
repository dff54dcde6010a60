/*
 * Drives feedback from the profile screen through to a push. The test opens the feedback form and
 * checks that the type panel and the picture panel open at the bottom. It then adds a picture from
 * the album, removes it, and sends the text. With the app put in the background, it pushes a news
 * message, and tapping that notification must open the message centre. Each tap is followed by
 * PhoneStart.idle(), so that popups and adapter changes have landed before the next lookup or the
 * next getLatestPopupWindow.
 */
package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.cmp.business.home_page.myprofile.feedback.FeedBackActivity;
import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Feedback sent from my profile reaches the server, which answers with a news message.
 * The push of that news, while the app is in the background, shows a system notification;
 * a tap on it opens the message centre on the news tab.
 */
public class FeedbackAndPushJobTest extends ProfileJobs {

    @Test
    public void feedbackIsAnsweredByANewsPushThatOpensTheNewsTab() throws Exception {
        Activity profile = myProfile();
        click(profile, R.id.ll_my_profile_feedback);
        Activity feedback = follow();
        assertTrue(feedback instanceof FeedBackActivity);
        click(feedback, R.id.afb_tv_type);
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertPanelAtTheBottom(types.getContentView(), R.id.pft_remoteControl, R.id.pft_vehicle_management,
                R.id.pft_my_profile, R.id.pft_other, R.id.pft_cancel);
        tap(types.getContentView().findViewById(R.id.pft_my_profile));
        PhoneStart.idle();
        RecyclerView grid = feedback.findViewById(R.id.rv_pic_list);
        tap(grid.getChildAt(0));
        PhoneStart.idle();
        PopupWindow pictures = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertPanelAtTheBottom(pictures.getContentView(), R.id.album_item_tv, R.id.take_photo_item_tv, R.id.img_set_cancel_tv);
        // Cancelling first shows that the picture panel closes without adding anything; the album
        // only gets a picture further down.
        tap(pictures.getContentView().findViewById(R.id.img_set_cancel_tv));
        PhoneStart.idle();
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        // A 64x64 JPEG in the public Pictures directory gives the album choice below a picture to
        // pick, so the grid gains a tile with a Delete on it.
        try (FileOutputStream out = new FileOutputStream(new File(album, "slow.jpg"))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tap(grid.getChildAt(0));
        PhoneStart.idle();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.album_item_tv));
        PhoneStart.idle();
        TextView delete = grid.getChildAt(0).findViewById(R.id.iv_pic_del);
        assertOnScreen(delete);
        // contrastOnScreen gives 0 when no solid colour lies under the text, so a see-through
        // strip fails here. The height must be at least 48 dp, for example 144 px at density 3.
        double contrast = contrastOnScreen(delete);
        assertTrue("the picture's Delete reads " + contrast + ":1 and is " + delete.getHeight() + " px tall",
                contrast >= 4.5 && delete.getHeight() >= 48 * delete.getResources().getDisplayMetrics().density);
        android.view.View submit = feedback.findViewById(R.id.afb_btn_submit);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        // Once the picture row has grown the grid, Submit must still fit wholly between the top
        // and the bottom of the window's decor view.
        assertTrue("with a picture, Submit lies at y " + at[1] + "-" + (at[1] + submit.getHeight()) + " in a window "
                + feedback.getWindow().getDecorView().getHeight() + " px tall",
                at[1] >= 0 && at[1] + submit.getHeight() <= feedback.getWindow().getDecorView().getHeight());
        tap(delete);
        PhoneStart.idle();
        // With the picture gone, only the add tile is left, so the adapter counts exactly 1.
        assertEquals("the picture is removed, the add tile left", 1, grid.getAdapter().getItemCount());
        type(feedback, R.id.afb_et_content, "The photo upload is slow");
        click(feedback, R.id.afb_btn_submit);
        // The form finishes itself once the send has gone through; that is what waitFor watches
        // for.
        waitFor("the feedback to be sent", feedback::isFinishing);

        // A cached process is what the test uses to make the messaging service handle the push as
        // a background one and post a system notification.
        appInFront(false);
        java.util.Map<String, String> data = new java.util.HashMap<>();
        data.put("messageType", "002");
        // The title is the key that notification() and posted() later match on, so it must equal
        // the strings used there.
        data.put("title", "Thank you for your feedback");
        data.put("body", "We received: The photo upload is slow");
        data.put("badge", "-1");
        push(data);
        Notification shown = notification("Thank you for your feedback");

        // Sending the content intent stands for the user's tap; follow() then builds whatever
        // activity the intent started.
        shown.contentIntent.send();
        PhoneStart.idle();
        Activity centre = follow();
        assertTrue(centre instanceof MessageMenuActivity);
        assertTrue(((android.widget.RadioButton) centre.findViewById(R.id.amn_btn_recommend)).isChecked());
        // posted returns null once the app has cancelled the notification with this title.
        assertEquals("the notification is taken away", null, posted("Thank you for your feedback"));
    }
}
