/*
 * Applies Paris styles to a ShopByRangeAHeader and builds those styles. ShopByRangeAHeaderModel_
 * uses StyleBuilder, seeded from the view's default style, for its default and custom styles, and
 * uses this applier in bind.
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
public final class ShopByRangeAHeaderStyleApplier extends StyleApplier<ShopByRangeAHeader, ShopByRangeAHeader> {

    public ShopByRangeAHeaderStyleApplier(ShopByRangeAHeader shopByRangeAHeader) {
        super(shopByRangeAHeader);
    }

    @Override
    protected void applyParent(Style s) {
        // Each style is also handed to a ViewGroup applier on the same view so ViewGroup
        // attributes take effect, and the debug listener is forwarded so its output reaches the
        // same place.
        StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
        parent.setDebugListener(getDebugListener());
        parent.apply(s);
    }

    public void applyDefault() {
        // Uses the same default style that StyleBuilder.addDefault adds.
        apply(ShopByRangeAHeader.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ShopByRangeAHeaderStyleApplier> {

        public StyleBuilder(ShopByRangeAHeaderStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(ShopByRangeAHeader.Companion.getDefaultStyle());
            return this;
        }
    }

    /**
     * B is the concrete builder type, so chained calls inherited from the ViewGroup builder return
     * the subclass.
     */
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        public B applyTo(ShopByRangeAHeader folderItemView) {
            // Builds the collected style and applies it at once to the given view through a new
            // applier, then returns this builder cast to B.
            new ShopByRangeAHeaderStyleApplier(folderItemView).apply(build());
            return (B)this;
        }
    }
}
