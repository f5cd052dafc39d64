/*
 * Opens the page picked from a "more" row in the main grid. It reads the page, urlParameter and
 * check extras, uses page as the title and initializes the image loader with its default
 * configuration. It then commits a GridViewFragment built from those three values into the
 * placeholder, and the up arrow acts as back.
 */
package com.renlavio.Jamesrodrigues.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renlavio.Jamesrodrigues.Fragment.GridViewFragment;
import com.renlavio.Jamesrodrigues.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Intent intent = getIntent();

        String urlParameter = intent.getStringExtra("urlParameter");

        String page = intent.getStringExtra("page");
        setTitle(page);
        String check = intent.getStringExtra("check");
        // Configured before the fragment transaction is committed.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Log.d("check4512", page + "");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Appending "" turns a missing urlParameter extra into the string "null" rather than a
        // null reference.
        fragmentTransaction.replace(R.id.your_placeholder, GridViewFragment.newInstance(urlParameter + "", page, check));
        fragmentTransaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d("check85", "yes");
        onBackPressed();
        return true;
    }
}
