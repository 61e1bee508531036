/*
 * Declares the chained setters for building a ProductItemView row model, each returning the
 * builder so calls can follow one another. Text values such as the prices, brand name and item
 * type name each come in four forms: a CharSequence, a string resource, a string resource with
 * format arguments, and a plurals resource with a quantity and format arguments. Many of these
 * values have a separate int visibility setter beside them. The remaining setters cover ids, image
 * and tag data, KeyedListener click handlers, icon size and margin in dp, bind and visibility
 * listeners, span size, and a Paris style.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface ProductItemViewModelBuilder
{
    /**
     * Overloads for the row's Epoxy id: a string key, one or more numbers, one or two longs,
     * several string keys, or a key plus a long.
     */
    ProductItemViewModelBuilder id(@Nullable CharSequence key);

    ProductItemViewModelBuilder id(@Nullable Number... ids);

    ProductItemViewModelBuilder id(long id);

    ProductItemViewModelBuilder id(long id1, long id2);

    ProductItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ProductItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Visibility is a raw int with no annotation that limits its values.
     */
    ProductItemViewModelBuilder discountedPriceVisibility(int discountedPriceVisibility);

    ProductItemViewModelBuilder discountedPrice(@NonNull CharSequence discountedPrice);

    ProductItemViewModelBuilder discountedPrice(@StringRes int discountedPriceStringRes);

    ProductItemViewModelBuilder discountedPrice(@StringRes int discountedPriceStringRes, Object... formatArgs);

    ProductItemViewModelBuilder discountedPriceQuantityRes(@PluralsRes int discountedPriceQuantityRes, int quantity, Object... formatArgs);

    ProductItemViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    ProductItemViewModelBuilder listOfTagIcon(@org.jetbrains.annotations.Nullable("") List<String> listOfTagIcon);

    ProductItemViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

    ProductItemViewModelBuilder originalPrice(@NonNull CharSequence originalPrice);

    ProductItemViewModelBuilder originalPrice(@StringRes int originalPriceStringRes);

    ProductItemViewModelBuilder originalPrice(@StringRes int originalPriceStringRes, Object... formatArgs);

    ProductItemViewModelBuilder originalPriceQuantityRes(@PluralsRes int originalPriceQuantityRes, int quantity, Object... formatArgs);

    ProductItemViewModelBuilder tagsVisibility(int tagsVisibility);

    ProductItemViewModelBuilder tags(@NotNull(exception = Exception.class, value = "") List<String> tags);

    ProductItemViewModelBuilder brandName(@NonNull CharSequence brandName);

    ProductItemViewModelBuilder brandName(@StringRes int brandNameStringRes);

    ProductItemViewModelBuilder brandName(@StringRes int brandNameStringRes, Object... formatArgs);

    ProductItemViewModelBuilder brandNameQuantityRes(@PluralsRes int brandNameQuantityRes, int quantity, Object... formatArgs);

    ProductItemViewModelBuilder itemTypeNameVisibility(int itemTypeNameVisibility);

    ProductItemViewModelBuilder itemTypeName(@NonNull CharSequence itemTypeName);

    ProductItemViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes);

    ProductItemViewModelBuilder itemTypeName(@StringRes int itemTypeNameStringRes, Object... formatArgs);

    ProductItemViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int itemTypeNameQuantityRes, int quantity, Object... formatArgs);

    /**
     * The listener types are tied to ProductItemViewModel_ and ProductItemView, so the callbacks
     * receive that model and view.
     */
    ProductItemViewModelBuilder onBind(OnModelBoundListener<ProductItemViewModel_, ProductItemView> listener);

    ProductItemViewModelBuilder onUnbind(OnModelUnboundListener<ProductItemViewModel_, ProductItemView> listener);

    ProductItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductItemViewModel_, ProductItemView> listener);

    ProductItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductItemViewModel_, ProductItemView> listener);

    ProductItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Both click setters take a nullable KeyedListener wrapping a View.OnClickListener, with any
     * key type.
     */
    ProductItemViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedClickListener);

    ProductItemViewModelBuilder keyedWishListClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedWishListClickListener);

    /**
     * The tag-icon margin and width are boxed Integer values in dp and may be null.
     */
    ProductItemViewModelBuilder listOfTagIconTopMarginDp(@org.jetbrains.annotations.Nullable("") Integer listOfTagIconTopMarginDp);

    ProductItemViewModelBuilder extraPriceMonthlyVisibility(int extraPriceMonthlyVisibility);

    ProductItemViewModelBuilder extraPriceMonthly(@NonNull CharSequence extraPriceMonthly);

    ProductItemViewModelBuilder extraPriceMonthly(@StringRes int extraPriceMonthlyStringRes);

    ProductItemViewModelBuilder extraPriceMonthly(@StringRes int extraPriceMonthlyStringRes, Object... formatArgs);

    ProductItemViewModelBuilder extraPriceMonthlyQuantityRes(@PluralsRes int extraPriceMonthlyQuantityRes, int quantity, Object... formatArgs);

    ProductItemViewModelBuilder listOfTagIconWidthDp(@org.jetbrains.annotations.Nullable("") Integer listOfTagIconWidthDp);

    ProductItemViewModelBuilder showOriginalPriceDeleteLine(boolean showOriginalPriceDeleteLine);

    ProductItemViewModelBuilder originalPriceMonthlyVisibility(int originalPriceMonthlyVisibility);

    ProductItemViewModelBuilder originalPriceMonthly(@NonNull CharSequence originalPriceMonthly);

    ProductItemViewModelBuilder originalPriceMonthly(@StringRes int originalPriceMonthlyStringRes);

    ProductItemViewModelBuilder originalPriceMonthly(@StringRes int originalPriceMonthlyStringRes, Object... formatArgs);

    ProductItemViewModelBuilder originalPriceMonthlyQuantityRes(@PluralsRes int originalPriceMonthlyQuantityRes, int quantity, Object... formatArgs);

    ProductItemViewModelBuilder favouriteIconVisibility(int favouriteIconVisibility);

    /**
     * favouriteIcon is a plain int with no resource annotation and is paired with
     * favouriteIconVisibility.
     */
    ProductItemViewModelBuilder favouriteIcon(int favouriteIcon);

    /**
     * isSubscribed has only a visibility setter, with no value setter beside it.
     */
    ProductItemViewModelBuilder isSubscribedVisibility(int isSubscribedVisibility);

    /**
     * Three ways to set the style: the fixed default, an explicit Style, or a callback that edits
     * a ProductItemViewStyleApplier.StyleBuilder.
     */
    ProductItemViewModelBuilder withDefaultStyle();

    ProductItemViewModelBuilder style(Style style);

    ProductItemViewModelBuilder styleBuilder(StyleBuilderCallback<ProductItemViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
