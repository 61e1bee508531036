/*
 * Declares the chained setter contract for an Epoxy model that renders a CartSubItemView. Most
 * text fields, such as brand name, item type, remarks, expiry remark and discounted unit price,
 * come in four forms: a string resource, a formatted resource, a literal, or a plural chosen by
 * quantity. Flags, a quantity, a float guideline value and a delete-button listener complete the
 * view's data. Identity, styling through CartSubItemViewStyleApplier.StyleBuilder and lifecycle
 * listeners are set on the same chain, and each call returns the builder.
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
 * A builder for an {@link EpoxyModel} that shows a {@link CartSubItemView}.
 */
@EpoxyBuildScope
public interface CartSubItemViewModelBuilder {
    CartSubItemViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl);

    /**
     * The four brandName forms set one attribute, and the formatArgs variants substitute their
     * arguments into the resource's format string.
     */
    CartSubItemViewModelBuilder brandName(@StringRes int textRes);

    CartSubItemViewModelBuilder brandName(@StringRes int textRes, Object... formatArgs);

    CartSubItemViewModelBuilder brandName(@NonNull CharSequence text);

    /**
     * For example, quantity 2 selects the plural entry matching 2 in the current locale before
     * formatArgs are applied.
     */
    CartSubItemViewModelBuilder brandNameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CartSubItemViewModelBuilder itemTypeName(@StringRes int textRes);

    CartSubItemViewModelBuilder itemTypeName(@StringRes int textRes, Object... formatArgs);

    CartSubItemViewModelBuilder itemTypeName(@NonNull CharSequence text);

    CartSubItemViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * A plain int with no range checked by this interface.
     */
    CartSubItemViewModelBuilder quantity(int quantity);

    CartSubItemViewModelBuilder remarks(@StringRes int textRes);

    CartSubItemViewModelBuilder remarks(@StringRes int textRes, Object... formatArgs);

    CartSubItemViewModelBuilder remarks(@NonNull CharSequence text);

    CartSubItemViewModelBuilder remarksQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    CartSubItemViewModelBuilder remarkExpiry(@StringRes int textRes);

    CartSubItemViewModelBuilder remarkExpiry(@StringRes int textRes, Object... formatArgs);

    CartSubItemViewModelBuilder remarkExpiry(@NonNull CharSequence text);

    CartSubItemViewModelBuilder remarkExpiryQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * Takes a raw int visibility rather than a boolean, unlike the two is...Visible flags below.
     */
    CartSubItemViewModelBuilder companyPaidRemarkVisible(int visibility);

    CartSubItemViewModelBuilder isBrandNameVisible(boolean isBrandNameVisible);

    CartSubItemViewModelBuilder isBorderVisible(boolean isBorderVisible);

    CartSubItemViewModelBuilder unitPriceDiscounted(@StringRes int textRes);

    CartSubItemViewModelBuilder unitPriceDiscounted(@StringRes int textRes, Object... formatArgs);

    CartSubItemViewModelBuilder unitPriceDiscounted(@NonNull CharSequence text);

    CartSubItemViewModelBuilder unitPriceDiscountedQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * A float passed through as given; no range is enforced here.
     */
    CartSubItemViewModelBuilder guidelinePercent(float guidelinePercent);

    CartSubItemViewModelBuilder isEditable(boolean isEditable);

    CartSubItemViewModelBuilder isRemovable(boolean isRemovable);

    /**
     * Unlike the recommendation builder, this listener wraps a View.OnClickListener rather than a
     * Kotlin function, and null is allowed.
     */
    CartSubItemViewModelBuilder btnDeleteKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> listener);

    /**
     * Every id overload collapses to a single long model id for Epoxy's diffing, so sub-items
     * shown together need distinct ids.
     */
    CartSubItemViewModelBuilder id(long id);

    CartSubItemViewModelBuilder id(long id, long id2);

    CartSubItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CartSubItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);

    CartSubItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CartSubItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Chooses the Paris style applied on bind, either the view's default, a given Style, or one
     * built in the callback.
     */
    CartSubItemViewModelBuilder withDefaultStyle();

    CartSubItemViewModelBuilder style(Style style);

    CartSubItemViewModelBuilder styleBuilder(StyleBuilderCallback<CartSubItemViewStyleApplier.StyleBuilder> callback);

    CartSubItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listeners receive CartSubItemViewModel_ and the bound CartSubItemView.
     */
    CartSubItemViewModelBuilder onBind(OnModelBoundListener<CartSubItemViewModel_, CartSubItemView> listener);

    CartSubItemViewModelBuilder onUnbind(OnModelUnboundListener<CartSubItemViewModel_, CartSubItemView> listener);

    CartSubItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartSubItemViewModel_, CartSubItemView> listener);

    CartSubItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartSubItemViewModel_, CartSubItemView> listener);
}
