/*
 * Applies Paris styles to a ShopByRangeBHeader. Attributes belonging to ViewGroup are handed to a
 * ViewGroupStyleApplier, and the builders start from the header's companion default style. The
 * model uses these builders for its default and custom styles.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class ShopByRangeBHeaderStyleApplier extends StyleApplier<ShopByRangeBHeader, ShopByRangeBHeader> {
    public ShopByRangeBHeaderStyleApplier(ShopByRangeBHeader view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @Override
    protected void applyParent(Style style) {
        // The ViewGroup applier shares this applier's debug listener, so debug reporting covers
        // the parent attributes too.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(ShopByRangeBHeader.Companion.getDefaultStyle());
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style and applies it immediately to the given header. The
         * unchecked cast returns the concrete builder type so calls can keep chaining.
         */
        public B applyTo(ShopByRangeBHeader ShopByRangeBHeader) {
            new ShopByRangeBHeaderStyleApplier(ShopByRangeBHeader).apply(build());
            return (B) this;
        }
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ShopByRangeBHeaderStyleApplier> {
        public StyleBuilder() {
        }

        public StyleBuilder(ShopByRangeBHeaderStyleApplier applier) {
            super(applier);
        }

        /**
         * Adds the header's default style. The model's defaultStyle, withDefaultStyle and
         * styleBuilder all start from this.
         */
        public StyleBuilder addDefault() {
            add(ShopByRangeBHeader.Companion.getDefaultStyle());
            return this;
        }
    }
}
