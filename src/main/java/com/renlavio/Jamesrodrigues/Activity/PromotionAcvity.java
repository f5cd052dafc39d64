package com.renlavio.Jamesrodrigues.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Shows the promoted app's image (extra img) with an Install button for its package (extra link).
 * It opens once a run; Install records the link as promotion N in "MyPref", so that the pager
 * never promotes it again.
 */
public class PromotionAcvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // The shown flag is set as soon as the screen is created, so it holds even if the user
        // leaves without installing.
        CheckArraylist.setPromotioncheck(1);
        final String link = getIntent().getStringExtra("link");
        // Universal Image Loader must be initialised before displayImage is called.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("img"), (ImageView) findViewById(R.id.promotionimage));
        findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                // "check" counts recorded installs; with two already recorded, this link is stored
                // as "promotion3".
                int count = pref.getInt("check", 0) + 1;
                // Both keys go in one edit, so the counter and its entry are written together.
                pref.edit().putString("promotion" + count, link).putInt("check", count).apply();
                openStore(PromotionAcvity.this, link);
                // This screen finishes once the store is launched, so Back does not return to it.
                finish();
            }
        });
    }

    /**
     * Opens the store page of the package, or its web page when no app takes market links.
     */
    static void openStore(Activity activity, String link) {
        try {
            // Without an app for the market scheme, startActivity throws ActivityNotFoundException
            // and the web page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
        }
    }
}
