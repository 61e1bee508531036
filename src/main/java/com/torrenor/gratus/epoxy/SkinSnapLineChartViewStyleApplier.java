/*
 * Applies Paris styles to the skin-snap line chart view and supplies builders whose default begins
 * from the view's companion default style. Attributes the view inherits as a ViewGroup are handed
 * on to the ViewGroup applier.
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
public final class SkinSnapLineChartViewStyleApplier extends StyleApplier<SkinSnapLineChartView, SkinSnapLineChartView> {
    public SkinSnapLineChartViewStyleApplier(SkinSnapLineChartView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes go to a ViewGroup applier on the same view, carrying over this
        // applier's debug listener so both report to the same place.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        apply(SkinSnapLineChartView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapLineChartViewStyleApplier> {
        public StyleBuilder(SkinSnapLineChartViewStyleApplier styler) {
            super(styler);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the same default style that applyDefault applies directly.
         */
        public StyleBuilder addDefault() {
            add(SkinSnapLineChartView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styler) {
            super(styler);
        }

        /**
         * Builds the style collected so far, applies it to the given view through a new applier,
         * and returns this builder for further chaining.
         */
        public B applyTo(SkinSnapLineChartView view) {
            new SkinSnapLineChartViewStyleApplier(view).apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
