/*
 * Shows and hides its content by scaling its measured height by a fraction, either animated with a
 * ValueAnimator or set at once. toggle, expand and collapse all go through setExpanded, which
 * either animates through animateTo or jumps straight to the end state. Both paths end in
 * setExpansion, which stores the fraction and state, switches visibility, requests a layout and
 * informs the listener. onMeasure then applies the new fraction on the next pass.
 */
package com.torrenor.gratus.page.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Frame that shows its content at a fraction of its full height, animating between collapsed (0)
 * and expanded (1). It starts collapsed, and is GONE while fully collapsed.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final int DURATION = 300;

    public interface OnExpansionUpdateListener {
        /**
         * @param expansionFraction 0 when collapsed, 1 when expanded
         * @param state one of COLLAPSED, COLLAPSING, EXPANDING, EXPANDED
         */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion = 0f;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // Children are measured at full size and only the reported height shrinks. For example,
        // 200 px of content at expansion 0.25 reports 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }

    public boolean isExpanded() {
        // A running collapse already counts as not expanded, so calling toggle during the
        // animation reverses it.
        return state == EXPANDING || state == EXPANDED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Asking for the direction already in force does nothing, even when animate differs, so a
        // running animation is neither restarted nor cut short.
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animateTo(target);
        } else {
            // Without this cancel, a running animation would keep writing its fractions over the
            // end state set here.
            if (animator != null) {
                animator.cancel();
            }
            setExpansion(target, expand ? EXPANDED : COLLAPSED);
        }
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateTo(final float target) {
        if (animator != null) {
            animator.cancel();
        }
        final int movingState = target == 0f ? COLLAPSING : EXPANDING;
        final int endState = target == 0f ? COLLAPSED : EXPANDED;
        // The state changes at once, so isExpanded answers the new direction during the animation.
        state = movingState;
        // Starting from the current fraction lets a reversed animation continue from where the
        // last one stopped, though it still runs for the full DURATION.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue(), movingState));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled animation leaves the state to the call that cancelled it.
                if (!canceled) {
                    setExpansion(target, endState);
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float expansion, int state) {
        this.expansion = expansion;
        this.state = state;
        // Only COLLAPSED hides the view; during both moving states it stays VISIBLE, even at
        // fraction 0.
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }
}
