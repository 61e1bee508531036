/*
 * Applies Paris styles to TreatmentPartsView. The view's own attributes are handled by
 * StyleApplier, and parent attributes are passed to a ViewGroupStyleApplier that shares this
 * applier's debug listener. StyleBuilder gathers attributes, addDefault adds TreatmentPartsView's
 * companion default style, and applyTo builds the collected style and applies it to a given view
 * in a single step.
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
public final class TreatmentPartsViewStyleApplier extends StyleApplier<TreatmentPartsView, TreatmentPartsView> {
    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentPartsViewStyleApplier> {
        public StyleBuilder(TreatmentPartsViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(TreatmentPartsView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends TreatmentPartsViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public B applyTo(com.torrenor.gratus.ui.treatment.view.TreatmentPartsView view) {
            // Each call builds the style from the attributes collected so far and applies it
            // through a new applier. The builder is returned so the chain can continue.
            new TreatmentPartsViewStyleApplier(view).apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder(A styleBuilderAttributesDelegate) {
            super(styleBuilderAttributesDelegate);
        }

        public BaseStyleBuilder() {
        }
    }

    @Override
    protected void applyParent(Style s) {
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(this.getView());
        // Passing the debug listener on makes attribute applications at the ViewGroup level report
        // to the same listener as this applier.
        styleApplier.setDebugListener(this.getDebugListener());
        styleApplier.apply(s);
    }

    public void applyDefault() {
        this.apply(TreatmentPartsView.Companion.getDefaultStyle());
    }

    public TreatmentPartsViewStyleApplier.StyleBuilder builder() {
        // The returned builder is constructed with this applier as its delegate, unlike the
        // no-argument StyleBuilder.
        return new TreatmentPartsViewStyleApplier.StyleBuilder(this);
    }

    public TreatmentPartsViewStyleApplier(TreatmentPartsView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
