/*
 * Applies Paris Style objects to a BestRecommendationView and builds such styles. The base applier
 * calls applyParent, which runs a ViewGroup applier on the same view with the same debug listener.
 * StyleBuilder collects attributes: addDefault starts it from the view's default style, and
 * BaseStyleBuilder.applyTo builds and applies the style in one step.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Annotated for the UI thread because applying a style changes view attributes.
 */
@UiThread
public final class BestRecommendationViewStyleApplier extends StyleApplier<BestRecommendationView, BestRecommendationView> {
    public BestRecommendationViewStyleApplier(BestRecommendationView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The view is treated as a plain ViewGroup here, so ViewGroup-level attributes in the
        // style reach it.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        // Sharing the debug listener sends reports from the ViewGroup applier to the same place as
        // this applier's reports.
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        // Applies the view's default style, the same style that StyleBuilder.addDefault adds.
        apply(BestRecommendationView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    /**
     * B is the concrete builder type, so chained calls keep returning that type.
     */
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A application) {
            super(application);
        }

        public B applyTo(BestRecommendationView ghostView) {
            // Builds from what has been added so far and applies it to the given view at once. The
            // builder is returned for further chaining.
            new BestRecommendationViewStyleApplier(ghostView).apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BestRecommendationViewStyleApplier> {
        public StyleBuilder(BestRecommendationViewStyleApplier application) {
            super(application);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's default style; the model's default style, styleBuilder and
         * withDefaultStyle all start from it.
         */
        public StyleBuilder addDefault() {
            add(BestRecommendationView.Companion.getDefaultStyle());
            return this;
        }
    }
}
