/*
 * Shows a three-column grid of 205 bundled thumbnails with an adaptive banner ad below it.
 * onCreate subscribes to three messaging topics and reads saved positions from a private file into
 * CheckArraylist. It then asks the consent SDK for the user's status, which leads either to a
 * consent form or to a loadad call for personalized or non-personalized ads. getImages fills
 * mainArray and a parallel list of full-size drawable ids, oneArrayL, so a tapped grid position
 * also indexes the full image passed to the pager screen. The back key opens a dialog offering a
 * store review, the publisher's other apps or exit.
 */
package com.renlavio.Jamesrodrigues.Activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Adopter.RecylerAdapter;
import com.renlavio.Jamesrodrigues.BuildConfig;
import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.Fragment.CustomBottomSheetDialogFragment;
import com.renlavio.Jamesrodrigues.Model.ModelFileRead;
import com.renlavio.Jamesrodrigues.Model.ModelImage;
import com.renlavio.Jamesrodrigues.Other.RecyclerTouchListener;
import com.renlavio.Jamesrodrigues.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public SharedPreferences prefs;
    /**
     * Data set shared by the adapter, the span lookup and the click handler; all three read it by
     * adapter position.
     */
    public ArrayList<ModelImage> mainArray = new ArrayList<>();
    public ArrayList<ModelImage> oneArray = new ArrayList<>();
    /**
     * Full-size drawable ids in the same order as the thumbnails, so index i here matches index i
     * in mainArray.
     */
    public ArrayList<Integer> oneArrayL = new ArrayList<>();
    public String MY_PREFS_NAME = "lastPage";
    /**
     * Read from prefs in onCreate; defaults to pageCount when no value was ever stored.
     */
    public int lastPage;
    public int pageCount;
    LinearLayout adContainer;
    AdView mAdView;
    String publisherName;
    String packageName;
    AdRequest adRequest;
    private ConsentForm consentForm;
    int pos1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.d("lang", Locale.getDefault().getLanguage() + "");
        adContainer = findViewById(R.id.banner_container);
        // Parsed from a string resource, so the resource must hold a plain integer or parseInt
        // throws NumberFormatException and onCreate fails.
        pageCount = Integer.parseInt(getResources().getString(R.string.pagecount));
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.Nofication_Topic));
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.Nofication_Topic1));
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.Nofication_Topic2));
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // The update is asynchronous. Both the success and the failure callback lead to a banner,
        // either directly or through the consent form.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d("eucon", consentStatus + "");
                boolean inEea = ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown();
                // Only requests from the EEA or from an unknown location check the status;
                // everywhere else gets personalized ads.
                if (inEea) {
                    // UNKNOWN means the user has not chosen yet, so the form asks. An explicit
                    // NON_PERSONALIZED choice drops personalization, and any other status loads
                    // personalized ads.
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        displayConsentForm();
                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        loadad(false);
                    } else {
                        loadad(true);
                    }
                } else {
                    loadad(true);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.d("eucon error", errorDescription + "");
                // If consent info cannot be fetched, the banner still loads, with personalized
                // ads.
                loadad(true);
            }
        });
        // Only fills CheckArraylist from the saved file; it does not touch mainArray.
        getdata();
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        lastPage = prefs.getInt("lastPage", pageCount);
        recyclerView = findViewById(R.id.recyclerView);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A plain image cell takes one of the three columns, while a header or "more" row
                // spans the full width.
                return !mainArray.get(position).getHeader() && !mainArray.get(position).getMore() ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        packageName = getApplication().getPackageName();
        publisherName = "ExampleStudio";
        // Must run before the adapter is created and before the first layout, because getSpanSize
        // and the adapter index into mainArray.
        getImages();
        RecylerAdapter adapter = new RecylerAdapter(this, mainArray);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(MainActivity.this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A "more" row opens MoreActivity for its page. A plain image whose check value is
                // 1 opens the pager at this position. Any other item does nothing.
                if (mainArray.get(position).getMore()) {
                    Intent intent = new Intent(MainActivity.this, MoreActivity.class);
                    intent.putExtra("page", mainArray.get(position).getPage());
                    intent.putExtra("urlParameter", mainArray.get(position).getParamater());
                    intent.putExtra("check", mainArray.get(position).getPage());

                    startActivity(intent);
                } else if (!mainArray.get(position).isHeader && !mainArray.get(position).isMore && mainArray.get(position).getCheck() == 1) {
                    Intent intent = new Intent(MainActivity.this, ViewPagerAcivity.class);
                    Log.d("key5", oneArrayL.size() + "");
                    intent.putExtra("key1", position);
                    // The whole id list goes as a Serializable extra, and key1 tells the pager
                    // which index to show first.
                    intent.putExtra("data", oneArrayL);
                    startActivity(intent);

                }

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    /**
     * personalized true asks for personalized ads; false adds the "npa" = "1" network extra for
     * non-personalized ones.
     */
    void loadad(Boolean personalized) {
        // Builds a fresh AdView on every call, which can happen more than once, for example after
        // the consent form closes.
        mAdView = new AdView(this);
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(BuildConfig.gridview_Activity_banner_ad_unit_id);
        // Clears any earlier banner so repeated calls replace the ad instead of stacking views.
        if (adContainer.getChildCount() > 0)
            adContainer.removeAllViews();
        adContainer.addView(mAdView);
        if (personalized) {
            adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            mAdView.loadAd(adRequest);
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size. For example, 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void displayConsentForm() {
        // The form offers both a personalized and a non-personalized choice. Its callbacks end in
        // loadad in every path except while it is still open.
        consentForm = new ConsentForm.Builder(this, getAppsPrivacyPolicy())
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // The form can only be shown after load completes, so show is called here
                        // rather than right after build.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d("Consent", "Status : "+consentStatus);
                        // Only an explicit non-personalized choice sends the "npa" extra; every
                        // other status closes into a personalized request.
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            Log.d("eucon","Nop");
                            loadad(false);
                        } else {
                            Log.d("eucon","Pp");
                            loadad(true);
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // A form that fails to load or show falls back to personalized ads.
                        Log.e("eucon", errorDescription);
                        loadad(true);
                    }

                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // Starts the asynchronous load; onConsentFormLoaded fires when it finishes.
        consentForm.load();
    }

    private URL getAppsPrivacyPolicy() {
        // Stays null only if the URL constructor throws MalformedURLException.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://policy-host.example/privacy.html");
        } catch (
                MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null with no network. A network that is still
            // connecting counts as connected.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                Intent intent = new Intent(MainActivity.this, Recommend.class);
                startActivity(intent);
            } else {
                Toast.makeText(MainActivity.this, R.string.nointernet, Toast.LENGTH_SHORT).show();
            }
        }

        if (id == R.id.manu1) {
            // Hides the banner before opening the bottom sheet; nothing in this class makes it
            // visible again.
            adContainer.setVisibility(View.GONE);
            CustomBottomSheetDialogFragment bottomSheetDialogFragment = new CustomBottomSheetDialogFragment();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "Dialog");
        }
        // Both handled items also fall through to the superclass, so its result is returned in
        // every case.
        return super.onOptionsItemSelected(item);
    }

    public int getResource(String imageName) {
        // getIdentifier returns 0 when no drawable has that name, and that 0 is stored as the
        // image id.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    public void getImages() {

        // Runs for i from 1 to 205 inclusive. For example, i = 7 pairs the thumbnail "tn_james7"
        // with the full image "james7" at index 6 of both lists.
        for (int i = 1; i <= 205; i++) {
            String oneimage = "tn_james" + i;
            String oneimagel = "james" + i;
            oneArray.add(new ModelImage("Page : 1", "", getResource(oneimage), false, false, 1));
            oneArrayL.add(getResource(oneimagel));
        }
        // Copies all items in order after the loop, keeping index alignment with oneArrayL.
        mainArray.addAll(oneArray);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behavior; the activity closes only through the dialog's Exit
        // button.
        exitByBackKey();
    }

    protected void exitByBackKey() {

        AlertDialog alertbox = new AlertDialog.Builder(this).create();
        alertbox.setTitle(R.string.Review);
        alertbox.setMessage(getString(R.string.reviewmassage));
        alertbox.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.Review), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Tries the store app's market URI first. If no activity can handle it,
                // ActivityNotFoundException switches to the web store page.
                final Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                // Opens the store as a separate document task that is not kept in the back
                // history.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    MainActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
            }

        });
        alertbox.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.Exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertbox.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.More), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Searches the store for every app listed under the quoted publisher name.
                final Uri marketUri = Uri.parse("market://search?q=pub:\"" + publisherName + "\"");
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    MainActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:\"" + publisherName + "\"")));
                }
            }
        });
        alertbox.show();

    }


    /**
     * Reads "PicFile.txt" from the app's private files, one decimal integer per line (for example
     * "12"), and wraps each in a ModelFileRead. If the file does not exist, only a log line is
     * written and CheckArraylist is left unchanged.
     */
    void getdata() {

        ArrayList<ModelFileRead> arrayList = new ArrayList<>();

        try {
            InputStream inputStream = getApplication().openFileInput("PicFile.txt");
            Log.d("key2", inputStream + "");
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;

                while ((receiveString = bufferedReader.readLine()) != null) {
                    // Each line must be a decimal integer; Integer.parseInt throws
                    // NumberFormatException for anything else.
                    int position = Integer.parseInt(receiveString);
                    Log.d("key2", position + "");
                    arrayList.add(new ModelFileRead(position));

                }

                inputStream.close();
                // Stored only after the whole file is read; an empty file stores an empty list.
                CheckArraylist.setFileReads(arrayList);

            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files through the MultiDex support library; on API 21 and above
        // the call does nothing.
        MultiDex.install(this);
    }
}
