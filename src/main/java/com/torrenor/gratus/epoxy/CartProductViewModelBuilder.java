/*
 * Declares the chained builder operations for a cart product row model. Each call returns the
 * builder so calls can be strung together. Each text property accepts a string resource, a
 * resource with format arguments, a plain CharSequence, or a plurals resource with a quantity.
 * Click handlers are passed as KeyedListener objects, while lifecycle and visibility callbacks use
 * Epoxy's listener types tied to CartProductViewModel_ and CartProductView. Style can be given as
 * a finished Style, built through a callback, or reset to the default.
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

@EpoxyBuildScope
public interface CartProductViewModelBuilder {
  /**
   * The id overloads take longs, char sequences or numbers. Several of them combine more than one
   * value into the row's identity.
   */
  CartProductViewModelBuilder id(long id);

  CartProductViewModelBuilder id(long id1, long id2);

  CartProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CartProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  CartProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  CartProductViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The listener types are tied to the concrete model CartProductViewModel_ and view
   * CartProductView, so callbacks get both without casting.
   */
  CartProductViewModelBuilder onBind(
      OnModelBoundListener<CartProductViewModel_, CartProductView> listener);

  CartProductViewModelBuilder onUnbind(
      OnModelUnboundListener<CartProductViewModel_, CartProductView> listener);

  CartProductViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartProductViewModel_, CartProductView> listener);

  CartProductViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartProductViewModel_, CartProductView> listener);

  CartProductViewModelBuilder imageUrl(@Nullable String imageUrl);

  /**
   * The four itemTypeName forms are alternatives for one text property. The same four-way pattern
   * repeats for brandName, remarks, remarkExpiry and unitPriceDiscounted.
   */
  CartProductViewModelBuilder itemTypeName(@StringRes int name);

  CartProductViewModelBuilder itemTypeName(@StringRes int name, Object... formatArgs);

  CartProductViewModelBuilder itemTypeName(@NonNull CharSequence name);

  /**
   * Takes a plurals resource, the count used to choose the plural form, and any format arguments.
   */
  CartProductViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int name, int quantity,
      Object... formatArgs);

  /**
   * Item type and brand name each get their own nullable keyed click listener.
   */
  CartProductViewModelBuilder itemTypeNameOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> itemTypeNameOnClickListener);

  CartProductViewModelBuilder brandName(@StringRes int name);

  CartProductViewModelBuilder brandName(@StringRes int name, Object... formatArgs);

  CartProductViewModelBuilder brandName(@NonNull CharSequence name);

  CartProductViewModelBuilder brandNameQuantityRes(@PluralsRes int name, int quantity,
      Object... formatArgs);

  CartProductViewModelBuilder brandNameOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> brandNameOnClickListener);

  CartProductViewModelBuilder remarks(@StringRes int remarks);

  CartProductViewModelBuilder remarks(@StringRes int remarks, Object... formatArgs);

  CartProductViewModelBuilder remarks(@NonNull CharSequence remarks);

  CartProductViewModelBuilder remarksQuantityRes(@PluralsRes int remarks, int quantity,
      Object... formatArgs);

  CartProductViewModelBuilder remarkExpiry(@StringRes int remarkExpiry);

  CartProductViewModelBuilder remarkExpiry(@StringRes int remarkExpiry, Object... formatArgs);

  CartProductViewModelBuilder remarkExpiry(@NonNull CharSequence remarkExpiry);

  CartProductViewModelBuilder remarkExpiryQuantityRes(@PluralsRes int remarkExpiry, int quantity,
      Object... formatArgs);

  CartProductViewModelBuilder unitPriceDiscounted(@StringRes int unitPriceDiscounted);

  CartProductViewModelBuilder unitPriceDiscounted(@StringRes int unitPriceDiscounted,
      Object... formatArgs);

  CartProductViewModelBuilder unitPriceDiscounted(@NonNull CharSequence unitPriceDiscounted);

  CartProductViewModelBuilder unitPriceDiscountedQuantityRes(@PluralsRes int unitPriceDiscounted,
      int quantity, Object... formatArgs);

  /**
   * Unlike the other text properties, this one takes a plain String marked not null and has no
   * resource overloads.
   */
  CartProductViewModelBuilder memberPointSubtotal(@NotNull String memberPointSubtotal);

  CartProductViewModelBuilder isBorderVisible(boolean isBorderVisible);

  /**
   * Takes a nullable Boolean while the other flags take a primitive boolean, so it is the only
   * flag that can be given null.
   */
  CartProductViewModelBuilder isEditable(@Nullable Boolean isEditable);

  CartProductViewModelBuilder isModifiable(boolean isModifiable);

  CartProductViewModelBuilder quantity(int quantity);

  CartProductViewModelBuilder isRemovable(boolean isRemovable);

  /**
   * Takes an int rather than a boolean.
   */
  CartProductViewModelBuilder memberPointSubtotalVisibility(int memberPointSubtotalVisibility);

  CartProductViewModelBuilder productImageOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> productImageOnClickListener);

  /**
   * Delete, minus, modify and plus each take a separate nullable keyed listener.
   */
  CartProductViewModelBuilder btnDeleteKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener);

  CartProductViewModelBuilder btnMinusKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> btnMinusKeyedOnClickListener);

  CartProductViewModelBuilder btnModifyKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> btnModifyKeyedOnClickListener);

  CartProductViewModelBuilder btnPlusKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> btnPlusKeyedOnClickListener);

  /**
   * The callback receives the CartProductViewStyleApplier.StyleBuilder declared in this package.
   */
  CartProductViewModelBuilder styleBuilder(
      StyleBuilderCallback<CartProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

  CartProductViewModelBuilder style(Style style);

  CartProductViewModelBuilder withDefaultStyle();

  /**
   * Accepts a nullable callback from Epoxy for overriding the row's span size.
   */
  CartProductViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
