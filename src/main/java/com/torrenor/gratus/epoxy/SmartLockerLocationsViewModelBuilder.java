/*
 * Declares the chained setters for a SmartLockerLocationsViewModel_, with a plural name unlike the
 * single-location model above. Every method returns the builder, so calls can be chained. Besides
 * ids, style, listeners and span size, it offers a placeholder flag and placeholder text. It also
 * takes the same location description, opening hour and keyed click listener that the
 * single-location model holds.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface SmartLockerLocationsViewModelBuilder {
    SmartLockerLocationsViewModelBuilder id(long id);

    SmartLockerLocationsViewModelBuilder id(@Nullable CharSequence key);

    SmartLockerLocationsViewModelBuilder id(long id1, long id2);

    SmartLockerLocationsViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    SmartLockerLocationsViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Takes the id as any number of Number values; the annotation allows null.
     */
    SmartLockerLocationsViewModelBuilder id(@Nullable Number... signed);

    SmartLockerLocationsViewModelBuilder styleBuilder(StyleBuilderCallback<SmartLockerLocationsViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SmartLockerLocationsViewModelBuilder style(Style style);

    SmartLockerLocationsViewModelBuilder withDefaultStyle();

    SmartLockerLocationsViewModelBuilder isDisplayPlaceHolder(boolean isDisplayPlaceHolder);

    /**
     * Placeholder text can come from a CharSequence, from a string resource, from a string
     * resource formatted with arguments, or from a plurals resource picked by the int quantity and
     * formatted with arguments.
     */
    SmartLockerLocationsViewModelBuilder placeHolder(@NonNull CharSequence charSequence);

    SmartLockerLocationsViewModelBuilder placeHolder(@StringRes int stringRes);

    SmartLockerLocationsViewModelBuilder placeHolder(@StringRes int stringRes, Object... args);

    SmartLockerLocationsViewModelBuilder placeHolderQuantityRes(@PluralsRes int pluralsRes, int i,
                                                                Object... obj);

    /**
     * Marked not-null with an exception type, like openingHour below; the keyed click listener, by
     * contrast, is marked nullable.
     */
    SmartLockerLocationsViewModelBuilder locationDescription(@NotNull(exception = Exception.class, value = "") String locationDescription);

    SmartLockerLocationsViewModelBuilder openingHour(@NotNull(exception = Exception.class, value = "") String openingHour);

    SmartLockerLocationsViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener);

    /**
     * The listener types name SmartLockerLocationsViewModel_ and SmartLockerLocationsView, so
     * listeners written for the single-location model do not fit here.
     */
    SmartLockerLocationsViewModelBuilder onBind(OnModelBoundListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onModelBoundListener);

    SmartLockerLocationsViewModelBuilder onUnbind(OnModelUnboundListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onModelUnboundListener);

    SmartLockerLocationsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onModelVisibilityStateChangedListener);

    SmartLockerLocationsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onModelVisibilityChangedListener);

    /**
     * Null is allowed by its annotation.
     */
    SmartLockerLocationsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
