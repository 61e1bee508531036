/*
 * Applies Paris styles to a BrandTestimonialALeftView. Parent-level attributes go to a
 * ViewGroup-level applier, and the nested builders assemble Style objects for this view.
 * applyDefault and addDefault both take their style from the view companion's getDefaultStyle. A
 * builder obtained from builder() holds this applier, while applyTo builds a new applier for
 * whichever view it is given.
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
public final class BrandTestimonialALeftViewStyleApplier extends StyleApplier<BrandTestimonialALeftView, BrandTestimonialALeftView> {
    public BrandTestimonialALeftViewStyleApplier(BrandTestimonialALeftView target) {
        super(target);
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes are handled by a separate ViewGroup applier on the same view. It
        // shares this applier's debug listener, so reports from both levels reach one listener.
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(style);
    }

    public void applyDefault() {
        this.apply(BrandTestimonialALeftView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes( Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BrandTestimonialALeftViewStyleApplier> {
        public StyleBuilder(BrandTestimonialALeftViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            this.add(BrandTestimonialALeftView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    //region builder
    public BrandTestimonialALeftViewStyleApplier.StyleBuilder builder() { return new BrandTestimonialALeftViewStyleApplier.StyleBuilder(this); }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder( A applier) {
            super(applier);
        }

        /**
         * Ignores the applier held by the builder and styles the given view with a fresh applier.
         * It returns the builder as B so calls can keep chaining.
         */
        public B applyTo( BrandTestimonialALeftView view) {
            BrandTestimonialALeftViewStyleApplier applier = new BrandTestimonialALeftViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
    //endregion
}
