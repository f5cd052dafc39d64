package com.renlavio.Jamesrodrigues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Activity.MainActivity;
import com.renlavio.Jamesrodrigues.Activity.ViewPagerAcivity;
import com.renlavio.Jamesrodrigues.Activity.gridViewFavActivity;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.Fragment.CustomBottomSheetDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Native graphics mode makes Robolectric render real pixels, so drawing the decor view into a
 * Bitmap gives a usable screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends AppTest {

    @Test
    public void startShowsTheGridAndATapOpensThePager() throws Exception {
        serverUp();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // One grid item per drawable james1 to james205.
        assertEquals(205, grid.getAdapter().getItemCount());

        View root = activity.getWindow().getDecorView();
        // createBitmap needs the decor view to have been laid out by setup, since a zero width or
        // height would throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        // The PNG goes under target/, and its absolute path is printed so it can be found after
        // the run.
        File png = new File("target/screenshot-main.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);

        // Position p holds drawable james(p+1). The third child is position 2, so key1 is 2 and
        // data.get(2) is the id of james3.
        tap(grid.getChildAt(2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerAcivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("key1", -1));
        ArrayList<Integer> data = started.getIntegerArrayListExtra("data");
        assertEquals(205, data.size());
        assertEquals(activity.getResources().getIdentifier("james3", "drawable", activity.getPackageName()), (int) data.get(2));
    }

    @Test
    public void startReadsTheSavedFavourites() throws Exception {
        // Mode 0 is MODE_PRIVATE, which overwrites the file. Each id is written in decimal
        // followed by a newline, the format MainActivity reads back.
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("PicFile.txt", 0)) {
            out.write((R.drawable.james4 + "\n" + R.drawable.james9 + "\n").getBytes());
        }
        Robolectric.setupActivity(MainActivity.class);
        // The ids come back in file order: james4 first, then james9.
        assertEquals(2, CheckArraylist.getFileReads().size());
        assertEquals(R.drawable.james4, CheckArraylist.getFileReads().get(0).getImgid());
        assertEquals(R.drawable.james9, CheckArraylist.getFileReads().get(1).getImgid());
    }

    @Test
    public void backAsksToReviewExitOrSeeMore() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Review", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("More", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://search?q=pub:\"ExampleStudio\"", started.getData().toString());
    }

    @Test
    public void favouritesMenuHidesTheBannerAndItsSheetOpensTheFavouritesGrid() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The favourites menu item hides banner_container and adds the sheet under the tag
        // "Dialog".
        shadowOf(activity).clickMenuItem(R.id.manu1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_container).getVisibility());
        CustomBottomSheetDialogFragment sheet = (CustomBottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(sheet.getDialog().isShowing());
        // Tapping the sheet's root view starts gridViewFavActivity and dismisses the sheet, so it
        // is no longer added.
        sheet.getView().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(gridViewFavActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sheet.isAdded());
    }
}
