/*
 * Applies Paris styles to a CartRecommendationView. The base StyleApplier handles attributes the
 * view declares itself, and applyParent passes the same style to a ViewGroupStyleApplier so
 * inherited ViewGroup attributes take effect too. A style can be applied directly, taken from the
 * view's companion default, or assembled with StyleBuilder and applied through applyTo.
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
 * Applies styles to a {@link CartRecommendationView}, passing parent attributes to a ViewGroupStyleApplier.
 */
@UiThread
@SuppressWarnings("unchecked")
public final class CartRecommendationViewStyleApplier  extends StyleApplier<CartRecommendationView, CartRecommendationView> {


    public CartRecommendationViewStyleApplier(CartRecommendationView view) {
        super(view);
    }
    @Override
    protected void applyParent(Style style) {
        // A second applier wraps the same view, and the debug listener is copied so that debug
        // reporting also covers the parent's attributes.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(this.getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }
    public static void assertStylesContainSameAttributes(Context context) {
    }

    public void applyDefault() {
        // The default style comes from the Kotlin companion object of CartRecommendationView.
        apply(CartRecommendationView.Companion.getDefaultStyle());
    }
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CartRecommendationViewStyleApplier> {


        public StyleBuilder(CartRecommendationViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(CartRecommendationView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * Without an applier the builder can still assemble a Style, which is later applied with
         * applyTo.
         */
        public StyleBuilder() {
        }
    }
    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
            A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        // A fresh applier is built for the given view, and the accumulated style is applied to it;
        // returning this as B keeps chaining on the concrete subclass, which StyleBuilder makes
        // valid by passing itself as B.
        public B applyTo(CartRecommendationView view) {
            CartRecommendationViewStyleApplier styleApplier = new CartRecommendationViewStyleApplier(view);
            styleApplier.apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
