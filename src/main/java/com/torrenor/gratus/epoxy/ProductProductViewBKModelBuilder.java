/*
 * Declares the chainable setters for the ProductProductViewBK Epoxy model: each method returns the
 * builder itself, so one product row is set up by a series of calls in any order before the model
 * is added to a controller. The setters cover the product texts, their int visibility values, the
 * tag list, the favourite and delivery-remark click handlers, Epoxy lifecycle listeners, the model
 * id and a Paris style built with ProductProductViewBKStyleApplier.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.ui.product.ProductControllerItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface for generated Epoxy model classes.
 *
 * <p>This can be used to set values on an {@link EpoxyModel} without chaining.
 **/
@EpoxyBuildScope
public interface ProductProductViewBKModelBuilder {
  ProductProductViewBKModelBuilder inventoryLevelRemark(
      @NotNull String inventoryLevelRemark);

  /**
   * Epoxy calls this listener after the model is bound to a ProductProductViewBK, passing both the
   * model and the view.
   */
  ProductProductViewBKModelBuilder onBind(
      OnModelBoundListener<ProductProductViewBKModel_, ProductProductViewBK> listener);

  ProductProductViewBKModelBuilder onUnbind(
      OnModelUnboundListener<ProductProductViewBKModel_, ProductProductViewBK> listener);

  ProductProductViewBKModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductProductViewBKModel_, ProductProductViewBK> listener);

  ProductProductViewBKModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductProductViewBKModel_, ProductProductViewBK> listener);

  ProductProductViewBKModelBuilder inventoryLevelRemarkVisibility(int inventoryLevelRemarkVisibility);

  /**
   * Epoxy reduces every id overload to one long model id: one key is hashed, and several keys or
   * numbers are combined into one hash. Two rows given the same keys therefore get the same id, so
   * keys must stay unique within a controller.
   */
  ProductProductViewBKModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProductProductViewBKModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ProductProductViewBKModelBuilder id(long id);

  ProductProductViewBKModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ProductProductViewBKModelBuilder id(long id1, long id2);

  ProductProductViewBKModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProductProductViewBKModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ProductProductViewBKModelBuilder itemTypeRating(float itemTypeRating);

  ProductProductViewBKModelBuilder itemTypeReviewCount(
      @NotNull String itemTypeReviewCount);

  /**
   * The OnModelClickListener form receives the model as well as the clicked view; the annotation
   * allows null.
   */
  ProductProductViewBKModelBuilder btnFavouriteClickListener(
      @Nullable OnModelClickListener<ProductProductViewBKModel_, ProductProductViewBK> listener);

  ProductProductViewBKModelBuilder btnFavouriteClickListener(
      @Nullable View.OnClickListener listener);

  ProductProductViewBKModelBuilder favouriteDrawable(@DrawableRes int favouriteDrawable);

  ProductProductViewBKModelBuilder btnDeliveryRemarkClickListener(
      @Nullable OnModelClickListener<ProductProductViewBKModel_, ProductProductViewBK> listener);

  ProductProductViewBKModelBuilder btnDeliveryRemarkClickListener(
      @Nullable View.OnClickListener listener);

  ProductProductViewBKModelBuilder stockTakeRemark(
      @NotNull String stockTakeRemark);

  ProductProductViewBKModelBuilder price(
      @NotNull String price);

  ProductProductViewBKModelBuilder style(Style style);

  ProductProductViewBKModelBuilder isFree(boolean isFree);

  ProductProductViewBKModelBuilder stockTakeRemarkVisibility(int stockTakeRemarkVisibility);

  ProductProductViewBKModelBuilder brandNameVisibility(int brandNameVisibility);

  ProductProductViewBKModelBuilder originalPriceVisibility(int originalPriceVisibility);

  ProductProductViewBKModelBuilder originalPrice(
      @NotNull String originalPrice);

  ProductProductViewBKModelBuilder exclusivePriceDesc(
      @NotNull String exclusivePriceDesc);

  ProductProductViewBKModelBuilder btnDeliveryRemarkVisibility(int btnDeliveryRemarkVisibility);

  ProductProductViewBKModelBuilder tagItems(
      @NotNull List<ProductControllerItem.TagItem> tagItems);

  ProductProductViewBKModelBuilder brandName(
      @NotNull String brandName);

  ProductProductViewBKModelBuilder gratusPassPrice(
      @NotNull String gratusPassPrice);

  ProductProductViewBKModelBuilder gratusPassPriceVisibility(int gratusPassPriceVisibility);

  ProductProductViewBKModelBuilder itemTypeName(
      @NotNull String itemTypeName);

  /**
   * The callback receives a ProductProductViewBKStyleApplier.StyleBuilder, whose addDefault() adds
   * ProductProductViewBK's default style before other changes are made.
   */
  ProductProductViewBKModelBuilder styleBuilder(
      StyleBuilderCallback<ProductProductViewBKStyleApplier.StyleBuilder> styleBuilderCallback);

  ProductProductViewBKModelBuilder withDefaultStyle();

  ProductProductViewBKModelBuilder memberPointVisibility(int memberPointVisibility);
}
