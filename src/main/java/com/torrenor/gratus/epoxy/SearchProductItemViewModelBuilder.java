/*
 * Declares the chainable setters for a search product item model shown in an Epoxy list, tied to
 * SearchProductItemViewModel_ and SearchProductItemView. Every method returns the builder, so
 * calls can be chained. Ids, listeners, text values, visibility ints, an image URL, a keyed click
 * listener, span size and style are each set through this one interface. The text values can come
 * from string resources, formatted resources, plurals or literal character sequences.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface SearchProductItemViewModelBuilder {
    /**
     * The id overloads accept a long, one or more character-sequence keys, a key paired with a
     * long, number varargs, or two longs. They match the id signatures on EpoxyModel.
     */
    SearchProductItemViewModelBuilder id(long id);

    SearchProductItemViewModelBuilder id(@Nullable java.lang.CharSequence key);

    SearchProductItemViewModelBuilder id(@Nullable java.lang.CharSequence key,
            @Nullable java.lang.CharSequence... otherKeys);

    SearchProductItemViewModelBuilder id(@Nullable java.lang.CharSequence key, long id);

    SearchProductItemViewModelBuilder id(@Nullable java.lang.Number... ids);

    SearchProductItemViewModelBuilder id(long id1, long id2);

    /**
     * The listener types name the concrete model and view, so callbacks receive
     * SearchProductItemViewModel_ and SearchProductItemView rather than base types.
     */
    SearchProductItemViewModelBuilder onBind(
            OnModelBoundListener<SearchProductItemViewModel_, SearchProductItemView> onModelBoundListener);

    SearchProductItemViewModelBuilder onUnbind(
            OnModelUnboundListener<SearchProductItemViewModel_, SearchProductItemView> onModelUnboundListener);

    SearchProductItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchProductItemViewModel_, SearchProductItemView> onModelVisibilityStateChangedListener);

    SearchProductItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchProductItemViewModel_, SearchProductItemView> onModelVisibilityChangedListener);

    /**
     * Each text value comes in four forms: a string resource id, a resource id with format
     * arguments, a non-null CharSequence, and a plurals resource chosen by quantity with format
     * arguments. This holds for brandName, name, originalPrice, price and tag.
     */
    SearchProductItemViewModelBuilder brandName(@StringRes int id);

    SearchProductItemViewModelBuilder brandName(@StringRes int id, Object... formatArgs);

    SearchProductItemViewModelBuilder brandName(@NonNull CharSequence text);

    SearchProductItemViewModelBuilder brandNameQuantityRes(@PluralsRes int id, int quantity, Object... formatArgs);

    /**
     * Visibility is passed as a plain int with no annotation limiting its values.
     * originalPriceOnlyVisibility follows the same form.
     */
    SearchProductItemViewModelBuilder discountedPriceVisibility(int discountedPriceVisibility);

    /**
     * Marked NotNull, unlike the keyed click listener, which is marked Nullable.
     */
    SearchProductItemViewModelBuilder imgUrl(@NotNull(exception = Exception.class, value = "") String imgUrl);

    /**
     * Takes a KeyedListener that pairs a key of any type with a View.OnClickListener. Null is
     * allowed.
     */
    SearchProductItemViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    SearchProductItemViewModelBuilder name(@StringRes int id);

    SearchProductItemViewModelBuilder name(@StringRes int id, Object... formatArgs);

    SearchProductItemViewModelBuilder name(@NonNull CharSequence text);

    SearchProductItemViewModelBuilder nameQuantityRes(@PluralsRes int id, int quantity, Object... formatArgs);

    SearchProductItemViewModelBuilder originalPrice(@StringRes int id);

    SearchProductItemViewModelBuilder originalPrice(@StringRes int id, Object... formatArgs);

    SearchProductItemViewModelBuilder originalPrice(@NonNull CharSequence text);

    SearchProductItemViewModelBuilder originalPriceOnlyVisibility(int originalPriceOnlyVisibility);

    SearchProductItemViewModelBuilder originalPriceQuantityRes(@PluralsRes int id, int quantity, Object... formatArgs);

    SearchProductItemViewModelBuilder price(@StringRes int id);

    SearchProductItemViewModelBuilder price(@StringRes int id, Object... formatArgs);

    SearchProductItemViewModelBuilder price(@NonNull CharSequence text);

    SearchProductItemViewModelBuilder priceQuantityRes(@PluralsRes int id, int quantity, Object... formatArgs);

    SearchProductItemViewModelBuilder tag(@StringRes int tag);

    SearchProductItemViewModelBuilder tag(@StringRes int tag, Object... formatArgs);

    SearchProductItemViewModelBuilder tag(@NonNull CharSequence text);

    /**
     * Here the plural resource parameter is named pluralRes, unlike the id parameter used by the
     * other QuantityRes setters.
     */
    SearchProductItemViewModelBuilder tagQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    SearchProductItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * style takes a ready Style. styleBuilder hands the callback a
     * SearchProductItemViewStyleApplier.StyleBuilder, and withDefaultStyle selects the default
     * style.
     */
    SearchProductItemViewModelBuilder style(Style style);

    SearchProductItemViewModelBuilder styleBuilder(
            StyleBuilderCallback<SearchProductItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SearchProductItemViewModelBuilder withDefaultStyle();
}
