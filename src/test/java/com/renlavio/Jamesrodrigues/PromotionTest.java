/*
 * Tests the promotion that ViewPagerAcivity offers on back. After the fourth pager opening, the
 * pager fetches the promotions in the background. Back then starts PromotionAcvity with the first
 * promotion's package as "link" and its image url as "img". Install records that package in the
 * "MyPref" preferences, sets "check" to 1 and opens its store page, after which back offers no
 * promotion again. With the server down the fetch returns null, the pager still works and back
 * promotes nothing. Recommend, opened from the main menu, lists the promotions when online and
 * refuses with nointernet when offline.
 */
package com.renlavio.Jamesrodrigues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Activity.MainActivity;
import com.renlavio.Jamesrodrigues.Activity.PromotionAcvity;
import com.renlavio.Jamesrodrigues.Activity.Recommend;
import com.renlavio.Jamesrodrigues.Activity.ViewPagerAcivity;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.json.ServiceHandler;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest extends AppTest {

    /** Opens the pager four times, as the promotion needs, and returns the last one. */
    static ViewPagerAcivity fourthPager() {
        // The first three pagers are opened and finished straight away. Only the fourth is kept,
        // because the promotion needs four openings within one test.
        for (int i = 0; i < 3; i++) {
            pager(0).finish();
        }
        return pager(0);
    }

    @Test
    public void backFromTheFourthPagerShowsThePromotionOnceAndInstallRecordsIt() throws Exception {
        serverUp();
        final ViewPagerAcivity activity = fourthPager();
        // Waits until CheckArraylist's cachecheck reaches 2, which this test takes as the
        // background fetch having finished, before pressing back.
        waitFor(() -> CheckArraylist.getCachecheck() == 2);
        activity.onBackPressed();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionAcvity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.example.lionwallpapers", started.getStringExtra("link"));
        // Only the file name is fixed; any host is accepted in the image url.
        assertTrue(started.getStringExtra("img").matches("http://[^/]+/promo1.png"));

        PromotionAcvity promotion = Robolectric.buildActivity(PromotionAcvity.class, started).setup().get();
        // Opening PromotionAcvity raises promotioncheck from 0 to 1.
        assertEquals(1, CheckArraylist.getPromotioncheck());
        promotion.findViewById(R.id.install).performClick();
        SharedPreferences pref = promotion.getSharedPreferences("MyPref", 0);
        assertEquals(1, pref.getInt("check", 0));
        assertEquals("com.example.lionwallpapers", pref.getString("promotion1", null));
        assertEquals("market://details?id=com.example.lionwallpapers", shadowOf(promotion).getNextStartedActivity().getData().toString());
        assertTrue(promotion.isFinishing());

        // After install, back on a new pager starts nothing. It still starts nothing once
        // promotioncheck is reset to 0, so that counter alone does not bring the promotion back.
        ViewPagerAcivity again = pager(0);
        again.onBackPressed();
        assertNull(shadowOf(again).getNextStartedActivity());
        CheckArraylist.setPromotioncheck(0);
        again = pager(0);
        again.onBackPressed();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void withTheServerDownThePagerWorksAndBackPromotesNothing() throws Exception {
        serverDown();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("name", "Jamesrodrigues"));
        // With the proxy on a closed port, the connection fails inside makeServiceCall, which
        // catches the exception and returns null.
        assertNull(new ServiceHandler().makeServiceCall(BuildConfig.promotionurl, 1, params));

        ViewPagerAcivity activity = fourthPager();
        // Gives the background fetch time to fail and post its result before the looper runs it.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The star still adds one favourite, although no promotions were loaded.
        activity.findViewById(R.id.star).performClick();
        assertEquals(1, CheckArraylist.getFileReads().size());
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recommendListsThePromotionsWhenOnlineAndATapOpensTheStore() throws Exception {
        serverUp();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Recommend.class.getName(), started.getComponent().getClassName());

        Recommend recommend = Robolectric.buildActivity(Recommend.class, started).setup().get();
        final RecyclerView list = recommend.findViewById(R.id.recyclerView);
        // The test server's promotion list gives two rows.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Tapping the second row opens the store details page of the second promotion's package.
        tap(list.getChildAt(1));
        assertEquals("market://details?id=com.example.tigerwallpapers", shadowOf(recommend).getNextStartedActivity().getData().toString());

        // With no active network, the same menu item starts nothing and only toasts nointernet.
        network(null);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
    }
}
