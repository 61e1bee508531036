/*
 * Applies Paris Style objects to a BookingTreatmentView and builds such styles. applyParent hands
 * ViewGroup-level attributes to a ViewGroupStyleApplier and passes along the debug listener.
 * Default attributes come from BookingTreatmentView's companion. StyleBuilder collects attributes
 * through BaseStyleBuilder and either builds a Style for a model or applies it directly to a view.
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
public final class BookingTreatmentViewStyleApplier extends StyleApplier<BookingTreatmentView, BookingTreatmentView> {
    public BookingTreatmentViewStyleApplier(BookingTreatmentView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        this.apply(BookingTreatmentView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds a Style from the attributes added so far and applies it to the given view through
         * a new applier; the cast returns the concrete builder type so calls can be chained.
         */
        public B applyTo(BookingTreatmentView view) {
            (new BookingTreatmentViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BookingTreatmentViewStyleApplier> {
        public StyleBuilder(BookingTreatmentViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            this.add(BookingTreatmentView.Companion.getDefaultStyle());
            return this;
        }

    }
}
