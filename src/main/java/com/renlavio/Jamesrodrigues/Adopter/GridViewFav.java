/*
 * RecyclerView adapter for image grids built from FavModel cells. Every cell inflates grid_item
 * and treats its root as an ImageView. onBindViewHolder branches on the model's type: type 0
 * resolves a drawable by entry name at bind time, and type 1 loads a URL through Universal Image
 * Loader using the shared options.
 */
package com.renlavio.Jamesrodrigues.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Model.FavModel;
import com.renlavio.Jamesrodrigues.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid cells: a type 0 cell shows the drawable of that entry name, a type 1 cell loads its URL
 * with Universal Image Loader, kept in its memory and disc caches.
 */
public class GridViewFav extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<FavModel> arrayList;
    /**
     * Shared by every type 1 cell: images are cached in memory and on disc, and bigerror shows
     * both while loading and on failure.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnFail(R.drawable.bigerror)
            .showImageOnLoading(R.drawable.bigerror).build();

    public GridViewFav(Context context, ArrayList<FavModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        // A bare anonymous holder is enough because onBindViewHolder works on itemView directly.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavModel favModel = arrayList.get(position);
        ImageView imageView = (ImageView) holder.itemView;
        if (favModel.getType() == 0) {
            // The name is resolved against this package's drawables on each bind; getIdentifier
            // returns 0 for a name it cannot find.
            imageView.setImageResource(context.getResources().getIdentifier(favModel.getUrl(), "drawable", context.getPackageName()));
        } else {
            // ImageLoader cancels any earlier load for this recycled ImageView before starting the
            // new one.
            ImageLoader.getInstance().displayImage(favModel.getUrl(), imageView, options);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
