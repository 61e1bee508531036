/*
 * Declares the chained setter contract for an Epoxy model that renders a CartSubscriptionView.
 * Item type name, short name, unit price, offer description and remarks each accept a string
 * resource, a formatted resource, a literal CharSequence, or a quantity-selected plural resource.
 * A delete button is controlled by an int visibility and a keyed click listener, and the remaining
 * calls set model identity, Paris styling through CartSubscriptionViewStyleApplier.StyleBuilder,
 * span size and lifecycle listeners. Every setter returns the builder for chaining.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder for an {@link EpoxyModel} that shows a {@link CartSubscriptionView}.
 */
@EpoxyBuildScope
public interface CartSubscriptionViewModelBuilder {
    /**
     * Takes the image location as a CharSequence.
     */
    CartSubscriptionViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl);

    /**
     * Resource forms take an id checked by the StringRes annotation; the formatArgs form fills
     * that string's placeholders in order.
     */
    CartSubscriptionViewModelBuilder itemTypeName(@StringRes int textRes);

    CartSubscriptionViewModelBuilder itemTypeName(@StringRes int textRes, Object... formatArgs);

    CartSubscriptionViewModelBuilder itemTypeName(@NonNull CharSequence text);

    /**
     * The quantity chooses the plural branch, so with English rules quantity 1 picks "one" and 5
     * picks "other", and formatArgs then fill the chosen string.
     */
    CartSubscriptionViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    CartSubscriptionViewModelBuilder itemTypeShortName(@StringRes int textRes);

    CartSubscriptionViewModelBuilder itemTypeShortName(@StringRes int textRes, Object... formatArgs);

    CartSubscriptionViewModelBuilder itemTypeShortName(@NonNull CharSequence text);

    CartSubscriptionViewModelBuilder itemTypeShortNameQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    CartSubscriptionViewModelBuilder unitPrice(@StringRes int textRes);

    CartSubscriptionViewModelBuilder unitPrice(@StringRes int textRes, Object... formatArgs);

    CartSubscriptionViewModelBuilder unitPrice(@NonNull CharSequence text);

    CartSubscriptionViewModelBuilder unitPriceQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    CartSubscriptionViewModelBuilder offerShortDescForAppDisplay(@StringRes int textRes);

    CartSubscriptionViewModelBuilder offerShortDescForAppDisplay(@StringRes int textRes, Object... formatArgs);

    CartSubscriptionViewModelBuilder offerShortDescForAppDisplay(@NonNull CharSequence text);

    CartSubscriptionViewModelBuilder offerShortDescForAppDisplayQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    CartSubscriptionViewModelBuilder remarks(@StringRes int textRes);

    CartSubscriptionViewModelBuilder remarks(@StringRes int textRes, Object... formatArgs);

    CartSubscriptionViewModelBuilder remarks(@NonNull CharSequence text);

    CartSubscriptionViewModelBuilder remarksQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Takes a raw int visibility for the delete button, with no check in this interface.
     */
    CartSubscriptionViewModelBuilder btnDeleteVisibility(int visibility);

    /**
     * Takes a KeyedListener wrapping a View.OnClickListener, and the annotation allows null.
     */
    CartSubscriptionViewModelBuilder btnDeleteKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> listener);

    /**
     * The id forms accept longs, CharSequence keys or Numbers and reduce them to one long id,
     * which must differ from the other models built alongside it.
     */
    CartSubscriptionViewModelBuilder id(long id);

    CartSubscriptionViewModelBuilder id(long id, long id2);

    CartSubscriptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CartSubscriptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    CartSubscriptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CartSubscriptionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CartSubscriptionViewModelBuilder withDefaultStyle();

    CartSubscriptionViewModelBuilder style(Style style);

    /**
     * The callback receives a StyleBuilder to assemble the style for this model, as an alternative
     * to style or withDefaultStyle.
     */
    CartSubscriptionViewModelBuilder styleBuilder(StyleBuilderCallback<CartSubscriptionViewStyleApplier.StyleBuilder> callback);

    /**
     * Allows the model to set its own span size in a grid, while null keeps the layout's default.
     */
    CartSubscriptionViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Bind, unbind and visibility listeners are typed to CartSubscriptionViewModel_ and
     * CartSubscriptionView.
     */
    CartSubscriptionViewModelBuilder onBind(OnModelBoundListener<CartSubscriptionViewModel_, CartSubscriptionView> listener);

    CartSubscriptionViewModelBuilder onUnbind(OnModelUnboundListener<CartSubscriptionViewModel_, CartSubscriptionView> listener);

    CartSubscriptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartSubscriptionViewModel_, CartSubscriptionView> listener);

    CartSubscriptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartSubscriptionViewModel_, CartSubscriptionView> listener);
}
