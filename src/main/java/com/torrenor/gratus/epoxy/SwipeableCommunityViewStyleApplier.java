/*
 * Styles a SwipeableCommunityView with Paris. A style passes through apply, and applyParent hands
 * the ViewGroup-level attributes to a ViewGroupStyleApplier. applyDefault feeds in the view's
 * companion default style. StyleBuilder gathers styles and either returns them to its own applier
 * or, through applyTo, to a new applier for another view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Reapply styles on this component using the generated StyleApplier.
 */
@UiThread
public final class SwipeableCommunityViewStyleApplier extends StyleApplier<SwipeableCommunityView,
        SwipeableCommunityView> {

    public SwipeableCommunityViewStyleApplier(SwipeableCommunityView view) {
        super(view);
    }

    @Override protected void applyParent(Style style) {
        // A separate applier handles the ViewGroup level, and it shares this applier's debug
        // listener so debug output from both levels goes to the same place.
        StyleApplier<ViewGroupProxy,ViewGroup> parent = new ViewGroupStyleApplier(getView());
        parent.setDebugListener(getDebugListener());
        parent.apply(style);

    }

    public void applyDefault() {
        apply(SwipeableCommunityView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,
            SwipeableCommunityViewStyleApplier> {

        public StyleBuilder(SwipeableCommunityViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(SwipeableCommunityView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends
            StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Each call wraps the given view in a new applier, so one builder can style views other
         * than its own applier's; returning this as B keeps subclass methods chainable.
         */
        public B applyTo(SwipeableCommunityView view) {
            SwipeableCommunityViewStyleApplier applier = new SwipeableCommunityViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
