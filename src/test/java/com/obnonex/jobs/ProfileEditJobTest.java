package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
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
import java.io.InputStream;
import java.net.URL;

/** My information, the profile photo and the language, each kept by the server. */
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
        View genders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNoIdLabels(genders);
        assertPanelAtTheBottom(genders, R.id.male_item_tv, R.id.female_item_tv, R.id.gender_cancel_tv);
        tap(genders.findViewById(R.id.female_item_tv));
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
    public void aPhotoFromTheAlbumIsKeptOnTheServer() throws Exception {
        Activity home = logIn(start(), PHONE, PASSWORD);
        Activity profile = myProfile(home);
        String uid = DataSupport.findFirst(UserLoginDb.class).getUid();
        pick(profile, 40, 20, Color.GREEN, ExifInterface.ORIENTATION_NORMAL);
        waitFor("the wide picture on my profile", () -> shown(profile) == 2.0);
        waitFor("the wide green picture on the server", () -> isGreen(stored(uid)));
        Activity reopened = reopen(home, profile);
        waitFor("the wide picture on my profile opened again", () -> shown(reopened) == 2.0);
        // a camera photo held upright, kept sideways with its turn in the file; its JPEG alone is beyond the 10240 bytes the upload holds
        pick(reopened, 1600, 800, Color.RED, ExifInterface.ORIENTATION_ROTATE_90);
        waitFor("the upright picture on my profile", () -> shown(reopened) == 0.5);
        waitFor("the upright picture on the server", () -> ratio(stored(uid)) == 0.5); // its shape: the host turns no pixels
        Activity again = reopen(home, reopened);
        waitFor("the server's upright picture on my profile opened again", () -> shown(again) == 0.5);

        Activity loggedIn = myProfile(logInAgain(again));
        waitFor("the server's picture on my profile", () -> shown(loggedIn) == 0.5);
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
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        PhoneStart.idle();
        return logInOn(follow(), PHONE, PASSWORD);
    }

    /** Leaves my profile (back) for the home, waits for its requests to end, and opens it again. */
    private static Activity reopen(Activity home, Activity profile) {
        waitForRequestsToEnd();
        profile.onBackPressed();
        return myProfile(home);
    }

    /** Puts a picture of one colour in the album, its EXIF orientation as given, then picks it from the profile photo. */
    private static void pick(Activity profile, int width, int height, int colour, int orientation) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        File file = new File(album, width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        click(profile, R.id.ampn_iv_userPhoto);
    }

    /** Width to height of the picture the profile photo shows (the host draws no pixels), 0 for the app's own icon. */
    private static double shown(Activity profile) {
        Drawable photo = ((ImageView) profile.findViewById(R.id.ampn_iv_userPhoto)).getDrawable();
        return photo instanceof GlideDrawable ? (double) photo.getCurrent().getIntrinsicWidth() / photo.getCurrent().getIntrinsicHeight() : 0;
    }

    /** Width to height of the picture, 0 for none. */
    private static double ratio(Bitmap picture) {
        return picture == null ? 0 : (double) picture.getWidth() / picture.getHeight();
    }

    /** A wide green picture (JPEG shifts the colour a little). */
    private static boolean isGreen(Bitmap picture) {
        int p = picture == null ? 0 : picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        return ratio(picture) == 2.0 && Color.green(p) > 200 && Color.red(p) < 60;
    }

    /** The picture the server keeps for the account, or null. */
    private static Bitmap stored(String uid) {
        try (InputStream in = new URL("http://" + standInAddress() + "/TAP.Web/ota.downloadAvatar?uid=" + uid).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
