/*
 * Adapter for the main grid, mixing thumbnails with text rows. getItemViewType maps header and
 * more rows to TEXT and everything else to IMAGE. onCreateViewHolder picks text_row or grid_item
 * by that type, and onBindViewHolder casts itemView to match. The type decision and the bind
 * branches therefore have to agree.
 */
package com.renlavio.Jamesrodrigues.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavio.Jamesrodrigues.Model.ModelImage;
import com.renlavio.Jamesrodrigues.R;

import java.util.ArrayList;

/**
 * The main grid: image rows show their thumbnail, header rows their page and "more" rows the More
 * string.
 */
public class RecylerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; TEXT covers both header and more rows, which share the text_row layout.
     */
    static final int IMAGE = 0, TEXT = 1;
    Context context;
    ArrayList<ModelImage> arrayList;

    public RecylerAdapter(Context context, ArrayList<ModelImage> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        ModelImage modelImage = arrayList.get(position);
        // A row flagged as both header and more is TEXT and binds as more, because
        // onBindViewHolder tests isMore first.
        return modelImage.isHeader || modelImage.isMore ? TEXT : IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is itself the TextView or ImageView that onBindViewHolder casts to.
        View view = LayoutInflater.from(context).inflate(viewType == TEXT ? R.layout.text_row : R.layout.grid_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the flags and the page or image are read here; paramater and check are not used by
        // this adapter.
        ModelImage modelImage = arrayList.get(position);
        if (modelImage.isMore) {
            ((TextView) holder.itemView).setText(R.string.More);
        } else if (modelImage.isHeader) {
            ((TextView) holder.itemView).setText(modelImage.getPage());
        } else {
            ((ImageView) holder.itemView).setImageResource(modelImage.getImage());
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
