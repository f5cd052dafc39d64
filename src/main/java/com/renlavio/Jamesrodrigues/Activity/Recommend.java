/*
 * Lists recommended apps from the promotion server in a two-column grid, and a tap opens that
 * app's store page. onCreate sets up the grid and its touch listener, then starts an AsyncTask
 * that sends the promotionname string as the name parameter. On the UI thread, the task parses the
 * JSON array into two parallel lists: links, used for taps, and images, used for the GridViewFav
 * adapter. The adapter is attached only after parsing, so until then the grid has no children and
 * taps find nothing to click.
 */
package com.renlavio.Jamesrodrigues.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Adopter.GridViewFav;
import com.renlavio.Jamesrodrigues.BuildConfig;
import com.renlavio.Jamesrodrigues.Model.FavModel;
import com.renlavio.Jamesrodrigues.Other.RecyclerTouchListener;
import com.renlavio.Jamesrodrigues.R;
import com.renlavio.Jamesrodrigues.json.ServiceHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The publisher's recommended apps from the promotion server, one image each; a tap opens that
 * app's store page.
 */
public class Recommend extends AppCompatActivity {
    /**
     * Parallel to links: index i of both lists comes from the same JSON object, so a tapped
     * position picks the matching link.
     */
    ArrayList<FavModel> images = new ArrayList<>();
    ArrayList<String> links = new ArrayList<>();
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_grid);
        setTitle(R.string.recommend);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Initialises the shared ImageLoader that GridViewFav's type 1 cells load through.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // openStore tries a market link first and falls back to the web store page.
                PromotionAcvity.openStore(Recommend.this, links.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                List<NameValuePair> params1 = new ArrayList<>();
                params1.add(new BasicNameValuePair("name", params[0]));
                // Runs off the UI thread and returns the server's response as a string for
                // onPostExecute to parse.
                return new ServiceHandler().makeServiceCall(BuildConfig.promotionurl, 1, params1);
            }

            @Override
            protected void onPostExecute(String jsonStr) {
                try {
                    // An unparsable response throws here and is caught below, leaving the lists
                    // empty or partly filled.
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        links.add(jsonObject.getString("link"));
                        // Every cell is type 1, so GridViewFav treats the value as a URL to load.
                        images.add(new FavModel(jsonObject.getString("image"), 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set even after a parse failure, so the grid still appears, possibly empty.
                recyclerView.setAdapter(new GridViewFav(Recommend.this, images));
            }
        }.execute(getString(R.string.promotionname));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
