/*
 * Declares the chainable setter API for a booking treatment model, shaped like
 * BookingReminderBarViewModelBuilder. Every method returns the builder so calls can be chained.
 * The generic types tie the listeners and style builder to BookingTreatmentViewModel_,
 * BookingTreatmentView and BookingTreatmentViewStyleApplier. It covers six text attributes, an
 * image URL, the model id, lifecycle and visibility listeners, grid span size and a Paris style.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface BookingTreatmentViewModelBuilder {
    /**
     * Each text attribute has the same four overloads: plain text, a string resource, a string
     * resource with format arguments, and a plurals resource with a quantity and format arguments.
     * The attributes are booking date, booking date title, booking status, booking status title,
     * brand name and item type name.
     */
    BookingTreatmentViewModelBuilder bookingDate(@Nullable CharSequence text);

    BookingTreatmentViewModelBuilder bookingDate(@StringRes int res);

    BookingTreatmentViewModelBuilder bookingDate(@StringRes int res, Object... arrobject);

    BookingTreatmentViewModelBuilder bookingDateQuantityRes(@PluralsRes int res, int n, Object... arrobject);

    BookingTreatmentViewModelBuilder bookingDateTitle(@Nullable CharSequence text);

    BookingTreatmentViewModelBuilder bookingDateTitle(@StringRes int res);

    BookingTreatmentViewModelBuilder bookingDateTitle(@StringRes int res, Object... arrobject);

    BookingTreatmentViewModelBuilder bookingDateTitleQuantityRes(@PluralsRes int res, int n, Object... arrobject);

    BookingTreatmentViewModelBuilder bookingStatus(@Nullable CharSequence text);

    BookingTreatmentViewModelBuilder bookingStatus(@StringRes int res);

    BookingTreatmentViewModelBuilder bookingStatus(@StringRes int res, Object... arrobject);

    /**
     * The quantity selects which plural form of the resource is used, and the arguments then fill
     * that form's placeholders.
     */
    BookingTreatmentViewModelBuilder bookingStatusQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... arrobject);

    BookingTreatmentViewModelBuilder bookingStatusTitle(@Nullable CharSequence text);

    BookingTreatmentViewModelBuilder bookingStatusTitle(@StringRes int res);

    BookingTreatmentViewModelBuilder bookingStatusTitle(@StringRes int res, Object... arrobject);

    BookingTreatmentViewModelBuilder bookingStatusTitleQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... arrobject);

    BookingTreatmentViewModelBuilder brandName(@Nullable CharSequence text);

    BookingTreatmentViewModelBuilder brandName(@StringRes int res);

    BookingTreatmentViewModelBuilder brandName(@StringRes int res, Object... arrobject);

    BookingTreatmentViewModelBuilder brandNameQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... arrobject);

    /**
     * The id overloads take numeric, string or mixed keys that identify the model when lists are
     * diffed.
     */
    BookingTreatmentViewModelBuilder id(long id);

    BookingTreatmentViewModelBuilder id(long id, long id2);

    BookingTreatmentViewModelBuilder id(@Nullable CharSequence key);

    BookingTreatmentViewModelBuilder id(@Nullable CharSequence key, long id);

    BookingTreatmentViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    BookingTreatmentViewModelBuilder id(@Nullable Number... ids);

    /**
     * Unlike the text attributes, the image URL has a single overload taking a nullable String, so
     * it cannot be given as a resource. It also uses the JetBrains Nullable annotation rather than
     * the AndroidX one.
     */
    BookingTreatmentViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable String url);

    BookingTreatmentViewModelBuilder itemTypeName(@Nullable CharSequence text);

    BookingTreatmentViewModelBuilder itemTypeName(@StringRes int res);

    BookingTreatmentViewModelBuilder itemTypeName(@StringRes int res, Object... arrobject);

    BookingTreatmentViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int pluralsRes, int quantity, Object... arrobject);

    /**
     * Listener types carry the concrete model and view types, so callbacks receive
     * BookingTreatmentViewModel_ and BookingTreatmentView without casting.
     */
    BookingTreatmentViewModelBuilder onBind(OnModelBoundListener<BookingTreatmentViewModel_, BookingTreatmentView> listener);

    BookingTreatmentViewModelBuilder onUnbind(OnModelUnboundListener<BookingTreatmentViewModel_, BookingTreatmentView> listener);

    BookingTreatmentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingTreatmentViewModel_, BookingTreatmentView> listener);

    BookingTreatmentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingTreatmentViewModel_, BookingTreatmentView> listener);

    BookingTreatmentViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    BookingTreatmentViewModelBuilder style(Style style);

    /**
     * The callback receives BookingTreatmentViewStyleApplier.StyleBuilder, the builder for this
     * view's Paris styles.
     */
    BookingTreatmentViewModelBuilder styleBuilder(StyleBuilderCallback<BookingTreatmentViewStyleApplier.StyleBuilder> callback);

    BookingTreatmentViewModelBuilder withDefaultStyle();
}
