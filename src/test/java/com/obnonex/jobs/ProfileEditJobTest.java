package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.obnonex.cmp.business.home_page.myprofile.myinformation.MyInformationActivity;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.R;
import com.obnonex.start.PhoneStart;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** My information (J28), the profile photo (J29) and the language (J36), each kept by the server. */
public class ProfileEditJobTest extends ProfileJobs {

    @Test
    public void myInformationIsSavedOnTheServer() throws Exception {
        Activity profile = myProfile();
        click(profile, R.id.ll_my_profile_my_information);
        Activity info = follow();
        assertTrue(info instanceof MyInformationActivity);
        String nickName = "Driver " + System.nanoTime() % 10000;
        type(info, R.id.amin_nickName, nickName);
        click(info, R.id.amin_gender);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.female_item_tv).performClick();
        click(info, R.id.amin_save);
        waitFor("the save", info::isFinishing);
        assertEquals(nickName, ((TextView) profile.findViewById(R.id.ampn_tv_nickName)).getText().toString());

        Activity home = logInAgain(profile);
        click(myProfile(home), R.id.ll_my_profile_my_information);
        Activity again = follow();
        assertEquals(nickName, ((TextView) again.findViewById(R.id.amin_nickName)).getText().toString());
        assertEquals(again.getString(R.string.female), ((TextView) again.findViewById(R.id.amin_gender)).getText().toString());
    }

    @Test
    public void aPhotoFromTheAlbumIsUploaded() throws Exception {
        Activity profile = myProfile();
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        File picture = new File(album, "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        click(profile, R.id.ampn_iv_userPhoto);
        String uid = DataSupport.findFirst(UserLoginDb.class).getUid();
        waitFor("the upload", () -> status(uid) == 200);
    }

    @Test
    public void languageIsSetToEnglishOnTheServer() throws Exception {
        Activity profile = myProfile();
        click(profile, R.id.ampn_Language);
        waitFor("the language update", () -> "en".equals(DataSupport.findFirst(UserInfoDb.class).getLanguageType()));
        assertEquals(profile.getString(R.string.language_english), ((TextView) profile.findViewById(R.id.ampn_languageName)).getText().toString());
    }

    /** Logs out from my profile (confirmed), then logs in again on the login screen that opens; returns the home. */
    private static Activity logInAgain(Activity profile) {
        click(profile, R.id.ampn_tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        PhoneStart.idle();
        return logInOn(follow(), PHONE, PASSWORD);
    }

    private static int status(String uid) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://" + standInAddress() + "/TAP.Web/ota.downloadAvatar?uid=" + uid).openConnection();
            return http.getResponseCode();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
