/*
 * Offline counterpart of MoreActivity. It shows an OfflineFragment for the given page and a button
 * that checks connectivity. When a network is available, the button reopens the same page in
 * MoreActivity with the same three extras and closes this screen; otherwise a long toast reports
 * no internet.
 */
package com.renlavio.Jamesrodrigues.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renlavio.Jamesrodrigues.Fragment.OfflineFragment;
import com.renlavio.Jamesrodrigues.R;

public class OfflineGridviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // Declared final because the button's anonymous listener forwards these values later.
        final String urlParameter = intent.getStringExtra("urlParameter");
        final String page = intent.getStringExtra("page");
        final String check = intent.getStringExtra("check");
        setTitle(page);
        Button button = findViewById(R.id.online);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A null active network means no connection, while a network that is still
                // connecting counts as connected.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (isConnected) {
                    Intent intent = new Intent(OfflineGridviewActivity.this, MoreActivity.class);
                    intent.putExtra("page", page);
                    intent.putExtra("urlParameter", urlParameter);
                    intent.putExtra("check", check);
                    startActivity(intent);
                    // Finishing here means back from the online page does not return to this
                    // offline copy.
                    finish();
                } else {
                    Toast.makeText(OfflineGridviewActivity.this, R.string.nointernet, Toast.LENGTH_LONG).show();
                }
            }
        });

        Log.d("check4512", page + "");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Only page reaches the fragment; the other two arguments are passed as empty strings.
        fragmentTransaction.replace(R.id.container, OfflineFragment.newInstance("", page, ""));
        fragmentTransaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Log.d("check85", "yes");
        onBackPressed();
        return true;
    }
}
