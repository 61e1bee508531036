/*
 * Applies Paris styles to a CartSubscriptionView. Attributes it does not handle itself are passed
 * up to a ViewGroup applier, and the builders start from, or apply, the default style that
 * CartSubscriptionView provides. The model uses StyleBuilder to create its styles and this applier
 * to put them on views during bind.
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
public final class CartSubscriptionViewStyleApplier extends StyleApplier<CartSubscriptionView, CartSubscriptionView> {
    public CartSubscriptionViewStyleApplier(CartSubscriptionView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes go to a ViewGroup applier that shares this applier's debug listener,
        // so problems it reports reach the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> superClassApplier = new ViewGroupStyleApplier(getView());
        superClassApplier.setDebugListener(getDebugListener());
        superClassApplier.apply(style);
    }

    public void applyDefault() {
        apply(CartSubscriptionView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CartSubscriptionViewStyleApplier> {
        public StyleBuilder() {
        }

        public StyleBuilder(CartSubscriptionViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(CartSubscriptionView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the current style and applies the attributes to the given view.
         */
        public B applyTo(CartSubscriptionView view) {
            // Builds a Style from the attributes added so far and applies it at once, then returns
            // this builder as its own type for chaining.
            new CartSubscriptionViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
