/*
 * Tests the favourites grid in gridViewFavActivity. It lists the saved wallpapers from
 * CheckArraylist first and then the database rows marked fav. A favourite whose stored file is
 * missing is downloaded off the main thread into a "Wallpapers" folder, and its row gets the new
 * path. Tapping a cell starts FavActivity with the cell's position as the string extra "key1";
 * FavActivity's pager holds every cell and opens at that one. With nothing saved and no favourite
 * rows, the grid shows the favempty text.
 */
package com.renlavio.Jamesrodrigues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlavio.Jamesrodrigues.Activity.FavActivity;
import com.renlavio.Jamesrodrigues.Activity.gridViewFavActivity;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.Model.ModelFileRead;
import com.renlavio.Jamesrodrigues.data.DatabaseHelper;
import com.renlavio.Jamesrodrigues.data.DesignDetails;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTest {

    @Test
    public void theGridShowsSavedWallpapersThenOnlineFavouritesDownloadingMissingFiles() throws Exception {
        serverUp();
        // Two saved wallpapers come first, so the database favourite becomes the third cell, at
        // index 2.
        CheckArraylist.getFileReads().add(new ModelFileRead(R.drawable.james2));
        CheckArraylist.getFileReads().add(new ModelFileRead(R.drawable.james5));
        DesignDetails favourite = new DesignDetails();
        favourite.imageurl = "http://images.example/promo2.png";
        // A path that does not exist, which forces the grid to download the image from imageurl.
        favourite.imageaddress = "/nowhere/gone.jpg";
        favourite.fav = true;
        favourite.page = "Page : 2";
        Dao<DesignDetails, Integer> dao = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getDesignDao();
        dao.create(favourite);
        // as on a device, network access from the main thread is refused
        final ProxySelector proxies = ProxySelector.getDefault();
        // HttpURLConnection asks the default ProxySelector for every connection. This one throws
        // on the main looper, so the test fails if the download runs there. Other threads fall
        // through to the previous selector, which follows the proxy properties set by serverUp.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                if (Looper.getMainLooper().isCurrentThread()) {
                    throw new NetworkOnMainThreadException();
                }
                return proxies.select(uri);
            }

            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });

        ActivityController<gridViewFavActivity> controller = Robolectric.buildActivity(gridViewFavActivity.class).setup();
        final RecyclerView grid = controller.get().findViewById(R.id.recyclerView);
        // The previous selector is restored in finally, so later tests get it back even when the
        // wait times out.
        try {
            waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
        } finally {
            ProxySelector.setDefault(proxies);
        }
        // The row read back by its id now names a non-empty file inside a folder called
        // Wallpapers.
        File saved = new File(dao.queryForId(favourite.id).imageaddress);
        assertTrue(saved.getParentFile().getName().equals("Wallpapers") && saved.length() > 0);

        // Tapping index 2 passes "2" as a string. FavActivity shows all 3 cells as pages and opens
        // at page 2.
        tap(grid.getChildAt(2));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("2", started.getStringExtra("key1"));
        FavActivity fav = Robolectric.buildActivity(FavActivity.class, started).setup().get();
        ViewPager pages = fav.findViewById(R.id.pager);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());

        // A saved wallpaper's position passes through the same way: cell 0 opens page 0.
        tap(grid.getChildAt(0));
        fav = Robolectric.buildActivity(FavActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        assertEquals(0, ((ViewPager) fav.findViewById(R.id.pager)).getCurrentItem());
        controller.destroy();
        // Releases the helper taken when the favourite was created.
        OpenHelperManager.releaseHelper();
    }

    @Test
    public void withNoFavouritesTheGridSaysSo() throws Exception {
        // resetState leaves no saved wallpapers, and this test stores no rows, so the grid has
        // nothing to show.
        ActivityController<gridViewFavActivity> controller = Robolectric.buildActivity(gridViewFavActivity.class).setup();
        final TextView empty = controller.get().findViewById(R.id.emptytext);
        waitFor(() -> empty.getText().toString().equals(controller.get().getString(R.string.favempty)));
        controller.destroy();
    }
}
