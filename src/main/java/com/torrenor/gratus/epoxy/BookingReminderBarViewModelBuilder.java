/*
 * Declares the chainable setter API for the booking reminder bar model. Every method returns the
 * builder, so calls can be strung together. BookingReminderBarViewModel_ implements it and narrows
 * each return type to itself. The setters cover the model id, lifecycle and visibility listeners,
 * grid span size, the Paris style and the time text.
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
public interface BookingReminderBarViewModelBuilder {

    /**
     * The six id overloads accept numbers, strings or mixes of them. The implementation passes
     * each one to EpoxyModel.id, which makes it the model's identity when lists are diffed.
     */
    BookingReminderBarViewModelBuilder id(long id);

    BookingReminderBarViewModelBuilder id(long id1, long id2);

    BookingReminderBarViewModelBuilder id(@Nullable CharSequence key);

    BookingReminderBarViewModelBuilder id(@Nullable CharSequence key, long id2);

    BookingReminderBarViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    BookingReminderBarViewModelBuilder id(@Nullable Number... ids);

    BookingReminderBarViewModelBuilder onBind(OnModelBoundListener<BookingReminderBarViewModel_, BookingReminderBarView> arg0);

    BookingReminderBarViewModelBuilder onUnbind(OnModelUnboundListener<BookingReminderBarViewModel_, BookingReminderBarView> arg0);

    BookingReminderBarViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingReminderBarViewModel_, BookingReminderBarView> arg0);

    BookingReminderBarViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingReminderBarViewModel_, BookingReminderBarView> arg0);

    BookingReminderBarViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    BookingReminderBarViewModelBuilder style(Style style);

    BookingReminderBarViewModelBuilder styleBuilder(StyleBuilderCallback<BookingReminderBarViewStyleApplier.StyleBuilder> arg0);

    /**
     * The time can be given as a string resource, a formatted string resource or plain text.
     * Resources stay unresolved until bind, when the view's Context is available.
     */
    BookingReminderBarViewModelBuilder time(@StringRes int res);

    BookingReminderBarViewModelBuilder time(@StringRes int res, Object ... object);

    BookingReminderBarViewModelBuilder time(@Nullable CharSequence time);

    /**
     * The quantity picks the plural form of the resource, and the trailing arguments fill its
     * format placeholders.
     */
    BookingReminderBarViewModelBuilder timeQuantityRes(@PluralsRes int res, int n, Object ... object);

    BookingReminderBarViewModelBuilder withDefaultStyle();
}
