/*
 * ViewPager that also reports single taps. dispatchTouchEvent feeds every event to a gesture
 * detector before normal dispatch. On a single tap up, the detector calls the listener with the
 * current item's index, and the event still goes through the pager's normal dispatch.
 */
package com.renlavio.Jamesrodrigues.Other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a single tap as onItemClick(current item); swipes still page.
 */
public class ClickableViewPager extends ViewPager {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Built in a field initialiser, which runs after super() in either constructor, so
     * getContext() is already set.
     */
    private final GestureDetector tapGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // With no listener set, a tap is simply ignored.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getCurrentItem());
            }
            return true;
        }
    });

    public ClickableViewPager(Context context) {
        super(context);
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event, even ones that child views or the pager consume. Its
        // result is ignored, so paging behaves exactly as in a plain ViewPager.
        tapGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
