/*
 * Applies Paris styles to an EShopProductView. Attributes that belong to the ViewGroup level are
 * handed on through applyParent to a ViewGroup applier. The builder classes assemble a Style that
 * applyTo applies, and both applyDefault and addDefault take the default style from
 * EShopProductView's companion object.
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
 * Style applier for <b>EShopProductView</b>.
 */
@UiThread
public final class EShopProductViewStyleApplier extends StyleApplier<EShopProductView, EShopProductView> {
    public static void assertStylesContainSameAttributes(Context context) {
    }

    public EShopProductViewStyleApplier(EShopProductView view) {
        super(view);
    }

    public void applyDefault() {
        this.apply(EShopProductView.Companion.getDefaultStyle());
    }

    @Override
    protected void applyParent(com.airbnb.paris.styles.Style style) {
        // The same view is wrapped for a plain ViewGroup applier so inherited ViewGroup attributes
        // are still applied. The debug listener is copied before apply so its output covers those
        // attributes too.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(this.getView());
        viewGroupStyleApplier.setDebugListener(this.getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public final EShopProductViewStyleApplier.StyleBuilder builder() {
        return new EShopProductViewStyleApplier.StyleBuilder(this);
    }

    /**
     * B is the concrete builder type, so chained calls inherited from the ViewGroup builder return
     * the subclass rather than the base.
     */
    public abstract static class BaseStyleBuilder<B extends EShopProductViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public B applyTo(EShopProductView view) {
            (new EShopProductViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }
    }

    @UiThread
    public static final class StyleBuilder extends EShopProductViewStyleApplier.BaseStyleBuilder<EShopProductViewStyleApplier.StyleBuilder, EShopProductViewStyleApplier> {
        /**
         * Adds the companion's default style to the builder's pending attributes so it is included
         * when the builder builds.
         */
        public final EShopProductViewStyleApplier.StyleBuilder addDefault() {
            this.add(EShopProductView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder(EShopProductViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }
    }
}
