/*
 * Applies Paris styles to a CartCampaignView, handing the ViewGroup-level attributes of each style
 * to ViewGroupStyleApplier through applyParent. applyDefault applies the default style from
 * CartCampaignView's companion. builder() gives a StyleBuilder tied to this applier, and
 * BaseStyleBuilder.applyTo builds the collected style and applies it to another view.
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
public final class CartCampaignViewStyleApplier extends StyleApplier<CartCampaignView, CartCampaignView> {

    public CartCampaignViewStyleApplier(CartCampaignView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier works on this same view and shares this applier's debug listener, so
        // ViewGroup attributes are reported in the same place.
        StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    public void applyDefault() {
        apply(CartCampaignView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends
            BaseStyleBuilder<StyleBuilder, CartCampaignViewStyleApplier> {

        public StyleBuilder(CartCampaignViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(CartCampaignView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * A fresh applier is made for the given view, and the cast return of this builder as B
         * keeps chained calls typed as the subclass.
         */
        public B applyTo(CartCampaignView view) {
            new CartCampaignViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
