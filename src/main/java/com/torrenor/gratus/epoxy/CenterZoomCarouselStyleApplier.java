/*
 * Paris style applier for CenterZoomCarousel: attributes of the parent ViewGroup are handled by
 * passing each style to ViewGroupStyleApplier, and the builders start from the carousel's
 * companion default style. CenterZoomCarouselModel_ uses StyleBuilder to build its styles and this
 * applier to apply and check them on bind.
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
public final class CenterZoomCarouselStyleApplier extends StyleApplier<CenterZoomCarousel, CenterZoomCarousel> {

    public CenterZoomCarouselStyleApplier(CenterZoomCarousel view) {
        super(view);
    }

    /**
     * Passes the whole style and the same debug listener to a ViewGroup applier, so attributes
     * defined for ViewGroup are applied to the same view.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> proxyStyler =
                new ViewGroupStyleApplier(getView());
        proxyStyler.setDebugListener(getDebugListener());
        proxyStyler.apply(style);
    }

    public void applyDefault() {
        apply(CenterZoomCarousel.Companion.getDefaultStyle());
    }

    /**
     * Returns a builder for creating a style.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    /**
     * B is the concrete builder type, so chained calls such as applyTo return the subclass rather
     * than this base type.
     */
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Apply this style to the view.
         */
        @SuppressWarnings("unchecked")
        public B applyTo(CenterZoomCarousel view) {
            // A new applier and a newly built style are made on each call, so one builder can
            // style several views.
            CenterZoomCarouselStyleApplier styleApplier =
                    new CenterZoomCarouselStyleApplier(view);
            styleApplier.apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CenterZoomCarouselStyleApplier> {

        /**
         * This constructor is the one builder() uses; the no-arg one lets the model build styles
         * with no view at hand.
         */
        public StyleBuilder(CenterZoomCarouselStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the default style.
         */
        public StyleBuilder addDefault() {
            add(CenterZoomCarousel.Companion.getDefaultStyle());
            return this;
        }
    }
}
