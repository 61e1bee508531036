/*
 * Applies Paris styles to a GratusPassPlanTreatmentPlanView and builds styles for it. Attributes
 * that are not handled here go to a ViewGroupStyleApplier working on the same view. The builders
 * gather styles, and applyTo hands the built result to a new applier for the target view.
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
public final class GratusPassPlanTreatmentPlanViewStyleApplier extends StyleApplier<GratusPassPlanTreatmentPlanView,GratusPassPlanTreatmentPlanView> {
    public GratusPassPlanTreatmentPlanViewStyleApplier(GratusPassPlanTreatmentPlanView view) {
        super(view);
    }

    // Applies the attributes handled by the parent ViewGroup applier.
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(this.getView());
        // Passing on the debug listener means attributes used by the ViewGroup applier are
        // reported to the same listener as this applier's.
        parent.setDebugListener(this.getDebugListener());
        parent.apply(style);
    }

    public void applyDefault() {
        // Uses the default style from the view's companion object, which is the same style that
        // StyleBuilder.addDefault adds.
        this.apply(GratusPassPlanTreatmentPlanView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        // The returned builder is tied to this applier and its view.
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,GratusPassPlanTreatmentPlanViewStyleApplier> {
        public StyleBuilder(GratusPassPlanTreatmentPlanViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder addDefault() {
            this.add(GratusPassPlanTreatmentPlanView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    /**
     * B is the concrete builder type, so inherited builder methods return it and calls can keep
     * chaining.
     */
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B,A>, A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B,A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public B applyTo(GratusPassPlanTreatmentPlanView view) {
            (new GratusPassPlanTreatmentPlanViewStyleApplier(view)).apply(this.build());
            // The unchecked cast is what lets applyTo return the concrete builder type B instead
            // of the base class.
            return (B)this;
        }

        public BaseStyleBuilder() {
        }
    }
}
