/*
 * Declares the chainable setters for building a brand item type row in Epoxy. They cover lifecycle
 * and visibility callbacks, id overloads, the item type, packing, price, favourite, image and
 * button values, the click, add-to-cart, favourite and packing-selection listeners, and the Paris
 * style. Each method returns the builder so calls can be chained, and the callbacks receive
 * BrandItemTypeItemViewModel_ together with its BrandItemTypeItemView.
 */
package com.torrenor.gratus.epoxy.brand;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.tracking.TrackingObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface BrandItemTypeItemViewModelBuilder {

  BrandItemTypeItemViewModelBuilder onBind(
      OnModelBoundListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> listener);

  BrandItemTypeItemViewModelBuilder onUnbind(
      OnModelUnboundListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView> listener);

  BrandItemTypeItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView>
          listener);

  BrandItemTypeItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandItemTypeItemViewModel_, BrandItemTypeItemView>
          listener);

  /**
   * Overloads for forming the row's id from a number, several numbers, a string, or a string
   * combined with other strings or a number.
   */
  BrandItemTypeItemViewModelBuilder id(long id);

  BrandItemTypeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  BrandItemTypeItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  BrandItemTypeItemViewModelBuilder id(long idPart1, long idPart2);

  BrandItemTypeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  BrandItemTypeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  /**
   * Parameters marked NotNull take required values; those marked Nullable may be left null.
   */
  BrandItemTypeItemViewModelBuilder itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName);

  BrandItemTypeItemViewModelBuilder packingNames(@NotNull(exception = Exception.class, value = "") List<String> packingNames);

  BrandItemTypeItemViewModelBuilder itemTypeColor(@ColorInt int itemTypeColor);

  BrandItemTypeItemViewModelBuilder itemClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> itemClickListener);

  BrandItemTypeItemViewModelBuilder selection(@Nullable("") BrandItemType selection);

  BrandItemTypeItemViewModelBuilder buttonName(@NotNull(exception = Exception.class, value = "") String buttonName);

  BrandItemTypeItemViewModelBuilder buttonBackgroundColor(@ColorInt int buttonBackgroundColor);

  BrandItemTypeItemViewModelBuilder buttonTextColor(@ColorInt int buttonTextColor);

  BrandItemTypeItemViewModelBuilder addToCartListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> addToCartListener);

  /**
   * This listener receives a BrandItemType, two String values and a TrackingObject and returns
   * Unit, wrapped in a KeyedListener like the click listeners.
   */
  BrandItemTypeItemViewModelBuilder selectPackingsListener(
      @Nullable("") KeyedListener<?, Function4<BrandItemType, String, String, TrackingObject, Unit>>
          selectPackingsListener);

  BrandItemTypeItemViewModelBuilder myFavouriteDrawableResId(
      @DrawableRes int myFavouriteDrawableResId);

  BrandItemTypeItemViewModelBuilder myFavouriteColor(@ColorInt int myFavouriteColor);

  BrandItemTypeItemViewModelBuilder addToFavListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> addToFavListener);

  BrandItemTypeItemViewModelBuilder imageUrl(@Nullable("") String imageUrl);

  BrandItemTypeItemViewModelBuilder imageBackgroundColor(@ColorInt int imageBackgroundColor);

  /**
   * A flag set alongside discountedPrice and regularPrice, both of which take non-null strings.
   */
  BrandItemTypeItemViewModelBuilder hasDiscountedPrice(
      boolean hasDiscountedPrice);

  BrandItemTypeItemViewModelBuilder discountedPrice(
      @NotNull(exception = Exception.class, value = "") String discountedPrice);

  BrandItemTypeItemViewModelBuilder regularPrice(
      @NotNull(exception = Exception.class, value = "") String regularPrice);

  BrandItemTypeItemViewModelBuilder icons(@Nullable("") List<String> icons);

  /**
   * There are three ways to style the row: a ready Style, a callback that edits a StyleBuilder, or
   * the default style.
   */
  BrandItemTypeItemViewModelBuilder style(Style style);

  BrandItemTypeItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<BrandItemTypeItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  BrandItemTypeItemViewModelBuilder withDefaultStyle();

  /**
   * The callback lets the row choose its own span size when the list is laid out as a grid.
   */
  BrandItemTypeItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
