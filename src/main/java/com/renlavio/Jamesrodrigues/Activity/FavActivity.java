/*
 * Shows the favourites full screen in a swipeable pager, one ImageView per page. onCreate first
 * copies the split point, page count and URL list from the launching intent into fields. The
 * anonymous adapter then reads those fields for each position. A low position gets a local
 * drawable from the shared CheckArraylist favourites, and a higher one gets a remote URL through
 * Universal Image Loader. The fields must be filled before setAdapter, because the pager asks for
 * getCount and pages right away.
 */
package com.renlavio.Jamesrodrigues.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlavio.Jamesrodrigues.Check.CheckArraylist;
import com.renlavio.Jamesrodrigues.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * A pager over all favourites, opened at key1: the first offlinesize pages are the saved
 * wallpapers, the rest the downloaded favourites of bitmapurl; onlinesize holds the total.
 */
public class FavActivity extends AppCompatActivity {
    /**
     * offlinesize is where local positions end and remote ones begin; total is the page count the
     * adapter reports.
     */
    int offlinesize, total;
    ArrayList<String> bitmapurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.Favourite);
        Intent intent = getIntent();
        // Missing extras default to 0, so with no offlinesize every page is read from bitmapurl.
        offlinesize = intent.getIntExtra("offlinesize", 0);
        total = intent.getIntExtra("onlinesize", 0);
        bitmapurl = intent.getStringArrayListExtra("bitmapurl");
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return total;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(FavActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Example: with offlinesize 3, position 2 shows the third saved drawable and
                // position 4 shows bitmapurl index 1.
                if (position < offlinesize) {
                    imageView.setImageResource(CheckArraylist.getFileReads().get(position).getImgid());
                } else {
                    ImageLoader.getInstance().displayImage(bitmapurl.get(position - offlinesize), imageView);
                }
                // The view itself is returned as the page key, which isViewFromObject matches by
                // identity and destroyItem removes.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // key1 is a string extra and is parsed to an int here, so it must hold a decimal integer.
        // It is applied after setAdapter so the pager has pages to move to.
        viewPager.setCurrentItem(Integer.parseInt(intent.getStringExtra("key1")));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
