/*
 * Shows a swipeable full-screen gallery of bundled drawable images and lets the user favorite,
 * share or set the current image, with AdMob banner and interstitial ads around those actions.
 * onCreate builds the ads, reads the image ids and start page from the launching Intent, and wires
 * the pager, buttons and ad listeners. When an interstitial is loaded, a button only shows the ad,
 * and that ad's onAdClosed then runs the button's action. Favorites live in the shared
 * CheckArraylist list and are written to PicFile.txt in onStop and onDestroy. A background task
 * fetches a promotion link and image that onBackPressed may open in PromotionAcvity before the
 * activity finishes.
 */
package com.renlavio.Jamesrodrigues.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.renlavio.Jamesrodrigues.Adopter.AdopterViewPager;
import com.renlavio.Jamesrodrigues.BuildConfig;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.Model.ModelFileRead;
import com.renlavio.Jamesrodrigues.Other.ClickableViewPager;
import com.renlavio.Jamesrodrigues.R;
import com.renlavio.Jamesrodrigues.json.JSONParser;
import com.renlavio.Jamesrodrigues.json.ServiceHandler;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class ViewPagerAcivity extends AppCompatActivity {
    ClickableViewPager mViewPager;

    /**
     * Drawable resource ids of the pages, taken from the Intent's "data" extra; each is passed to
     * getResources().getDrawable, and onBackPressed sets the field to null.
     */
    ArrayList<Integer> data = new ArrayList<>();

    AdopterViewPager pageViewAdopter;
    /**
     * 1 while the page's image id is in the favorites list, otherwise 0; set by onPageScrolled and
     * flipped by both star toggles, and static, so every instance of this activity shares it.
     */
    static int checkstaron;
    Button starbtn,useAS,share;
    public String packageName;
    ImageView imageView;
    LinearLayout star1;
    public AlertDialog rateDialog = null;
    SharedPreferences pref;
    /**
     * checkstar holds the image id of the page last reported by onPageScrolled, or 0 when it could
     * not be read; both favorite toggles add or remove this id.
     */
    int checkstar,checkaddtwo;
    boolean isConnected;
    Bitmap wallpaper;
    /**
     * gone is 0 while the toolbar, buttons and banner are visible and 1 while a page tap has
     * hidden them.
     */
    int gone = 0, scrol = 0;
    AdView mAdView;
    /**
     * Preference file for the rate prompt: "lastShownDate" holds the day "Later" was pressed and
     * "check" becomes 1 once "Yes" is pressed.
     */
    public String MY_PREFS_NAME = "ratecheck";
    public SharedPreferences prefs;
    public String lastShownDate;
    /**
     * Interstitial shown before sharing, by the share button.
     */
    InterstitialAd mInterstitialAd;
    InterstitialAd rateInterstitialAd;
    /**
     * Despite its name, this one is shown before the set-as action of the useAS button.
     */
    InterstitialAd shareinterstitialAd;
    /**
     * Written by mytask from the promotion response and read by onBackPressed; static, so later
     * instances still see them.
     */
    static String link, img;
    /**
     * Counts page selections made while a network was present at onCreate; the rate prompt is
     * considered only when it reaches 16.
     */
    int swipeCount = 0;
    ImageLoader imageLoader = ImageLoader.getInstance();
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);



        // The banner is created in code so that its adaptive size, worked out from the screen
        // width, is set before loadAd, which the AdMob SDK requires.
        String banner = BuildConfig.gridview_Activity_banner_ad_unit_id;
        adContainer =  findViewById(R.id.banner_container);
        mAdView = new AdView(ViewPagerAcivity.this);
        mAdView.setAdUnitId(banner);
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        adContainer.addView(mAdView);

        // "npa"="1" in the AdMobAdapter extras asks AdMob for non-personalized ads; the same
        // bundle is reused for the three interstitial requests below.
        Bundle extras = new Bundle();
        ConsentInformation consentInformation = ConsentInformation.getInstance(ViewPagerAcivity.this);
        if (consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
            Log.d("eucon","Nop");
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            // Start loading the ad in the background.
            mAdView.loadAd(adRequest);

        } else {
            Log.d("eucon","Pp");
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            mAdView.loadAd(adRequest);
        }
        // Each interstitial is loaded once here; its button later shows it only if isLoaded() is
        // true and otherwise does the action at once.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(BuildConfig.more_interstitial);
        shareinterstitialAd = new InterstitialAd(this);
        shareinterstitialAd.setAdUnitId(BuildConfig.share_interstitial);
        rateInterstitialAd = new InterstitialAd(this);
        rateInterstitialAd.setAdUnitId(BuildConfig.rate_interstitial);
        if (consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
            Log.d("eucon","Nop");

            AdRequest adRequestnon = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            // Start loading the ad in the background.
            mInterstitialAd.loadAd(adRequestnon);



            AdRequest shareAdRequestnon = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            // Start loading the ad in the background.
            shareinterstitialAd.loadAd(shareAdRequestnon);


            AdRequest rateAdRequestnon = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            // Start loading the ad in the background.
            rateInterstitialAd.loadAd(rateAdRequestnon);

        } else {
            Log.d("eucon","Pp");
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            mInterstitialAd.loadAd(adRequest);

            AdRequest shareAdRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            shareinterstitialAd.loadAd(shareAdRequest);


            AdRequest rateAdRequest = new AdRequest.Builder()
                    .build();

            // Start loading the ad in the background.
            rateInterstitialAd.loadAd(rateAdRequest);
        }

        // Two different preference files: "MyPref" holds the promotion history read in
        // onBackPressed, while MY_PREFS_NAME holds the rate prompt state, so their "check" keys
        // are unrelated.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // The loader must be initialised before mytask calls imageLoader.displayImage.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        mViewPager = findViewById(R.id.pager);

        share = findViewById(R.id.share);
        useAS =  findViewById(R.id.setas);
        starbtn = findViewById(R.id.star1);
        packageName = getPackageName();

        star1 =  findViewById(R.id.star);

        final RelativeLayout relativeLayout =  findViewById(R.id.relativeLayout2);
        imageView = findViewById(R.id.imageloader);
        // This hidden view is only the target that lets mytask download and cache the promotion
        // image.
        imageView.setVisibility(View.GONE);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent clickedImg = getIntent();

        // The hint toast is shown only while the CheckArraylist flag is 0, and the flag is then
        // set to 1, so it appears once while that flag stays set.
        if (CheckArraylist.getClickwall() == 0) {
            Toast.makeText(this, R.string.wallpaperclick, Toast.LENGTH_LONG).show();
            CheckArraylist.setClickwall(1);
        }


        // Connectivity is sampled once here; onPageSelected and the promotion fetch use this
        // snapshot, while onBackPressed queries again.
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        // The promotion fetch starts only when getAdshow() is above 3 after setAdshow(), the cache
        // flag is 0 and a network is present; setting the flag to 1 keeps it from starting again
        // while that flag is 1 or, after a loaded image, 2.
        CheckArraylist.setAdshow();

        Log.d("yes5", CheckArraylist.getAdshow() + "");
        if (CheckArraylist.getAdshow() > 3) {
            if (CheckArraylist.getCachecheck() == 0) {
                if (isConnected) {
                    new mytask().execute();
                    CheckArraylist.setCachecheck(1);
                }
            }

        }
        // The page to open comes from "key1"; with no extra the pager starts at page 0.
        data = clickedImg.getIntegerArrayListExtra("data");
        Log.d("kay5", data.size() + "");
        pageViewAdopter = new AdopterViewPager(ViewPagerAcivity.this, data);
        mViewPager.setAdapter(pageViewAdopter);
         final int value = getIntent().getIntExtra("key1", 0);
        mViewPager.setCurrentItem(value);
        Log.d("kay2", mViewPager.getCurrentItem() + "");

        // A tap on a page toggles between an immersive view and the normal one, hiding or showing
        // the toolbar, the bottom bar, the three buttons and the banner together, with gone
        // recording which state is current.
        mViewPager.setOnItemClickListener(new ClickableViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.d("check8", "yes");
                scrol = 1;
                if (gone == 0) {
                    relativeLayout.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                    share.setVisibility(View.GONE);
                    star1.setVisibility(View.GONE);
                    useAS.setVisibility(View.GONE);
                    mAdView.setVisibility(View.GONE);
                    gone = 1;
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    share.setVisibility(View.VISIBLE);
                    star1.setVisibility(View.VISIBLE);
                    useAS.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.VISIBLE);

                    gone = 0;
                }


            }
        });

        // onPageScrolled keeps the star icon in step with the page, and onPageSelected drives the
        // rate prompt.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The flag is cleared first so that a page whose id is not found in the favorites
                // list shows the empty star.
                checkstaron = 0;
                // An index out of range, or data set to null by onBackPressed, throws here and
                // leaves checkstar at 0.
                try {
                    checkstar = data.get(position);
                } catch (Exception e) {
                    checkstar = 0;
                }


                // Linear scan of the shared favorites list; one matching id is enough to mark the
                // page as a favorite.
                for (int i = 0; i < CheckArraylist.getFileReads().size(); i++) {
                    ModelFileRead modelFileRead = CheckArraylist.getFileReads().get(i);
                    int imgid = modelFileRead.getImgid();
                    if (checkstar == imgid) {
                        checkstaron = 1;
                    }
                }
                Log.d("key6", checkstaron + "");
                if (checkstaron == 1) {
                    starbtn.setBackgroundResource(R.drawable.ys);
                } else {
                    starbtn.setBackgroundResource(R.drawable.ws);
                }


                // The star listener is attached again on each scroll callback; it reads checkstar
                // and checkstaron when clicked, so it toggles the page last scrolled to.
                star1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the rate interstitial is loaded, the click only shows it and the
                        // favorite is toggled in its onAdClosed instead.
                        if (rateInterstitialAd.isLoaded()) {
                            rateInterstitialAd.show();
                        } else {


                            Log.d("key6", checkstaron + "");
                            // A 0 flag adds a ModelFileRead for checkstar and fills the star; a 1
                            // flag removes matching entries and empties it.
                            if (checkstaron == 0) {
                                checkstaron = 1;
                                Toast.makeText(ViewPagerAcivity.this, R.string.favadd, Toast.LENGTH_SHORT).show();
                                ModelFileRead modelFileRead = new ModelFileRead(checkstar);
                                CheckArraylist.getFileReads().add(modelFileRead);
                                starbtn.setBackgroundResource(R.drawable.ys);
                            } else if (checkstaron == 1) {
                                checkstaron = 0;

                                Toast.makeText(ViewPagerAcivity.this, R.string.favremove, Toast.LENGTH_SHORT).show();
                                // remove(k) shifts later entries down one place without k being
                                // stepped back, so an entry right after a removed match is not
                                // checked in this pass.
                                for (int k = 0; k < CheckArraylist.getFileReads().size(); k++) {
                                    ModelFileRead modelFileRead = CheckArraylist.getFileReads().get(k);
                                    int imgid = modelFileRead.getImgid();
                                    if (checkstar == imgid) {
                                        Log.d("key9", "yes");
                                        CheckArraylist.getFileReads().remove(k);
                                    }

                                }
                                starbtn.setBackgroundResource(R.drawable.ws);
                            }
                        }
                    }


                });


            }

            @Override
            public void onPageSelected(int position) {

                // Only swipes counted while connected can raise the rate prompt.
                if (isConnected) {
                    swipeCount = swipeCount + 1;
                    Log.d("swif", swipeCount + "");
                    // The check is for exactly 16, so the prompt is considered at most once per
                    // activity instance, on the sixteenth counted swipe.
                    if (swipeCount == 16) {


                        Date date = Calendar.getInstance().getTime();
                        // Builds day/month/year from the deprecated Date getters: getMonth is
                        // zero-based, hence the +1, and getYear counts years since 1900, so this
                        // string only has to match the one the Later button stores.
                        String check = date.getDate() + "/" + (date.getMonth() + 1) + "/" + date.getYear();

                        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
                        lastShownDate = prefs.getString("lastShownDate", "67");
                        int agreeCheck = prefs.getInt("check", 0);

                        Log.d("check45", "" + lastShownDate);
                        Log.d("check45", "" + agreeCheck);
                        Log.e("StringPut", "Get : " + check);


                        // The prompt is skipped for good once "Yes" stored 1 under "check", and
                        // for the rest of the day once "Later" stored today's string.
                        if (agreeCheck == 0) {
                            if (check.equals(lastShownDate)) {

                            } else {

                                AlertDialog.Builder builder = new AlertDialog.Builder(ViewPagerAcivity.this);
                                LayoutInflater inflater = getLayoutInflater();
                                View dialogLayout = inflater.inflate(R.layout.dialog_rate, null);
                                // The dialog cannot be dismissed by tapping outside it, so one of
                                // the two buttons must be used, and each of them calls
                                // rateDialog.dismiss.
                                builder.setCancelable(false);

                                Button mYesButton = dialogLayout.findViewById(R.id.yesButton);
                                Button mLaterButton = dialogLayout.findViewById(R.id.laterButton);
                                builder.setView(dialogLayout);

                                mYesButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // "check" is written before the store opens so the prompt
                                        // never returns even if the launch fails.
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putInt("check", 1);
                                        editor.apply();

                                        Uri uri = Uri.parse("market://details?id=" + packageName);
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                                        // These flags open the store page as its own task that is
                                        // not kept in the back stack.
                                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                        // A device with no handler for the market scheme throws
                                        // ActivityNotFoundException, and the store's web page is
                                        // opened instead.
                                        try {
                                            startActivity(goToMarket);
                                        } catch (ActivityNotFoundException ex) {
                                            startActivity(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                                        }

                                        rateDialog.dismiss();
                                    }
                                });

                                mLaterButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Storing today's string means the equality test above
                                        // matches again only on the same calendar day.
                                        Date date = Calendar.getInstance().getTime();
                                        String check = date.getDate() + "/" + (date.getMonth() + 1) + "/" + date.getYear();
                                        Log.d("check45", "" + check);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("lastShownDate", check);
                                        Log.e("StringPut", "Put : " + check);
                                        editor.apply();
                                        rateDialog.dismiss();
                                    }
                                });
                                // The dialog reference is kept in a field because the button
                                // listeners created above call rateDialog.dismiss on it.
                                rateDialog = builder.show();
                            }
                        }
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With the interstitial loaded, the tap only shows the ad and mInterstitialAd's onAdClosed
        // performs the share; otherwise it shares at once.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mAdView.setVisibility(View.GONE);

                if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();
                } else {
                    mAdView.setVisibility(View.GONE);
                    // The current page's image id is looked up in data, and the cast assumes the
                    // drawable is a BitmapDrawable.
                    int imageId = data.get(mViewPager.getCurrentItem());
                    Drawable img = getResources().getDrawable(imageId);
                    wallpaper = ((BitmapDrawable) img).getBitmap();
                    // When permission is missing, this call requests it and returns false, so
                    // nothing is shared and the user must tap again after granting.
                    if (isStoragePermissionGranted()) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/jpeg");

                        // The JPEG is written into a new MediaStore image row so that other apps
                        // can read the shared Uri.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "title");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        Uri uri = getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                        // A null Uri or a failed write stops the share, and the stream is closed
                        // either way.
                        try (OutputStream outstream = getContentResolver().openOutputStream(uri)) {
                            if (!wallpaper.compress(Bitmap.CompressFormat.JPEG, 100, outstream)) {
                                return;
                            }
                        } catch (Exception e) {
                            System.err.println(e.toString());
                            return;
                        }

                        // The shared text is the app's store page, built from the package name.
                        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(share, "Share Image"));
                    }
                }
            }

        });


        // With shareinterstitialAd loaded, the tap only shows the ad and its onAdClosed sets the
        // image; otherwise the current page is saved as a JPEG at once and offered to apps that
        // accept ACTION_ATTACH_DATA.
        useAS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mAdView.setVisibility(View.GONE);

                if (shareinterstitialAd.isLoaded()) {
                    shareinterstitialAd.show();
                } else {

                    mAdView.setVisibility(View.GONE);
                    int imageId = data.get(mViewPager.getCurrentItem());
                    Drawable img = getResources().getDrawable(imageId);
                    wallpaper = ((BitmapDrawable) img).getBitmap();


                    if (isStoragePermissionGranted()) {

                        String appName = getString(R.string.app_name);

                        // The app-named folder is created under the external storage root first,
                        // and getExternalStoragePublicDirectory with the same name gives that
                        // folder, so the file below has an existing parent.
                        File storage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appName);
                        Log.d("kay4", "" + storage);
                        if (!storage.exists()) {
                            storage.mkdirs();
                        }
                        final File path = Environment.getExternalStoragePublicDirectory(appName);
                        // The current time in milliseconds names the file, so each save makes a
                        // new file rather than overwriting the last.
                        final File file = new File(path.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                        Log.d("kay4", "" + file);

                        // A failed write stops before the chooser, and the file is closed either
                        // way.
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            if (!wallpaper.compress(Bitmap.CompressFormat.JPEG, 50, fos)) {
                                return;
                            }
                            fos.flush();

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }


                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                        Uri data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(getApplication(), getApplication().getPackageName() + ".my.package.name.provider", file)
                                : Uri.fromFile(file);
                        intent.setDataAndType(data, "image/*");
                        intent.putExtra("mimeType", "image/*");
                        // The grant lets the receiving app read the content Uri that this app
                        // owns.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, "Set Image As"));
                    }
                }

            }

        });


        // Runs the same share steps as the button's no-ad branch once the user closes the share
        // interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mAdView.setVisibility(View.GONE);
                int imageId = data.get(mViewPager.getCurrentItem());
                Drawable img = getResources().getDrawable(imageId);
                wallpaper = ((BitmapDrawable) img).getBitmap();
                if (isStoragePermissionGranted()) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/jpeg");

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "title");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    Uri uri = getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    try (OutputStream outstream = getContentResolver().openOutputStream(uri)) {
                        if (!wallpaper.compress(Bitmap.CompressFormat.JPEG, 100, outstream)) {
                            return;
                        }
                    } catch (Exception e) {
                        System.err.println(e.toString());
                        return;
                    }

                    share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(share, "Share Image"));
                }
            }
        });


        // Once the rate interstitial is closed, performs the favorite toggle that the star click
        // put off, using the same add and remove rules as that click.
        rateInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                Log.d("key6", checkstaron + "");

                if (checkstaron == 0) {
                    checkstaron = 1;
                    Toast.makeText(ViewPagerAcivity.this, R.string.favadd, Toast.LENGTH_SHORT).show();
                    ModelFileRead modelFileRead = new ModelFileRead(checkstar);
                    CheckArraylist.getFileReads().add(modelFileRead);
                    starbtn.setBackgroundResource(R.drawable.ys);
                } else if (checkstaron == 1) {
                    checkstaron = 0;

                    Toast.makeText(ViewPagerAcivity.this, R.string.favremove, Toast.LENGTH_SHORT).show();
                    // As in the click handler, removing inside a forward loop may leave an entry
                    // that directly follows a removed match.
                    for (int k = 0; k < CheckArraylist.getFileReads().size(); k++) {
                        ModelFileRead modelFileRead = CheckArraylist.getFileReads().get(k);
                        int imgid = modelFileRead.getImgid();
                        if (checkstar == imgid) {
                            Log.d("key9", "yes");
                            CheckArraylist.getFileReads().remove(k);
                        }

                    }
                    starbtn.setBackgroundResource(R.drawable.ws);
                }
            }
        });

        // Runs the set-as steps of the useAS button once its interstitial is closed, with the
        // bitmap held in a local instead of the wallpaper field.
        shareinterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mAdView.setVisibility(View.GONE);

                int imageId = data.get(mViewPager.getCurrentItem());
                Drawable img = getResources().getDrawable(imageId);
                Bitmap bitmap = ((BitmapDrawable) img).getBitmap();


                if (isStoragePermissionGranted()) {

                    String appName = getString(R.string.app_name);

                    File storage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appName);
                    Log.d("kay4", "" + storage);
                    if (!storage.exists()) {
                        storage.mkdirs();
                    }
                    final File path = Environment.getExternalStoragePublicDirectory(appName);
                    final File file = new File(path.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                    Log.d("kay4", "" + file);

                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)) {
                            return;
                        }
                        fos.flush();

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }


                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    Uri data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(getApplication(), getApplication().getPackageName() + ".my.package.name.provider", file)
                            : Uri.fromFile(file);
                    intent.setDataAndType(data, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Set Image As"));

                }

            }
        });


    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner;
     * for example 1080 pixels at density 2.75 gives 392.7, cast down to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Below API 23 storage permission comes from install time, so the method returns true; from
     * API 23 on it returns false and starts a request with code 1 whenever the permission is not
     * yet held.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("ContentValues", "Permission is granted");
                return true;
            } else {

                Log.v("ContentValues", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("ContentValues", "Permission is granted");
            return true;
        }
    }

    /**
     * Only logs the outcome; the try covers an empty grantResults array, which a cancelled request
     * delivers, where index 0 would throw.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v("ContentValues", "Permission: " + permissions[0] + "was " + grantResults[0]);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Rewrites PicFile.txt in private storage with one favorite image id per line, replacing the
     * previous contents, before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(getApplication().openFileOutput("PicFile.txt", Context.MODE_PRIVATE))) {
            ArrayList<ModelFileRead> modelFileReads = CheckArraylist.getFileReads();
            Log.d("key4", modelFileReads.size() + "");


            for (int k = 0; k < modelFileReads.size(); k++) {
                ModelFileRead modelFileRead = modelFileReads.get(k);
                Log.d("key4", modelFileRead.getImgid() + "");
                outputStreamWriter.write(modelFileRead.getImgid() + "");
                outputStreamWriter.write("\n");

            }
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
        super.onDestroy();
    }

    /**
     * Writes the same file as onDestroy, so the favorites are saved even if the process is killed
     * after the activity stops.
     */
    @Override
    protected void onStop() {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(getApplication().openFileOutput("PicFile.txt", Context.MODE_PRIVATE))) {
            ArrayList<ModelFileRead> modelFileReads = CheckArraylist.getFileReads();
            Log.d("key4", modelFileReads.size() + "");
            for (int k = 0; k < modelFileReads.size(); k++) {
                ModelFileRead modelFileRead = modelFileReads.get(k);
                Log.d("key4", modelFileRead.getImgid() + "");
                outputStreamWriter.write(modelFileRead.getImgid() + "");
                outputStreamWriter.write("\n");

            }
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
        super.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clears data, then may open PromotionAcvity for the fetched promotion before finishing.
     */
    @Override
    public void onBackPressed() {

        data = null;
        Log.d("yes5", "yes");

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();


        int promotioncheck = CheckArraylist.getPromotioncheck();
        int cacheCheck = CheckArraylist.getCachecheck();
        Log.d("chechr", cacheCheck + "");
        // The cache flag is 2 only after mytask finished loading the promotion image, so without a
        // loaded image no promotion is offered.
        if (cacheCheck == 2) {
            Log.d("chechrp", promotioncheck + "");
            if (promotioncheck == 0) {
                Log.d("chechrp", "" + link);
                // String.matches treats its argument as a regular expression over the whole
                // string, so this skips a link that matches the app's own package name.
                if (link != null && !link.matches(getPackageName() + "")) {

                    // With no stored count the loop still reads "promotion1"; any stored entry
                    // matching link marks it as already promoted.
                    int promotionCount = pref.getInt("check", 1);
                    Log.d("yes51", promotionCount + "");
                    boolean promoted = false;
                    String storedLink = null;
                    for (int i = 1; i <= promotionCount; i++) {
                        Log.d("yes51", "yes");
                        storedLink = pref.getString("promotion" + i, null);
                        Log.d("yes51", storedLink + "");
                        // A missing entry turns into the text "null" here, which matches only a
                        // link that is exactly that text.
                        if (link.matches(storedLink + "")) {
                            Log.d("yes51", link + "");
                            promoted = true;
                        }

                    }
                    if (!promoted) {


                        if (isConnected) {
                            Log.d("chechr", link + "");

                            // The connectivity snapshot is taken fresh above, and a link of
                            // exactly "yes" or a missing image URL also suppresses the promotion.
                            if (!link.matches("yes") && img != null) {
                                Intent intent = new Intent(ViewPagerAcivity.this, PromotionAcvity.class);
                                intent.putExtra("link", link);
                                intent.putExtra("img", img);
                                startActivity(intent);
                            }
                        }
                    }
                }

            }
        }
        // finish() ends this activity even when PromotionAcvity was just started on top.
        finish();
        super.onBackPressed();
    }

    /**
     * Deletes the context's cache directory and its contents, ignoring any failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Depth first: each child is removed before its parent, and the first child that fails makes
     * it return false at once, leaving the rest; a null path or one that is neither a file nor a
     * directory gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * The parent of the cache directory is the app's data directory; every entry there except
     * "lib" is deleted recursively.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "File /data/data/APP_PACKAGE/" + s + " DELETED");
                }
            }
        }
    }

    /**
     * Fetches the promotion in the background: it sends this app's promotion name to
     * BuildConfig.promotionurl, stores the first JSON object's "link" and "image" in the static
     * fields, and preloads the image so onBackPressed can offer it.
     */
    class mytask extends AsyncTask<String, String, String> {
        JSONObject jsonp = new JSONObject();
        JSONArray jsonA = null;
        JSONParser jsonF = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            jsonF = new JSONParser();
            jsonp = new JSONObject();
            String myname = getString(R.string.promotionname);
            List<NameValuePair> params1 = new ArrayList<>();
            String url = BuildConfig.promotionurl;


            params1.add(new BasicNameValuePair("name", myname));


            ServiceHandler sh = new ServiceHandler();


            // The response string is parsed below; a null or malformed response throws inside the
            // try and leaves link and img unchanged.
            String jsonStr = sh.makeServiceCall(url, 1,
                    params1);
            Log.d("check85", "" + url);
            Log.d("check85", "no" + jsonStr);

            try {
                jsonA = new JSONArray(jsonStr);
                // Only the first element of the returned array is used, and a missing "link" or
                // "image" key throws into the catch.
                jsonp = jsonA.getJSONObject(0);
                Log.d("yes5", "" + jsonp);
                link = jsonp.getString("link");
                img = jsonp.getString("image");
                Log.d("check85", "" + link);
                Log.d("check85", "" + img);


                // The image is loaded into the hidden imageView with caching in memory and on
                // disk, so PromotionAcvity can reuse the cached copy.
                imageLoader.displayImage(img, imageView, options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Setting 2 is what lets onBackPressed consider the promotion; a failed
                        // load leaves the flag at 1.
                        CheckArraylist.setCachecheck(2);


                        Log.d("yes5", "" + CheckArraylist.getCachecheck());
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();

            }

            return null;
        }


        /**
         * Field initialisers run when mytask is constructed, so options is set before
         * doInBackground uses it even though it is declared further down.
         */
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.drawable.bigerror)
                .showImageOnLoading(R.drawable.bigerror).build();


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Nothing is done with the result here; link and img were already stored in
            // doInBackground.
            Log.d("yes5", link + img);
        }
    }
}
