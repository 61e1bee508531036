package com.torrenor.gratus.page.skinsnap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Enhanced [ViewPager] that can take into account heights of dynamically sized views
 * among its children.
 *
 * 用来处理从遵循[PagerAdapter]的子视图中检查最大高度。
 */
public final class EnhancedViewPager extends ViewPager {

    public EnhancedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnhancedViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Height not fixed by the parent: size to the tallest child.
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {
            // This first pass lets ViewPager set up its current pages, so the loop sees children.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int maxChildHeight = 0;
            for (int i = 0, N = getChildCount(); i < N; i++) {
                View child = getChildAt(i);
                // WRAP_CONTENT
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
                int childHeight = child.getMeasuredHeight();
                if (childHeight > maxChildHeight) {//get max height
                    maxChildHeight = childHeight;
                }
            }
            // Only attached pages count. With no children the pager gets an exact height of 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
