/*
 * Offline grid for one page, built entirely from the database. onCreateView takes a helper,
 * queries every DesignDetails row whose page matches the argument, releases the helper, and turns
 * each row's URL into a type 1 cell for GridViewFav. No network call is made here, so each image
 * shows only what Universal Image Loader can serve from its caches. An empty result shows the
 * offlineempty text above an empty grid.
 */
package com.renlavio.Jamesrodrigues.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Adopter.GridViewFav;
import com.renlavio.Jamesrodrigues.Model.FavModel;
import com.renlavio.Jamesrodrigues.R;
import com.renlavio.Jamesrodrigues.data.DatabaseHelper;
import com.renlavio.Jamesrodrigues.data.DesignDetails;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.SelectArg;

import java.util.ArrayList;

/**
 * The offline grid of one page: the images already fetched for it, shown from Universal Image
 * Loader's cache.
 */
public class OfflineFragment extends Fragment {

    public static OfflineFragment newInstance(String urlParameter, String page, String check) {
        OfflineFragment fragment = new OfflineFragment();
        // Reuses GridViewFragment's bundle layout, so both grids read the same keys.
        fragment.setArguments(GridViewFragment.arguments(urlParameter, page, check));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid, container, false);
        ArrayList<FavModel> data = new ArrayList<>();
        // Acquired and released within this method; the finally releases it even when the query
        // throws, keeping the helper count balanced.
        DatabaseHelper databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        try {
            // Only the page column is matched, so every row stored for this page appears, whether
            // it is a favourite or not.
            for (DesignDetails row : databaseHelper.getDesignDao().queryBuilder().where()
                    .eq("page", new SelectArg(getArguments().getString("page"))).query()) {
                data.add(new FavModel(row.imageurl, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        // Also true after a failed query, which is caught above; the empty grid is still attached
        // below.
        if (data.isEmpty()) {
            ((TextView) view.findViewById(R.id.emptytext)).setText(R.string.offlineempty);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new GridViewFav(getActivity(), data));
        return view;
    }
}
