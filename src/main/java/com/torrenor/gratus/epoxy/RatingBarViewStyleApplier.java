/*
 * Applies Paris styles to a RatingBarView on the UI thread. applyParent hands the same style to a
 * ViewGroupStyleApplier on the same view and passes along the debug listener, so ViewGroup
 * attributes are handled by that applier. StyleBuilder starts from the view's default style
 * through addDefault. BaseStyleBuilder.applyTo builds the accumulated style and applies it to a
 * given view with a new applier.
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
public final class RatingBarViewStyleApplier extends StyleApplier<RatingBarView, RatingBarView> {


    public RatingBarViewStyleApplier(RatingBarView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> proxy = new ViewGroupStyleApplier(this.getView());
        proxy.setDebugListener(this.getDebugListener());
        proxy.apply(style);
    }

    /**
     * Uses the default style from the view's companion, the same style that addDefault adds to a
     * builder.
     */
    public void applyDefault() {
        this.apply(RatingBarView.Companion.getDefaultStyle());
    }

    public RatingBarViewStyleApplier.StyleBuilder builder() {
        return new RatingBarViewStyleApplier.StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends RatingBarViewStyleApplier.BaseStyleBuilder<RatingBarViewStyleApplier.StyleBuilder, RatingBarViewStyleApplier> {
        public StyleBuilder(RatingBarViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public RatingBarViewStyleApplier.StyleBuilder addDefault() {
            this.add(RatingBarView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends RatingBarViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {


        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds from whatever has been added so far and applies it to the given view, then
         * returns this builder cast to B so calls can be chained.
         */
        public B applyTo(RatingBarView view) {
            (new RatingBarViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
