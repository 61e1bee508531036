/*
 * Applies Paris styles to a SkinSnapReportChartView. The applier has no attributes of its own, so
 * applyParent passes every style to a ViewGroup applier on the same view. The builders collect
 * attributes into a Style and apply it through a new applier.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class SkinSnapReportChartViewStyleApplier extends StyleApplier<SkinSnapReportChartView, SkinSnapReportChartView> {

    public SkinSnapReportChartViewStyleApplier(SkinSnapReportChartView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @Override
    protected void applyParent(Style s) {
        // Handing the style to the ViewGroup applier is how ViewGroup attributes in the style
        // reach this view. Sharing the debug listener keeps debug reporting covering those
        // delegated attributes.
        StyleApplier<com.airbnb.paris.proxies.ViewGroupProxy, android.view.ViewGroup> parentStyleApplier = new android.view.ViewGroupStyleApplier(getView());
        parentStyleApplier.setDebugListener(getDebugListener());
        parentStyleApplier.apply(s);
    }

    public void applyDefault() {
        apply(SkinSnapReportChartView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapReportChartViewStyleApplier> {

        public StyleBuilder(SkinSnapReportChartViewStyleApplier delegateStyleApplier) {
            super(delegateStyleApplier);
        }

        public StyleBuilder addDefault() {
            add(SkinSnapReportChartView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }

    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends android.view.ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds the collected attributes into a Style and applies it through a fresh applier
         * bound to the given view. The unchecked cast to B works because B is the builder's own
         * concrete type, which keeps calls chainable.
         */
        public B applyTo(SkinSnapReportChartView view) {
            SkinSnapReportChartViewStyleApplier applier = new SkinSnapReportChartViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }

    }

}
