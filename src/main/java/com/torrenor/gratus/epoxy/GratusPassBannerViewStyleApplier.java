/*
 * Paris style applier for GratusPassBannerView. It applies a Style to the view and passes
 * parent-level attributes to ViewGroupStyleApplier through applyParent. StyleBuilder assembles
 * styles on top of the view's companion default style, and applyTo builds and applies a style in
 * one step.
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
public final class GratusPassBannerViewStyleApplier extends StyleApplier<GratusPassBannerView, GratusPassBannerView> {

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusPassBannerViewStyleApplier> {

        /**
         * Bound to an existing applier, as returned by builder(); the no-argument constructor
         * below builds standalone styles, as the banner model does.
         */
        public StyleBuilder(GratusPassBannerViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder addDefault() {
            this.add(GratusPassBannerView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
            super();
        }
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public void applyDefault() {
        apply(GratusPassBannerView.Companion.getDefaultStyle());
    }

    @Override
    protected void applyParent(Style style) {
        // The debug listener is passed on so that reports about ViewGroup-level attributes reach
        // the same listener as this applier's own.
        StyleApplier<ViewGroupProxy, ViewGroup> proxyApplier = new ViewGroupStyleApplier(this.getView());
        proxyApplier.setDebugListener(this.getDebugListener());
        proxyApplier.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    public GratusPassBannerViewStyleApplier(GratusPassBannerView view) {
        super(view);
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        /**
         * Creates a new applier for the given view, so the builder's own applier, if any, is not
         * used here.
         */
        public B applyTo(GratusPassBannerView view) {
            GratusPassBannerViewStyleApplier styleApplier = new GratusPassBannerViewStyleApplier(view);
            styleApplier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
            super();
        }
    }
}
