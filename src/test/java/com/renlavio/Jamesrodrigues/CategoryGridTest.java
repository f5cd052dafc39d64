/*
 * Tests the category grid opened as MoreActivity. Online, it fetches a page's items through the
 * test server, stores one database row per item under its page, and a tap on a cell marks that row
 * as a favourite that the favourites grid then lists. Without a connection, MoreActivity hands its
 * three extras to OfflineGridviewActivity and finishes; that grid shows the stored rows and goes
 * back online only when a network is present. With the server unreachable, the grid stays empty
 * and nothing is stored.
 */
package com.renlavio.Jamesrodrigues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Activity.MoreActivity;
import com.renlavio.Jamesrodrigues.Activity.OfflineGridviewActivity;
import com.renlavio.Jamesrodrigues.Activity.gridViewFavActivity;
import com.renlavio.Jamesrodrigues.data.DatabaseHelper;
import com.renlavio.Jamesrodrigues.data.DesignDetails;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryGridTest extends AppTest {

    /** MoreActivity as MainActivity starts it for a "more" row. */
    static ActivityController<MoreActivity> more() {
        Context context = RuntimeEnvironment.getApplication();
        // The same extras that MainActivity passes for a "more" row; rows() queries by the "page"
        // value, so both must match.
        Intent intent = new Intent(context, MoreActivity.class).putExtra("page", "Page : 2")
                .putExtra("urlParameter", "lions").putExtra("check", "Page : 2");
        return Robolectric.buildActivity(MoreActivity.class, intent).setup();
    }

    static List<DesignDetails> rows() throws Exception {
        // Reads the rows stored for "Page : 2" straight from the database. Each getHelper is
        // paired with releaseHelper so ORMLite's use count of the helper returns to where it was.
        List<DesignDetails> rows = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getDesignDao().queryForEq("page", "Page : 2");
        OpenHelperManager.releaseHelper();
        return rows;
    }

    /** Fetches the category online and waits for its two cells. */
    static RecyclerView onlineGrid(ActivityController<MoreActivity> controller) throws Exception {
        final RecyclerView grid = controller.get().findViewById(R.id.recyclerView);
        // waitFor polls the main looper up to 200 times, 50 ms apart (about 10 seconds). The grid
        // counts as loaded once it lays out two cells, one per stored row.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
        return grid;
    }

    @Test
    public void theOnlineGridStoresItsImagesAndATapMarksAFavourite() throws Exception {
        serverUp();
        ActivityController<MoreActivity> controller = more();
        RecyclerView grid = onlineGrid(controller);
        assertEquals(2, rows().size());
        // The fetched row has no local file yet, so its imageaddress is still the empty string.
        assertEquals("", rows().get(0).imageaddress);

        // rows() queries again on every call, so the fav check reads the database, not an object
        // held from before the tap.
        tap(grid.getChildAt(0));
        assertEquals(controller.get().getString(R.string.favadd), ShadowToast.getTextOfLatestToast());
        assertTrue(rows().get(0).fav);
        controller.destroy();

        // resetState cleared the saved wallpapers, so the favourites grid's single item can only
        // be the row just marked.
        ActivityController<gridViewFavActivity> favourites = Robolectric.buildActivity(gridViewFavActivity.class).setup();
        final RecyclerView favGrid = favourites.get().findViewById(R.id.recyclerView);
        waitFor(() -> favGrid.getAdapter() != null && favGrid.getAdapter().getItemCount() == 1);
        favourites.destroy();
    }

    @Test
    public void withoutAConnectionTheOfflineGridShowsWhatWasFetched() throws Exception {
        serverUp();
        ActivityController<MoreActivity> controller = more();
        onlineGrid(controller);
        controller.destroy();

        // Kept so the network can be given back later in the test.
        NetworkInfo connected = connected();
        // With no active network, MoreActivity starts OfflineGridviewActivity instead of fetching
        // and finishes itself.
        network(null);
        controller = more();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(OfflineGridviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Page : 2", started.getStringExtra("page"));
        assertEquals("lions", started.getStringExtra("urlParameter"));
        assertEquals("Page : 2", started.getStringExtra("check"));
        assertTrue(controller.get().isFinishing());

        // The offline grid is fed by the two rows the first, online run stored, so it shows them
        // without any fetch.
        OfflineGridviewActivity offline = Robolectric.buildActivity(OfflineGridviewActivity.class, started).setup().get();
        RecyclerView grid = offline.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // While offline, the online button only toasts nointernet and starts nothing.
        offline.findViewById(R.id.online).performClick();
        assertEquals(offline.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());

        network(connected);
        offline.findViewById(R.id.online).performClick();
        Intent online = shadowOf(offline).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("lions", online.getStringExtra("urlParameter"));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void withTheServerDownTheGridStaysEmpty() throws Exception {
        // The proxy now points at a closed port, so the fetch fails. The wait is only for an
        // adapter, because the item count never grows past 0.
        serverDown();
        ActivityController<MoreActivity> controller = more();
        final RecyclerView grid = controller.get().findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, rows().size());
        controller.destroy();
    }
}
