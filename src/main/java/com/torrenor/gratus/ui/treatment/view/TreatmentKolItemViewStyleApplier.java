/*
 * Applies Paris styles to a TreatmentKolItemView. The applier handles the view's own attributes
 * and passes the style to a ViewGroupStyleApplier in applyParent, so inherited ViewGroup
 * attributes are applied too. The nested StyleBuilder composes styles, with addDefault taking the
 * default from TreatmentKolItemView's companion. BaseStyleBuilder.applyTo builds the result and
 * applies it to a given view in one step.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class TreatmentKolItemViewStyleApplier extends StyleApplier<TreatmentKolItemView, TreatmentKolItemView> {

    /**
     * Passes this applier's debug listener on, so reports about parent-level attributes reach the
     * same listener.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> proxyStyleApplier = new ViewGroupStyleApplier(getView());
        proxyStyleApplier.setDebugListener(getDebugListener());
        proxyStyleApplier.apply(style);
    }

    public void applyDefault() {
        this.apply(TreatmentKolItemView.Companion.getDefaultStyle());
    }

    /**
     * The returned builder is tied to this applier, unlike one made with the no-argument
     * StyleBuilder constructor.
     */
    public TreatmentKolItemViewStyleApplier.StyleBuilder builder() {
        return new TreatmentKolItemViewStyleApplier.StyleBuilder(this);
    }

    public TreatmentKolItemViewStyleApplier(TreatmentKolItemView treatmentKolItemView) {
        super(treatmentKolItemView);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<TreatmentKolItemViewStyleApplier.StyleBuilder, TreatmentKolItemViewStyleApplier> {

        public TreatmentKolItemViewStyleApplier.StyleBuilder addDefault() {
            this.add(TreatmentKolItemView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder(TreatmentKolItemViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends TreatmentKolItemViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        /**
         * Builds the accumulated style and applies it to the given view through a new applier,
         * then returns the builder so calls can keep chaining.
         */
        public B applyTo(TreatmentKolItemView treatmentKolItemView) {
            (new TreatmentKolItemViewStyleApplier(treatmentKolItemView)).apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }
    }
}
