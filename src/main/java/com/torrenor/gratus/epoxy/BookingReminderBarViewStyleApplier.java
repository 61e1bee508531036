/*
 * Paris style applier for BookingReminderBarView. Applying a Style first hands it to a ViewGroup
 * applier, so ViewGroup-level attributes in the style take effect on this view. StyleBuilder
 * builds Style objects starting from the view's companion default, and the model uses it both for
 * its static default and for callback-built styles.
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
public final class BookingReminderBarViewStyleApplier
        extends StyleApplier<BookingReminderBarView, BookingReminderBarView> {
    public BookingReminderBarViewStyleApplier(BookingReminderBarView view) {
        super(view);
    }

    protected void applyParent(Style style) {
        // Attributes that belong to the ViewGroup base type are applied by its own applier. The
        // debug listener is passed along so any debug reporting covers that step as well.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(this.getView());
        viewGroupStyleApplier.setDebugListener(this.getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        // Uses the same companion default style that StyleBuilder.addDefault adds, so applying the
        // default here matches a model using its default style.
        this.apply(BookingReminderBarView.Companion.getDefaultStyle());
    }

    public BookingReminderBarViewStyleApplier.StyleBuilder builder() {
        return new BookingReminderBarViewStyleApplier.StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {}

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds the style collected so far and applies it through a fresh applier for the given
         * view. The unchecked cast returns the concrete builder type so the chain can continue.
         */
        public B applyTo(BookingReminderBarView view) {
            (new BookingReminderBarViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }

        /**
         * A builder with no applier only collects attributes into a Style. The model uses builders
         * created this way and never applies them directly.
         */
        public BaseStyleBuilder() {}
    }

    @UiThread
    public static final class StyleBuilder
            extends BaseStyleBuilder<BookingReminderBarViewStyleApplier.StyleBuilder, BookingReminderBarViewStyleApplier> {
        public StyleBuilder(BookingReminderBarViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public BookingReminderBarViewStyleApplier.StyleBuilder addDefault() {
            this.add(BookingReminderBarView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {}
    }
}
