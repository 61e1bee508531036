/*
 * Applies Paris styles to the cart product view. applyParent passes each style on to a
 * ViewGroupStyleApplier, so ViewGroup attributes are handled there. StyleBuilder is seeded from
 * the view companion's default style through addDefault and builds the Style that styleBuilder in
 * the builder interface receives. applyTo applies the built style to any given view.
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
public final class CartProductViewStyleApplier extends StyleApplier<CartProductView, CartProductView> {
    public CartProductViewStyleApplier(CartProductView root) {
        super(root);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier gets this applier's debug listener, so its diagnostics go to the same
        // place.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);

    }

    public void applyDefault() {
        apply(CartProductView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CartProductViewStyleApplier> {
        public StyleBuilder(CartProductViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(CartProductView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public B applyTo(CartProductView view) {
            // Builds a new applier for the target view, so applyTo does not depend on the applier
            // this builder was created with.
            CartProductViewStyleApplier applier = new CartProductViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
