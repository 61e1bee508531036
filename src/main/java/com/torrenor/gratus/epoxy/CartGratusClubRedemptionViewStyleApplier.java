/*
 * Applies Paris styles to the club-redemption view. The model uses it in bind, in the two-argument
 * bind and in the background attribute check. applyParent hands each style to a
 * ViewGroupStyleApplier, so ViewGroup-level attributes go through the parent applier. The builders
 * build Style objects seeded with the view companion's default style, or apply the built style
 * straight to a given view.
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
public final class CartGratusClubRedemptionViewStyleApplier extends StyleApplier<CartGratusClubRedemptionView, CartGratusClubRedemptionView> {
    public CartGratusClubRedemptionViewStyleApplier(CartGratusClubRedemptionView root) {
        super(root);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier shares this applier's debug listener, so diagnostics from both levels
        // go to the same place.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);

    }

    public void applyDefault() {
        // Uses the companion's default style, the same source the StyleBuilder's addDefault uses.
        apply(CartGratusClubRedemptionView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CartGratusClubRedemptionViewStyleApplier> {
        public StyleBuilder(CartGratusClubRedemptionViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(CartGratusClubRedemptionView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * With no applier attached, this builder is only used to build Style objects, as the model
         * does for its default and custom styles.
         */
        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public B applyTo(CartGratusClubRedemptionView view) {
            // Creates a new applier for the given view instead of using the builder's own one, so
            // this works on builders made with the no-argument constructor.
            CartGratusClubRedemptionViewStyleApplier applier = new CartGratusClubRedemptionViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
