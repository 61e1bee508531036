/*
 * Applies Paris styles to a NineGridBookingBarView. ViewGroup-level attributes are handed to
 * ViewGroupStyleApplier in applyParent, and the builders assemble styles starting from the view's
 * companion default style, which the model uses for its default and for styleBuilder.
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
 * Applies Paris styles to a {@link NineGridBookingBarView}.
 */
@UiThread
public final class NineGridBookingBarViewStyleApplier extends StyleApplier<NineGridBookingBarView, NineGridBookingBarView> {

    @Override
    protected void applyParent(Style style) {
          {
            // The parent applier shares this applier's debug listener, so style debugging also
            // covers the ViewGroup attributes.
            StyleApplier<ViewGroupProxy, ViewGroup> parentStyleApplier = new ViewGroupStyleApplier(getView());
            parentStyleApplier.setDebugListener(this.getDebugListener());
            parentStyleApplier.apply(style);
        }
        
    }

    public NineGridBookingBarViewStyleApplier(NineGridBookingBarView view) {
        super(view);
    }

    public void applyDefault() {
        apply(NineGridBookingBarView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @SuppressWarnings("unchecked")
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
        extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
            super();
        }

        /**
         * Builds the style gathered so far, applies it to the given view through a new applier,
         * and returns the builder for chaining.
         */
        public B applyTo(NineGridBookingBarView view) {
            new NineGridBookingBarViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public final static class StyleBuilder extends BaseStyleBuilder<StyleBuilder, NineGridBookingBarViewStyleApplier> {

        public StyleBuilder(NineGridBookingBarViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
            super();
        }

        /**
         * Adds the view's default style, the base that the model's default style and styleBuilder
         * start from.
         */
        public StyleBuilder addDefault() {
            add(NineGridBookingBarView.Companion.getDefaultStyle());
            return this;
        }
    }
}
