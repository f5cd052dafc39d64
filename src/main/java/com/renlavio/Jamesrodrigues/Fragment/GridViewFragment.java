/*
 * Online grid for one category, three columns. onCreateView checks connectivity first; with no
 * connection it forwards the same arguments to OfflineGridviewActivity and finishes the host.
 * Otherwise it takes a database helper, wires taps to flip a row's fav flag, and starts FetchTask.
 * FetchTask sends the category to the image server, stores each new URL as a DesignDetails row of
 * the page, and hands the URL list to GridViewFav on the UI thread. The helper taken in
 * onCreateView is released in onDestroy, and FetchTask and the click handler both go through it.
 */
package com.renlavio.Jamesrodrigues.Fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Activity.OfflineGridviewActivity;
import com.renlavio.Jamesrodrigues.Adopter.GridViewFav;
import com.renlavio.Jamesrodrigues.BuildConfig;
import com.renlavio.Jamesrodrigues.Model.FavModel;
import com.renlavio.Jamesrodrigues.Other.RecyclerTouchListener;
import com.renlavio.Jamesrodrigues.R;
import com.renlavio.Jamesrodrigues.data.DatabaseHelper;
import com.renlavio.Jamesrodrigues.data.DesignDetails;
import com.renlavio.Jamesrodrigues.json.ServiceHandler;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The online grid of one category: its images from the image server, each stored as a database
 * row of its page; a tap marks or unmarks one as a favourite. Without a connection it hands over
 * to the offline grid.
 */
public class GridViewFragment extends Fragment {
    /**
     * Replaced as a whole in onPostExecute. The click handler reads it by position, so it must
     * stay the same list the adapter shows.
     */
    ArrayList<FavModel> data = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Null until a connection is found; onDestroy releases only a helper that was acquired,
     * keeping OpenHelperManager's acquire and release calls paired.
     */
    private DatabaseHelper databaseHelper = null;

    public static GridViewFragment newInstance(String urlParameter, String page, String check) {
        GridViewFragment fragment = new GridViewFragment();
        // Arguments are stored in the bundle, so they come back if the fragment is recreated.
        fragment.setArguments(arguments(urlParameter, page, check));
        return fragment;
    }

    /** The extras of a category grid, as both grids keep them. */
    static Bundle arguments(String urlParameter, String page, String check) {
        Bundle args = new Bundle();
        args.putString("urlParameter", urlParameter);
        args.putString("page", page);
        args.putString("check", check);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid, container, false);
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A connection still being set up already counts as online.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        // Offline path: no helper is taken and no task runs, and the inflated but unused view is
        // returned so onCreateView still yields a view.
        if (!isConnected) {
            Intent intent = new Intent(getActivity(), OfflineGridviewActivity.class);
            intent.putExtra("page", getArguments().getString("page"));
            intent.putExtra("urlParameter", getArguments().getString("urlParameter"));
            intent.putExtra("check", getArguments().getString("check"));
            startActivity(intent);
            getActivity().finish();
            return view;
        }
        // Acquired before the listener and FetchTask, since both use it.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    Dao<DesignDetails, Integer> dao = databaseHelper.getDesignDao();
                    // Matches the 'image url' column, whose name contains a space. A SelectArg
                    // binds the URL as a query parameter. FetchTask creates a row only for an
                    // absent URL, so a tap normally flips one row; if several match, each flips
                    // and shows its own toast.
                    for (DesignDetails row : dao.queryBuilder().where().eq("image url", new SelectArg(data.get(position).getUrl())).query()) {
                        // Toggle: a favourite becomes unmarked and the reverse, persisted by the
                        // update that follows.
                        row.fav = !row.fav;
                        dao.update(row);
                        Toast.makeText(getActivity(), row.fav ? R.string.favadd : R.string.favremove, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // The category goes in as params[0] and the page as params[1], the order doInBackground
        // reads them.
        new FetchTask().execute(getArguments().getString("urlParameter"), getArguments().getString("page"));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (databaseHelper != null) {
            // Releases the one reference taken in onCreateView.
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    /**
     * Fetches the category's image list and stores each URL not yet stored as a row of the page.
     */
    class FetchTask extends AsyncTask<String, Void, ArrayList<FavModel>> {
        @Override
        protected ArrayList<FavModel> doInBackground(String... params) {
            // Returned even after a failure, so the grid shows whatever was parsed before the
            // error.
            ArrayList<FavModel> images = new ArrayList<>();
            List<NameValuePair> params1 = new ArrayList<>();
            params1.add(new BasicNameValuePair("pass", BuildConfig.pass));
            params1.add(new BasicNameValuePair("category", params[0]));
            // Sends the pass and category parameters to baseUrl on this background thread.
            String jsonStr = new ServiceHandler().makeServiceCall(BuildConfig.baseUrl, 1, params1);
            try {
                // A parse or database failure ends the loop early; the URLs added before it are
                // kept.
                JSONArray jsonArray = new JSONArray(jsonStr);
                Dao<DesignDetails, Integer> dao = databaseHelper.getDesignDao();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.getJSONObject(i).getString("image");
                    images.add(new FavModel(url, 1));
                    // The count check keeps one row per URL across runs and categories. A URL
                    // first stored under another page keeps that page and its fav flag.
                    if (dao.queryBuilder().where().eq("image url", new SelectArg(url)).countOf() == 0) {
                        DesignDetails designDetails = new DesignDetails();
                        designDetails.page = params[1];
                        designDetails.imageurl = url;
                        designDetails.imageaddress = "";
                        // New rows start unmarked; existing rows are never rewritten here.
                        designDetails.fav = false;
                        dao.create(designDetails);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return images;
        }

        @Override
        protected void onPostExecute(ArrayList<FavModel> images) {
            // Runs on the UI thread, so the list swap and adapter change are safe for the
            // RecyclerView.
            data = images;
            recyclerView.setAdapter(new GridViewFav(getActivity(), data));
        }
    }
}
