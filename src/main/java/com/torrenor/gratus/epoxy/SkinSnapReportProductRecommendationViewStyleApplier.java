/*
 * Applies Paris styles to a SkinSnapReportProductRecommendationView in the same way as the chart
 * view's applier. applyParent passes every style to a ViewGroup applier on the same view, and the
 * builders gather attributes into a Style that applyTo applies through a new applier. Its
 * StyleBuilder is the type that the recommendation model builder's styleBuilder callback receives.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class SkinSnapReportProductRecommendationViewStyleApplier extends StyleApplier<SkinSnapReportProductRecommendationView, SkinSnapReportProductRecommendationView> {

    public SkinSnapReportProductRecommendationViewStyleApplier(SkinSnapReportProductRecommendationView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @Override
    protected void applyParent(Style s) {
        // The ViewGroup applier is given this applier's debug listener, so problems with delegated
        // attributes are reported to the same listener.
        StyleApplier<com.airbnb.paris.proxies.ViewGroupProxy, android.view.ViewGroup> parentStyleApplier = new android.view.ViewGroupStyleApplier(getView());
        parentStyleApplier.setDebugListener(getDebugListener());
        parentStyleApplier.apply(s);
    }

    public void applyDefault() {
        apply(SkinSnapReportProductRecommendationView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapReportProductRecommendationViewStyleApplier> {

        public StyleBuilder(SkinSnapReportProductRecommendationViewStyleApplier delegateStyleApplier) {
            super(delegateStyleApplier);
        }

        /**
         * Adds the view's default style to the attributes gathered so far; applyDefault applies
         * that same style directly.
         */
        public StyleBuilder addDefault() {
            add(SkinSnapReportProductRecommendationView.Companion.getDefaultStyle());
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
         * Returns this cast to B so chained calls keep the concrete builder type.
         */
        public B applyTo(SkinSnapReportProductRecommendationView view) {
            SkinSnapReportProductRecommendationViewStyleApplier applier = new SkinSnapReportProductRecommendationViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }

    }

}
