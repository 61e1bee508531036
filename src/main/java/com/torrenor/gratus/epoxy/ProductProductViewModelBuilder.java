/*
 * Declares the chainable setters for the ProductProductView Epoxy model; each setter returns the
 * builder, so one product row is set up by a series of calls before the model joins a controller.
 * The setters take the product texts, their int visibility values, the tag list, the favourite and
 * delivery-remark click handlers, Epoxy lifecycle listeners, the id and a Paris style from
 * ProductProductViewStyleApplier. Unlike ProductProductViewBKModelBuilder, it has memberPoint and
 * orVisibility setters and no isFree, exclusivePriceDesc or gratusPassPrice setters.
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
public interface ProductProductViewModelBuilder {
  ProductProductViewModelBuilder inventoryLevelRemark(
      @NotNull String inventoryLevelRemark);

  /**
   * Epoxy calls this after binding the model to a ProductProductView, passing both the model and
   * the view.
   */
  ProductProductViewModelBuilder onBind(
      OnModelBoundListener<ProductProductViewModel_, ProductProductView> listener);

  ProductProductViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductProductViewModel_, ProductProductView> listener);

  ProductProductViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductProductViewModel_, ProductProductView> listener);

  ProductProductViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductProductViewModel_, ProductProductView> listener);

  ProductProductViewModelBuilder inventoryLevelRemarkVisibility(int inventoryLevelRemarkVisibility);

  ProductProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProductProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Each id overload ends up as one long model id; key and number forms are hashed together. Equal
   * inputs give equal ids, so they must stay unique within a controller.
   */
  ProductProductViewModelBuilder id(long id);

  ProductProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ProductProductViewModelBuilder id(long id1, long id2);

  ProductProductViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProductProductViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ProductProductViewModelBuilder itemTypeRating(float itemTypeRating);

  ProductProductViewModelBuilder itemTypeReviewCount(
      @NotNull String itemTypeReviewCount);

  /**
   * The OnModelClickListener form also receives the model; the View.OnClickListener form receives
   * only the clicked view.
   */
  ProductProductViewModelBuilder btnFavouriteClickListener(
      @Nullable OnModelClickListener<ProductProductViewModel_, ProductProductView> listener);

  ProductProductViewModelBuilder btnFavouriteClickListener(
      @Nullable View.OnClickListener listener);

  ProductProductViewModelBuilder favouriteDrawable(@DrawableRes int favouriteDrawable);

  ProductProductViewModelBuilder btnDeliveryRemarkClickListener(
      @Nullable OnModelClickListener<ProductProductViewModel_, ProductProductView> listener);

  ProductProductViewModelBuilder btnDeliveryRemarkClickListener(
      @Nullable View.OnClickListener listener);

  ProductProductViewModelBuilder stockTakeRemark(
      @NotNull String stockTakeRemark);

  ProductProductViewModelBuilder price(
      @NotNull String price);

  ProductProductViewModelBuilder style(Style style);

  ProductProductViewModelBuilder stockTakeRemarkVisibility(int stockTakeRemarkVisibility);

  ProductProductViewModelBuilder orVisibility(int orVisibility);

  ProductProductViewModelBuilder brandNameVisibility(int brandNameVisibility);

  ProductProductViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

  ProductProductViewModelBuilder btnDeliveryRemarkVisibility(int btnDeliveryRemarkVisibility);

  ProductProductViewModelBuilder tagItems(
      @NotNull List<ProductControllerItem.TagItem> tagItems);

  ProductProductViewModelBuilder brandName(
      @NotNull String brandName);

  ProductProductViewModelBuilder itemTypeName(
      @NotNull String itemTypeName);

  /**
   * The callback gets a ProductProductViewStyleApplier.StyleBuilder, where addDefault() adds
   * ProductProductView's default style.
   */
  ProductProductViewModelBuilder styleBuilder(
      StyleBuilderCallback<ProductProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

  ProductProductViewModelBuilder withDefaultStyle();

  ProductProductViewModelBuilder memberPointVisibility(int memberPointVisibility);

  ProductProductViewModelBuilder memberPoint(
      @NotNull String memberPoint);

  ProductProductViewModelBuilder originalPrice(
      @NotNull String originalPrice);
}
