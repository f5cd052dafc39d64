/*
 * Shows the user's favourite images in a three-column grid, with an adaptive banner ad above it.
 * onCreate sets up the ad and the grid, takes the offline list from CheckArraylist, and starts
 * AsyncCaller. On a background thread, getdata() reads the DesignDetails rows marked as favourite.
 * For any row whose saved file is missing or empty it downloads the image again and stores the new
 * address, and it collects the usable image urls in datastring. AsyncCaller then merges the
 * resource entries and those urls into favModels for the GridViewFav adapter, and a tap opens
 * FavActivity with the position, both counts and datastring. The ORMLite helper is acquired lazily
 * by getHelper() and released in onDestroy().
 */
package com.renlavio.Jamesrodrigues.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Adopter.GridViewFav;
import com.renlavio.Jamesrodrigues.BuildConfig;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.Model.FavModel;
import com.renlavio.Jamesrodrigues.Model.ModelFileRead;
import com.renlavio.Jamesrodrigues.Other.RecyclerTouchListener;
import com.renlavio.Jamesrodrigues.R;
import com.renlavio.Jamesrodrigues.data.DatabaseHelper;
import com.renlavio.Jamesrodrigues.data.DesignDetails;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.UnaryOperator;

public class gridViewFavActivity extends AppCompatActivity {
    /**
     * Created only in onPostExecute, and only when favModels is not empty, so it stays null while
     * loading and when there are no favourites.
     */
    GridViewFav gridViewAdopter;
    /**
     * Offline resource entries; replaced in onCreate by the list from CheckArraylist, and its size
     * is the count of type 0 entries at the front of favModels.
     */
    ArrayList<ModelFileRead> data = new ArrayList<>();
    /**
     * Filled on the background thread and read on the main thread in onPostExecute and in the
     * click handler.
     */
    ArrayList<FavModel> favModels = new ArrayList<>();
    /**
     * Image urls, not file paths, of favourites whose local file has bytes; getdata() appends to
     * it on the background thread.
     */
    ArrayList<String> datastring = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Static and shared by all instances; holds the most recently created activity.
     */
    static gridViewFavActivity instance;
    ProgressBar linlaHeaderProgress;
    TextView empty;
    /**
     * Null until getHelper() first runs and set back to null in onDestroy() after the helper is
     * released.
     */
    private DatabaseHelper databaseHelper = null;
    private Dao<DesignDetails, Integer> designDao;
    /**
     * Rows from the favourite query, or the zero-size list from useEmptyList() when the query
     * gives null.
     */
    private List<DesignDetails> detailsesList;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps a static reference to the latest instance so getInstance() can return it, until
        // onDestroy() clears it.
        instance = this;
        setContentView(R.layout.activity_grid_view_fav);
        // Initialises the shared ImageLoader with a default configuration; download() later reads
        // that loader's disc cache.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplication()));

        String myAdUnitId = BuildConfig.fav_Activity_banner_ad_unit_id;

        // Initialize a banner ad.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        final AdView mBannerAd = new AdView(this);
        mBannerAd.setAdSize(getAdSize());
        mBannerAd.setAdUnitId(myAdUnitId);
        // Clears the container first so it holds only this banner.
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        adContainer.addView(mBannerAd);


        Bundle extras = new Bundle();

        // When consent is NON_PERSONALIZED, the extras bundle carries "npa" = "1" to the AdMob
        // adapter; any other status sends a plain request.
        if (ConsentInformation.getInstance(this).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
            Log.d("eucon", "Nop");

            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            // Start loading the ad for the banner.
            mBannerAd.loadAd(adRequest);

        } else {
            Log.d("eucon", "Pp");

            AdRequest adRequest = new AdRequest.Builder()

                    .build();

            // Start loading the ad for the banner.
            mBannerAd.loadAd(adRequest);
        }


        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        linlaHeaderProgress = findViewById(R.id.pbHeaderProgress);
        empty = findViewById(R.id.emptytext);


        // Replaces the empty list from the field initialiser; onClick later sends this list's size
        // as the offline count.
        data = CheckArraylist.getFileReads();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Log.d("check45", "yes");
        setTitle(R.string.Favourite);


