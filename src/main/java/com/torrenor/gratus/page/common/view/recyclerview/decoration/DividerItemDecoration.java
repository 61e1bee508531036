/*
 * Draws a Drawable as a divider between the children of a RecyclerView laid out by a
 * LinearLayoutManager, optionally also before the first and after the last attached child.
 * getItemOffsets reserves the divider's size in front of every item past adapter position 0, and
 * onDrawOver paints the divider after the children are drawn. Both use the layout manager's
 * orientation to pick vertical or horizontal geometry. The drawable is given directly or read from
 * the listDivider attribute, and a null drawable turns both callbacks off.
 */
package com.torrenor.gratus.page.common.view.recyclerview.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Can be null when the styled attribute resolves to no drawable; offsets and drawing are then
     * skipped.
     */
    private Drawable divider;
    // Draw a divider before the first child as well
    private boolean showFirst = false;
    // Draw a divider after the last child as well
    private boolean showLast = false;

    public DividerItemDecoration(Drawable divider, boolean showFirst, boolean showLast) {
        this(divider);
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    public DividerItemDecoration(Context context, AttributeSet attrs) {
        // Resolves listDivider through the given attributes and theme; the TypedArray is recycled
        // straight after reading and must not be touched afterwards.
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Context context, AttributeSet attrs, boolean showFirst, boolean showLast) {
        this(context, attrs);
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    /**
     * Throws for any other layout manager, or when none is attached, so the decoration only works
     * once a LinearLayoutManager (or a subclass) is set.
     */
    private int orientationOf(RecyclerView parent) {
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        if (mgr instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) mgr).getOrientation();
        }
        throw new IllegalStateException(
                "DividerItemDecoration can only be used with a LinearLayoutManager.");
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (divider == null) {
            return;
        }

        // Position 0 and an unknown position (-1) get no leading space, so with n items only n-1
        // gaps are reserved.
        if (parent.getChildPosition(view) < 1) {
            return;
        }

        // The reserved gap equals the divider's intrinsic size: above the item when vertical, to
        // its left when horizontal.
        if (orientationOf(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        final int orientation = orientationOf(parent);
        final int size = parent.getChildCount();
        final int dividerSize;
        int left = 0;
        int top, right, bottom;

        // The cross-axis bounds stay fixed for the loop: width 400 with 16 padding on each side
        // gives left 16 and right 384.
        if (orientation == LinearLayoutManager.VERTICAL) {
            dividerSize = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            bottom = 0;
            top = 0;
        } else {
            dividerSize = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            right = 0;
        }

        // Counts attached children, not adapter positions; with showFirst off, the first visible
        // child gets no divider.
        int i = showFirst ? 0 : 1;
        for (; i < size; i++) {
            final View child = parent.getChildAt(i);
            // The cast works because RecyclerView children carry RecyclerView.LayoutParams, which
            // extend MarginLayoutParams.
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider ends at the outer edge of the child's margin: top 120, topMargin 8
                // and height 2 give bounds 110 to 112.
                top = child.getTop() - params.topMargin - dividerSize;
                bottom = top + dividerSize;
            } else {
                // Left 200, leftMargin 4 and width 2 give bounds 194 to 196.
                left = child.getLeft() - params.leftMargin - dividerSize;
                right = left + dividerSize;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // The trailing divider starts past the last child's far margin: bottom 500, bottomMargin 8
        // and height 2 give 508 to 510.
        if (showLast) {
            if (size > 0) {
                final View child = parent.getChildAt(size - 1);
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                if (orientation == LinearLayoutManager.VERTICAL) {
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + dividerSize;
                } else {
                    left = child.getRight() + params.rightMargin;
                    right = left + dividerSize;
                }

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
