/*
 * Draws a horizontally centred row of count dots and fills the selected one. State comes either
 * from setCount and setSelection or from a followed ViewPager: page callbacks move the selection
 * and scroll progress, the adapter-change listener re-observes a swapped adapter, and, only while
 * dynamic count is on, a data-set observer re-reads the page count. Each change invalidates. A
 * count change also requests layout, since the measured width depends on it. Taps are mapped back
 * to a dot index with the same geometry onDraw uses.
 */
package com.torrenor.gratus.widget.pageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType;

/**
 * A row of dots, one per page, with the current page's dot in the selected color. It can follow a
 * ViewPager (selection, scroll and, with dynamic count, the adapter's page count) or be driven
 * through setCount and setSelection. A tap on a dot is reported to the click listener.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Dot radius and gap in pixels, from 3 dp and 6 dp; with density 2 they are 6 px and 12 px.
     */
    private final float radius;
    private final float spacing;

    private int count;
    private int selection;
    /**
     * The page the ViewPager is scrolling from, and the fraction scrolled towards the next one;
     * only the WORM drawing reads them.
     */
    private int scrollPosition;
    private float scrollOffset;
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;
    private int strokeWidth;
    private boolean dynamicCount;
    private AnimationType animationType = AnimationType.NONE;
    @Nullable private ClickListener clickListener;
    @Nullable private ViewPager viewPager;
    /**
     * The adapter the observer is registered with, kept so it can be unregistered before another
     * adapter is observed.
     */
    @Nullable private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Reads the count and current page from the pager's adapter, and does nothing while no
            // pager or adapter is set.
            if (viewPager != null && viewPager.getAdapter() != null) {
                setCount(viewPager.getAdapter().getCount());
                setSelection(viewPager.getCurrentItem());
            }
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener =
            (p, oldAdapter, newAdapter) -> {
                if (p == viewPager) {
                    observeAdapter(newAdapter);
                    adapterObserver.onChanged();
                }
            };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    public void setViewPager(@Nullable ViewPager pager) {
        // The old pager's listeners are removed first so it stops driving this view.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager == null) {
            observeAdapter(null);
            return;
        }
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        observeAdapter(pager.getAdapter());
        adapterObserver.onChanged();
    }

    private void observeAdapter(@Nullable PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
            observedAdapter = null;
        }
        // Registers only with dynamic count on; unregistering first keeps the observer on at most
        // one adapter and never registered twice.
        if (adapter != null && dynamicCount) {
            adapter.registerDataSetObserver(adapterObserver);
            observedAdapter = adapter;
        }
    }

    public boolean getDynamicCount() {
        return dynamicCount;
    }

    /** With dynamic count on, the dots follow the page count of the ViewPager's adapter. */
    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
        // Re-runs registration, so turning the flag off unregisters and turning it on registers
        // with the current adapter.
        observeAdapter(viewPager != null ? viewPager.getAdapter() : null);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (count < 0) count = 0;
        // Layout is requested only when the count changes, since the measured width depends on it.
        if (this.count != count) {
            this.count = count;
            requestLayout();
        }
        // The selection is pulled onto the last dot: count 5 to 3 with selection 4 gives selection
        // 2, and count 0 gives 0.
        if (selection >= count) {
            selection = Math.max(0, count - 1);
        }
        scrollPosition = selection;
        scrollOffset = 0f;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        // Clamped to the dots: with count 4, position 9 gives 3 and -2 gives 0; with count 0 the
        // result is always 0.
        selection = Math.max(0, Math.min(position, count - 1));
        scrollPosition = selection;
        scrollOffset = 0f;
        invalidate();
    }

    public void setSelected(int position) {
        setSelection(position);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** Ring width in dp of the unselected dots with REVERSE_FILL. */
    public void setStrokeWidth(int strokeWidthDp) {
        strokeWidth = strokeWidthDp;
        invalidate();
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setAnimationType(@Nullable AnimationType type) {
        animationType = type != null ? type : AnimationType.NONE;
        invalidate();
    }

    public void setClickListener(@Nullable ClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Unlike setSelection, this keeps the scroll values, so the worm keeps following the swipe
        // until the pager goes idle.
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollPosition = selection;
            scrollOffset = 0f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots plus gaps: with radius 6, spacing 12 and count 3, that is 36 + 24 = 60 px plus
        // padding; resolveSize then fits it to the parent's spec.
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int index) {
        float content = count * 2 * radius + Math.max(0, count - 1) * spacing;
        float start = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - content) / 2f;
        return start + radius + index * (2 * radius + spacing);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Rings are drawn only for REVERSE_FILL with a positive stroke width; otherwise each dot
        // is a filled circle.
        boolean rings = animationType == AnimationType.REVERSE_FILL && strokeWidth > 0;
        for (int i = 0; i < count; i++) {
            paint.setColor(unselectedColor);
            if (rings) {
                float stroke = strokeWidth * getResources().getDisplayMetrics().density;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                // The radius is cut by half the stroke so the ring's outer edge matches a filled
                // dot's edge.
                canvas.drawCircle(centerX(i), cy, radius - stroke / 2f, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), cy, radius, paint);
            }
        }
        // Each dot, the selected one included, was drawn in the unselected colour, and the
        // selection is painted over it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectedColor);
        // The worm needs a next dot to stretch to, and a zero offset draws a plain dot.
        if (animationType == AnimationType.WORM && scrollOffset > 0f && scrollPosition + 1 < count) {
            float from = centerX(scrollPosition);
            float to = centerX(scrollPosition + 1);
            // The front edge runs ahead in the first half of the swipe, the back edge catches up
            // in the second half.
            float head = from + (to - from) * Math.min(1f, scrollOffset * 2f);
            // With offset 0.25 the head is halfway and the tail is still on the first dot; with
            // 0.75 the head has reached the next dot and the tail is halfway.
            float tail = from + (to - from) * Math.max(0f, scrollOffset * 2f - 1f);
            rect.set(tail - radius, cy - radius, head + radius, cy + radius);
            // A corner radius equal to the dot radius rounds the ends, so the shape is a dot at
            // rest and a capsule while stretched.
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            canvas.drawCircle(centerX(selection), cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null || count <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = 2 * radius + spacing;
            // Picks the nearest dot by distance from the first centre: with step 24 and centre 26,
            // x = 60 gives 34 / 24 = 1.42, rounded to dot 1. Results outside the row are dropped.
            int index = Math.round((event.getX() - centerX(0)) / step);
            if (index >= 0 && index < count) {
                clickListener.onIndicatorClicked(index);
            }
        }
        // Every event is consumed, the down included, which is what lets the up arrive here.
        return true;
    }
}
