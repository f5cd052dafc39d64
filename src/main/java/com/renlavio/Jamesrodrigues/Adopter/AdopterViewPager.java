/*
 * Pager adapter over a list of drawable resource ids, one centre-cropped ImageView per page. Each
 * page view is built on demand and added to the container, then removed when the pager drops it.
 */
package com.renlavio.Jamesrodrigues.Adopter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One ImageView a page, showing the drawable of that page's id.
 */
public class AdopterViewPager extends PagerAdapter {
    Context context;
    /**
     * Each element is a drawable resource id, and the list's size is the page count.
     */
    ArrayList<Integer> data;

    public AdopterViewPager(Context context, ArrayList<Integer> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(data.get(position));
        container.addView(imageView);
        // The ImageView is the page key that isViewFromObject compares and destroyItem removes.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
