package com.renlavio.Jamesrodrigues;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;

import com.renlavio.Jamesrodrigues.Activity.ViewPagerAcivity;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.Model.ModelFileRead;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * What the app's tests share: the shared state reset before each test, the stand-in server
 * reached through the JVM's proxy setting, taps, and waiting for background work.
 */
public abstract class AppTest {
    /**
     * Started once and kept for the whole JVM, so later tests reuse the same server.
     */
    static com.sun.net.httpserver.HttpServer server;

    @Before
    public void resetState() throws Exception {
        // CheckArraylist keeps static state that would otherwise carry over from one test into the
        // next.
        CheckArraylist.setFileReads(new ArrayList<ModelFileRead>());
        CheckArraylist.setClickwall(0);
        CheckArraylist.setCachecheck(0);
        CheckArraylist.setPromotioncheck(0);
        // adshow has no setter (it only counts up), and the class outlives each test
        Field adshow = CheckArraylist.class.getDeclaredField("adshow");
        adshow.setAccessible(true);
        adshow.setInt(null, 0);
        // ImageLoader is a singleton, so it is destroyed here and the next activity initializes it
        // again.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Starts the stand-in server once, on a free port, and points http at it. */
    static void serverUp() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, and the answers come from stubs/data.
            server = StandInServer.start(0, new File("stubs/data"));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    /** Points http at a port where nothing listens. */
    static void serverDown() throws Exception {
        // The socket binds a free port and is closed at once, so connections there are refused and
        // every request fails.
        try (ServerSocket socket = new ServerSocket()) {
            socket.bind(new InetSocketAddress("127.0.0.1", 0));
            System.setProperty("http.proxyPort", "" + socket.getLocalPort());
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
    }

    /** Opens the pager as a tap on the main grid does: at key1, over the 205 big images. */
    static ViewPagerAcivity pager(int key1) {
        ViewPagerAcivity activity = Robolectric.buildActivity(ViewPagerAcivity.class, pagerIntent(key1)).setup().get();
        // Runs the work that onCreate posted, so the pager is settled when returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Intent pagerIntent(int key1) {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Integer> data = new ArrayList<>();
        // Ids of james1 to james205 in order, so index i holds james(i+1). For example, key1 2
        // shows james3.
        for (int i = 1; i <= 205; i++) {
            data.add(context.getResources().getIdentifier("james" + i, "drawable", context.getPackageName()));
        }
        return new Intent(context, ViewPagerAcivity.class).putExtra("key1", key1).putExtra("data", data);
    }

    /** Takes the network away (null) or gives it back. */
    static void network(NetworkInfo networkInfo) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(networkInfo);
    }

    static NetworkInfo connected() {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // The view's centre in window coordinates, sent through the root so touch routing happens
        // as it would for a real finger.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up follows down by 50 ms, which counts as a tap rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of 50 ms, about 10 s. Each round lets callbacks posted by background
        // work run on the main looper.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Checked once more, so a condition that became true in the last round still passes.
        if (!condition.call()) {
            throw new AssertionError("timed out");
        }
    }
}
