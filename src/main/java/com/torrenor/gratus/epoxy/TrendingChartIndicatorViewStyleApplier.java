/*
 * Applies Paris Style objects to a TrendingChartIndicatorView. This applier handles no
 * view-specific attributes itself: applyParent passes each style to a ViewGroupStyleApplier on the
 * same view and forwards the debug listener. StyleBuilder collects styles, and addDefault and
 * applyDefault both use the view's companion default style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class TrendingChartIndicatorViewStyleApplier extends StyleApplier<TrendingChartIndicatorView, TrendingChartIndicatorView> {

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>  {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the style and applies it to the given view.
         */
        public B applyTo(TrendingChartIndicatorView view) {
            // Builds the collected style, applies it at once through a new applier on the given
            // view, and returns the builder so chaining can continue.
            TrendingChartIndicatorViewStyleApplier applier = new TrendingChartIndicatorViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }

    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TrendingChartIndicatorViewStyleApplier> {

        public StyleBuilder(TrendingChartIndicatorViewStyleApplier applier) {
            super(applier);
        }

        /**
         * Adds the view's companion default style to the styles being collected; the model's
         * styleBuilder always calls this first.
         */
        public StyleBuilder addDefault() {
            add(TrendingChartIndicatorView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public TrendingChartIndicatorViewStyleApplier(TrendingChartIndicatorView view) {
        super(view);
    }

    /**
     * Passing the debug listener along lets debug output also cover the attributes that the
     * ViewGroup applier handles.
     */
    @Override
    protected void applyParent(Style s) {
        StyleApplier<ViewGroupProxy, ViewGroup> super_ = new ViewGroupStyleApplier(getView());
        super_.setDebugListener(getDebugListener());
        super_.apply(s);
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public void applyDefault() {
        apply(TrendingChartIndicatorView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
