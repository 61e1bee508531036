/*
 * Applies Paris styles to a PaymentLocationView. ViewGroup-level attributes are handed to a
 * ViewGroupStyleApplier for the same view, and the default style comes from PaymentLocationView's
 * companion. StyleBuilder collects styles, starting from that default when addDefault is called,
 * and applyTo can build and apply them in one step.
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
public final class PaymentLocationViewStyleApplier extends StyleApplier<PaymentLocationView, PaymentLocationView> {

    public PaymentLocationViewStyleApplier(PaymentLocationView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Reuses this applier's debug listener, so messages from the parent step reach the same
        // place.
        StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    public void applyDefault() {
        apply(PaymentLocationView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds a Style from what has been added so far, applies it at once, and returns the
         * builder for further chaining.
         */
        public B applyTo(PaymentLocationView view) {
            new PaymentLocationViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, PaymentLocationViewStyleApplier> {

        public StyleBuilder(PaymentLocationViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(PaymentLocationView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