        // AsyncCaller runs getdata() first, off the main thread, since it runs database queries
        // and may download images; datastring has to be filled before it is read.
        new AsyncCaller().execute();
        // The position a tap reports indexes favModels, whose first data.size() entries are
        // resources and the rest downloaded favourites.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                int offsize = data.size();
                int onlinesize = favModels.size();
                Intent intent = new Intent(gridViewFavActivity.this, FavActivity.class);
                // The position is sent as a String, while both counts go as ints.
                intent.putExtra("key1", "" + position);
                intent.putExtra("offlinesize", offsize);
                intent.putExtra("onlinesize", onlinesize);
                // The same datastring list that getdata() fills; a tap before loading finishes may
                // send it partly filled.
                intent.putStringArrayListExtra("bitmapurl", datastring);
                startActivity(intent);

            }

            // Long presses do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, the unit the adaptive size expects; for example 1080 px at
        // density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Runs on AsyncCaller's background thread. An exception outside the inner try stops the whole
     * loop, so rows after it are not processed and only a log line is written.
     */
    void getdata() {
        try {

            designDao = getHelper().getDesignDao();
            // Selects every row whose fav column equals true.
            detailsesList = designDao.queryForEq("fav", true);
            // When the query gives null, useEmptyList() puts in a list whose size() is 0, so the
            // loop below runs zero times and nothing is added to datastring.
            if (detailsesList == null) {
                useEmptyList();
            }
            for (int i = 0; i < detailsesList.size(); i++) {

                DesignDetails designDetails = detailsesList.get(i);
                String address = designDetails.imageaddress;
                String image = designDetails.imageurl;
                Log.d("kay3", image + "");
                Log.d("kay3url", address + "");

                // File.length() is 0 both for a missing file and for an empty one, so either case
                // takes the download branch.
                long length = new File(address).length();
                Log.d("kay3url", length + "");
                if (length > 0) {
                    Log.d("kay3", "notnull");

                    // Adds the url, not the local address; FavActivity gets urls through the
                    // bitmapurl extra.
                    datastring.add(image);

                } else {
                    Log.d("kay3", "null");
                    Log.d("kay3", image + "");
                    // download() returns a path even when the copy failed, which is why the new
                    // file's length is checked next.
                    String newAddress = download(image);
                    Log.d("kay3", newAddress + "");
                    long newLength = new File(newAddress).length();
                    Log.d("kay3url", length + "");
                    // Only when the new file has bytes is the url kept and the row's stored
                    // address rewritten; otherwise the favourite is left out of datastring and its
                    // row is unchanged.
                    if (newLength > 0) {
                        datastring.add(image);
                        Log.d("kye3", newAddress + "");
                        try {
                            // Rewrites the address of every row with this image url, so duplicates
                            // share the new file. An update failure is ignored and the url stays
                            // in datastring.
                            UpdateBuilder<DesignDetails, Integer> updateBuilder = designDao.updateBuilder();
                            updateBuilder.where().eq("image url", image);
                            updateBuilder.updateColumnValue("image address", newAddress);
                            updateBuilder.update();
                        } catch (Exception e) {
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.d("kay3ex", "yes" + e.getMessage());
        }
    }

    /**
     * Copies the image for url into the public directory named after the app, under a name
     * built from the current time in milliseconds, for example 1700000000000.jpg. The disc cache
     * is tried first and the network only when the cached file is absent. The returned path is set
     * before any I/O, so callers get it even when the copy fails, and they must check the file
     * length.
     */
    String download(String url) {
        // The folder name is the app_name string resource, resolved under public external storage.
        String filename = getString(R.string.app_name);
        File dir = Environment.getExternalStoragePublicDirectory(filename);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The name comes from the clock, so each call gets a fresh file instead of overwriting the
        // old one.
        File imageFile = new File(dir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        String path = imageFile.getAbsolutePath();
        InputStream input;
        try {
            // Looks the url up in the disc cache ImageLoader filled while showing images, which
            // avoids a second network fetch.
            File file = ImageLoader.getInstance().getDiscCache().get(url);
            if (file == null || !file.exists()) {
                input = new BaseImageDownloader(getApplication()).getStream(url, null);
            } else {
                input = new FileInputStream(file);
            }
            // No stream means no file is written, so the returned path has length 0.
            if (input == null) {
                return path;
            }
        } catch (Exception e) {
            return path;
        }

        try {
            // The output is closed in the finally block whether or not the copy completes; a
            // partial file is deleted below.
            OutputStream output = new FileOutputStream(imageFile);
            try {
                IoUtils.copyStream(input, output, null);
            } finally {
                output.close();
            }
        } catch (Throwable th) {
            imageFile.delete();
            // The input is closed on any write failure; only errors are passed on.
            try {
                input.close();
            } catch (Exception e) {
                return path;
            }
            // An Error is passed on after the input is closed. Any other Throwable is swallowed
            // and the path of the deleted file is returned, so its length is 0.
            if (th instanceof Error) {
                throw (Error) th;
            }
            return path;
        }

        // Reached only after a complete copy; a failure to close the input is ignored because the
        // file is already written.
        try {
            input.close();
        } catch (Exception e) {
        }
        return path;
    }


    /**
     * Scales width and height independently, so the aspect ratio is not kept. For example, 200x100
     * resized with newHeight 50 and newWidth 50 gives scaleWidth 0.25 and scaleHeight 0.5. Note
     * that the height argument comes before the width.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = (((float) newWidth)) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    /**
     * Loads the favourites in three steps: the progress bar is shown on the main thread, the data
     * is built in the background, and the main thread then shows either the grid or the empty
     * message.
     */
    private class AsyncCaller extends AsyncTask<Void, Void, Void> {
        // PreExecute
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("check45", "yes");
            // Runs on the main thread before doInBackground, so the spinner shows while the
            // queries and downloads run.
            linlaHeaderProgress.setVisibility(View.VISIBLE);
        }

        /**
         * Builds favModels in a fixed order: all local resource images first, with type 0, then
         * the downloaded favourites, with type 1. The click handler passes data.size() and
         * favModels.size() to FavActivity, and that split only lines up because of this order.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            getdata();

            for (int i = 0; i < data.size(); i++) {
                ModelFileRead modelFileRead = data.get(i);
                // The resource entry name of the image id stands in as the url for type 0 entries.
                String url = getResources().getResourceEntryName(modelFileRead.getImgid());
                FavModel favModel = new FavModel(url, 0);
                favModels.add(favModel);
            }
            for (int i = 0; i < datastring.size(); i++) {
                String url = datastring.get(i);
                FavModel favModel = new FavModel(url, 1);
                favModels.add(favModel);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Runs on the main thread after doInBackground has returned, so favModels is complete
            // here.
            super.onPostExecute(result);
            Log.d("check45", "yes");
            // The spinner is hidden in both branches. The empty text is shown only when there are
            // no resource entries and no downloaded favourites.
            if (favModels.size() == 0) {
                Log.d("check45", "yes");
                linlaHeaderProgress.setVisibility(View.GONE);
                empty.setText(getString(R.string.favempty));
            } else {
                linlaHeaderProgress.setVisibility(View.GONE);
                gridViewAdopter = new GridViewFav(gridViewFavActivity.this, favModels);
                recyclerView.setAdapter(gridViewAdopter);
            }

        }
    }

    /**
     * Lazily acquires the ORMLite helper once per activity; each acquisition here is matched by
     * one release in onDestroy().
     */
    private DatabaseHelper getHelper() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
        }
        return databaseHelper;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases only if getHelper() ran, which keeps OpenHelperManager's acquire and release
        // calls balanced.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
        // Clears the static reference only if it still points here, so a newer instance created
        // before this one is destroyed stays reachable.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow behaves like the back button; returning true marks the event
        // as handled.
        Log.d("check85", "yes");
        onBackPressed();
        return true;
    }

    /**
     * Returns null before the first onCreate and after the current instance's onDestroy.
     */
    public static gridViewFavActivity getInstance() {
        return instance;

    }

    void useEmptyList() {
        detailsesList = new List<DesignDetails>() {
            @Override
            public int size() {
                return 0;
            }

            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public boolean contains(@Nullable Object o) {
                return false;
            }

            @NonNull
            @Override
            public Iterator<DesignDetails> iterator() {
                return null;
            }

            @NonNull
            @Override
            public Object[] toArray() {
                return new Object[0];
            }

            @NonNull
            @Override
            public <T> T[] toArray(@NonNull T[] ts) {
                return null;
            }

            @Override
            public boolean add(DesignDetails designDetails) {
                return false;
            }

            @Override
            public boolean remove(@Nullable Object o) {
                return false;
            }

            @Override
            public boolean containsAll(@NonNull Collection<?> collection) {
                return false;
            }

            @Override
            public boolean addAll(@NonNull Collection<? extends DesignDetails> collection) {
                return false;
            }

            @Override
            public boolean addAll(int i, @NonNull Collection<? extends DesignDetails> collection) {
                return false;
            }

            @Override
            public boolean removeAll(@NonNull Collection<?> collection) {
                return false;
            }

            @Override
            public boolean retainAll(@NonNull Collection<?> collection) {
                return false;
            }

            @Override
            public void clear() {

            }

            @Override
            public DesignDetails get(int i) {
                return null;
            }

            @Override
            public DesignDetails set(int i, DesignDetails designDetails) {
                return null;
            }

            @Override
            public void add(int i, DesignDetails designDetails) {

            }

            @Override
            public DesignDetails remove(int i) {
                return null;
            }

            @Override
            public int indexOf(@Nullable Object o) {
                return 0;
            }

            @Override
            public int lastIndexOf(@Nullable Object o) {
                return 0;
            }

            @Override
            public ListIterator<DesignDetails> listIterator() {
                return null;
            }

            @NonNull
            @Override
            public ListIterator<DesignDetails> listIterator(int i) {
                return null;
            }

            @NonNull
            @Override
            public List<DesignDetails> subList(int i, int i1) {
                return null;
            }

            @Override
            public void replaceAll(UnaryOperator<DesignDetails> operator) {

            }

            @Override
            public void sort(Comparator<? super DesignDetails> comparator) {

            }

            @Override
            public Spliterator<DesignDetails> spliterator() {
                return null;
            }
        };
    }
}
