/*
 * Tests ViewPagerAcivity. It opens at the page given by "key1", and taps on the pager toggle the
 * toolbar, the bottom bar and the banner together. The star toggles the current wallpaper in
 * CheckArraylist's list and switches the star1 background between ys and ws. Stopping the activity
 * writes that list to PicFile.txt, which MainActivity reads back. Share and set-as both need
 * WRITE_EXTERNAL_STORAGE and hand a JPEG on through a chooser. The sixteenth page change in a
 * pager shows a rating dialog, which is suppressed while the "lastShownDate" stored in "ratecheck"
 * is unchanged.
 */
package com.renlavio.Jamesrodrigues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renlavio.Jamesrodrigues.Activity.MainActivity;
import com.renlavio.Jamesrodrigues.Activity.ViewPagerAcivity;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.Model.ModelFileRead;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest extends AppTest {

    @Test
    public void opensAtTheTappedWallpaperAndATapHidesAndShowsTheButtons() {
        // pager(5) opens at page 5, and this opening shows the wallpaperclick toast.
        ViewPagerAcivity activity = pager(5);
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(activity.getString(R.string.wallpaperclick), ShadowToast.getTextOfLatestToast());
        // The banner's first child is captured because that child, not the container, is what the
        // taps hide and show.
        View banner = ((android.view.ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);

        // A tap at the pager's centre hides the toolbar, relativeLayout2 and the banner; a second
        // tap shows all three again.
        tap(activity.findViewById(R.id.pager));
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout2).getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
        tap(activity.findViewById(R.id.pager));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout2).getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // After the toast is reset, a new opening at position 0 leaves no toast.
        ShadowToast.reset();
        pager(0);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theStarAddsAndRemovesAFavouriteThatIsSavedAndReadBack() throws Exception {
        // Built through the controller so the test can later drive pause and stop itself.
        ActivityController<ViewPagerAcivity> controller = Robolectric.buildActivity(ViewPagerAcivity.class, pagerIntent(3)).setup();
        ViewPagerAcivity activity = controller.get();
        View star = activity.findViewById(R.id.star);
        View starButton = activity.findViewById(R.id.star1);
        // The pager opened at position 3, which holds james4. The first click adds it (background
        // ys), and the second removes it, leaving an empty list (background ws).
        star.performClick();
        assertEquals(R.drawable.james4, CheckArraylist.getFileReads().get(0).getImgid());
        assertEquals(R.drawable.ys, shadowOf(starButton.getBackground()).getCreatedFromResId());
        star.performClick();
        assertEquals(0, CheckArraylist.getFileReads().size());
        assertEquals(R.drawable.ws, shadowOf(starButton.getBackground()).getCreatedFromResId());
        // The third click adds james4 again. Four swipes move from page 3 to page 7, which holds
        // james8, and the last click adds that, so the list is [james4, james8].
        star.performClick();
        swipe(activity, 4);
        star.performClick();
        // Pause then stop writes the list to PicFile.txt, one decimal id per line, in the order
        // the ids were added.
        controller.pause().stop();

        BufferedReader saved = new BufferedReader(new InputStreamReader(activity.openFileInput("PicFile.txt")));
        assertEquals(R.drawable.james4 + "", saved.readLine());
        assertEquals(R.drawable.james8 + "", saved.readLine());
        // The list is cleared so MainActivity's read of PicFile.txt is the only source of the two
        // ids it then holds.
        CheckArraylist.setFileReads(new ArrayList<ModelFileRead>());
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, CheckArraylist.getFileReads().size());
        assertEquals(R.drawable.james8, CheckArraylist.getFileReads().get(1).getImgid());
    }

    @Test
    public void shareNeedsTheStoragePermissionAndSendsAJpeg() {
        ViewPagerAcivity activity = pager(0);
        // Without the permission, share only requests WRITE_EXTERNAL_STORAGE. Robolectric records
        // that request as a started activity with the REQUEST_PERMISSIONS action, and nothing else
        // is started.
        activity.findViewById(R.id.share).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted, share goes straight to a chooser wrapping an image/jpeg
        // ACTION_SEND with a Uri stream.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri);
    }

    @Test
    public void setAsWritesAJpegAndHandsOnItsProviderUri() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public folders lie in the external storage that the provider serves
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("Wallpapers").getParentFile().toPath());
        ViewPagerAcivity activity = pager(0);
        // Set-as writes exactly one non-empty .jpg into the public Wallpapers folder. It then
        // sends a chooser wrapping ACTION_ATTACH_DATA with a content URI from the app's provider
        // authority.
        activity.findViewById(R.id.setas).performClick();
        File[] written = Environment.getExternalStoragePublicDirectory("Wallpapers").listFiles();
        assertEquals(1, written.length);
        assertTrue(written[0].getName().endsWith(".jpg") && written[0].length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content", attach.getData().getScheme());
        assertEquals("com.renlavio.Jamesrodrigues.my.package.name.provider", attach.getData().getAuthority());
    }

    @Test
    public void theSixteenthPageChangeAsksForARatingOnceADay() {
        // Fifteen page changes leave rateDialog null; the sixteenth creates the dialog.
        ViewPagerAcivity activity = pager(0);
        swipe(activity, 15);
        assertNull(activity.rateDialog);
        swipe(activity, 1);
        // "Later" records lastShownDate in the "ratecheck" preferences.
        activity.rateDialog.findViewById(R.id.laterButton).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("ratecheck", 0);
        assertTrue(prefs.contains("lastShownDate"));

        // A new pager counts its changes afresh. Sixteen changes show no dialog here, because the
        // stored date has not changed.
        activity = pager(0);
        swipe(activity, 16);
        assertNull(activity.rateDialog);

        // Replacing the stored value lets the sixteenth change ask again. "Yes" sets "check" to 1
        // and opens the store details page for the app's own package.
        prefs.edit().putString("lastShownDate", "67").commit();
        activity = pager(0);
        swipe(activity, 16);
        activity.rateDialog.findViewById(R.id.yesButton).performClick();
        assertEquals(1, prefs.getInt("check", 0));
        assertEquals("market://details?id=com.renlavio.Jamesrodrigues", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    /**
     * Each step moves one page forward without animation and idles the looper, so the page-change
     * listener runs once per step and counts one change.
     */
    static void swipe(ViewPagerAcivity activity, int times) {
        ViewPager viewPager = activity.findViewById(R.id.pager);
        for (int i = 0; i < times; i++) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
            ShadowLooper.idleMainLooper();
        }
    }
}
