/*
 * Applies Paris styles to a BrandBeforeAfterSlidingView, passing the ViewGroup-level attributes of
 * each style to ViewGroupStyleApplier through applyParent. Its StyleBuilder is what the model uses
 * to build the default style and custom styles.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@SuppressWarnings("unchecked")
@UiThread
public final class BrandBeforeAfterSlidingViewStyleApplier extends StyleApplier<BrandBeforeAfterSlidingView, BrandBeforeAfterSlidingView> {
    public BrandBeforeAfterSlidingViewStyleApplier(BrandBeforeAfterSlidingView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes go through the ViewGroup applier with the same debug listener, so
        // reporting covers both levels.
        StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
        superApplier.setDebugListener(getDebugListener());
        superApplier.apply(style);
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public void applyDefault() {
        apply(BrandBeforeAfterSlidingView.Companion.getDefaultStyle());
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BrandBeforeAfterSlidingViewStyleApplier> {
        public StyleBuilder(BrandBeforeAfterSlidingViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            // Adds the view's companion default style, which every style the model builds starts
            // from.
            add(BrandBeforeAfterSlidingView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * A builder with no applier, which the model uses to build Style objects without a view.
         */
        public StyleBuilder() {
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the accumulated style and applies it to the given view at once, then returns the
         * builder cast to B for chaining.
         */
        public B applyTo(BrandBeforeAfterSlidingView view) {
            new BrandBeforeAfterSlidingViewStyleApplier(view).apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
