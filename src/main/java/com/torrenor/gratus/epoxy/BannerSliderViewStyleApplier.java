/*
 * Applies Paris styles to a BannerSliderView: applyParent hands the ViewGroup-level attributes of
 * a style to a ViewGroupStyleApplier wrapping the same view. The builders collect styles and build
 * them into one for an applier. applyDefault and addDefault both take their style from
 * BannerSliderView's companion default.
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
public final class BannerSliderViewStyleApplier extends StyleApplier<BannerSliderView, BannerSliderView> {



    @Override
    protected void applyParent(Style style) {
        // A separate ViewGroupStyleApplier over the same view applies the attributes that belong
        // to ViewGroup.
        StyleApplier<ViewGroupProxy, ViewGroup> proxyApplier = new ViewGroupStyleApplier(getView());
        // Passing the debug listener on means the parent pass reports to the same listener as this
        // applier.
        proxyApplier.setDebugListener(getDebugListener());
        proxyApplier.apply(style);
    }

    public void applyDefault() {
        apply(BannerSliderView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public BannerSliderViewStyleApplier(BannerSliderView view) {
        super(view);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BannerSliderViewStyleApplier> {

        public StyleBuilder(BannerSliderViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(BannerSliderView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * A new applier is made for the given view and gets the built style; casting this to B
         * keeps the concrete builder type for chained calls.
         */
        public B applyTo(BannerSliderView view) {
            new BannerSliderViewStyleApplier(view).apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    /**
     * The returned builder is tied to this applier.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

}
