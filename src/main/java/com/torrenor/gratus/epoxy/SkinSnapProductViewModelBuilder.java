/*
 * Declares the chained setters for a product card model: ids, lifecycle listeners, text fields,
 * visibility values, a keyed click listener, a span size override and styles. Every method returns
 * the builder itself, so a caller can configure the model in one chain. The text setters are
 * annotated as not-null.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
 * Marked with Epoxy's build-scope annotation for use in builder-style model code.
 */
@EpoxyBuildScope
public interface SkinSnapProductViewModelBuilder {
  /**
   * Each id overload sets the id the controller uses to match this model between builds; the
   * variants take one or two longs, a list of numbers, one or more strings, or a string with a
   * long.
   */
  SkinSnapProductViewModelBuilder id(long metaProductId);

  SkinSnapProductViewModelBuilder id(@androidx.annotation.Nullable Number... metaProductIds);

  SkinSnapProductViewModelBuilder id(long metaProductId1, long metaProductId2);

  SkinSnapProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence metaProductId);

  SkinSnapProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence metaProductId,
      @androidx.annotation.Nullable CharSequence... metaProductIds);

  SkinSnapProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence metaProductId,
      long metaProductId1);

  /**
   * The listener receives the model and its view each time that model is bound.
   */
  SkinSnapProductViewModelBuilder onBind(
      OnModelBoundListener<SkinSnapProductViewModel_, SkinSnapProductView> listener);

  /**
   * Called when the model is unbound from its view.
   */
  SkinSnapProductViewModelBuilder onUnbind(
      OnModelUnboundListener<SkinSnapProductViewModel_, SkinSnapProductView> listener);

  /**
   * Receives the model, its view and the new visibility state.
   */
  SkinSnapProductViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapProductViewModel_, SkinSnapProductView> listener);

  /**
   * Receives the visible height and width as fractions and as pixel counts.
   */
  SkinSnapProductViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapProductViewModel_, SkinSnapProductView> listener);

  /**
   * Product Image
   */
  SkinSnapProductViewModelBuilder imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String url);

  /**
   * Brand name
   */
  SkinSnapProductViewModelBuilder brandName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String name);

  /**
   * Item name
   */
  SkinSnapProductViewModelBuilder itemTypeName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String name);

  /**
   * Price
   */
  SkinSnapProductViewModelBuilder price(@NotNull(
      exception = Exception.class,
      value = ""
  ) String price);

  /**
   * Regular Price
   */
  SkinSnapProductViewModelBuilder regularPrice(@NotNull(
      exception = Exception.class,
      value = ""
  ) String price);

  /**
   * Caption
   */
  SkinSnapProductViewModelBuilder caption(@NotNull(
      exception = Exception.class,
      value = ""
  ) String caption);

  /**
   * Caption visibility
   */
  SkinSnapProductViewModelBuilder captionVisibility(int visibility);

  /**
   * Regular Price visibility
   */
  SkinSnapProductViewModelBuilder regularPriceVisibility(int visibility);

  /**
   * Tags
   */
  SkinSnapProductViewModelBuilder tags(@NotNull(
      exception = Exception.class,
      value = ""
  ) String tags);

  /**
   * Left Button text
   */
  SkinSnapProductViewModelBuilder leftButtonText(@NotNull(
      exception = Exception.class,
      value = ""
  ) String text);

  /**
   * clickListener
   */
  SkinSnapProductViewModelBuilder btnRightKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedClickListener);

  /**
   * Visibility is given as an int, in the same way as the caption, regular price and right button
   * visibilities.
   */
  SkinSnapProductViewModelBuilder leftButtonVisibility(int visibility);

  /**
   * Right Button text
   */
  SkinSnapProductViewModelBuilder rightButtonText(@NotNull(
      exception = Exception.class,
      value = ""
  ) String text);

  /**
   * The right button's text and click listener are set by rightButtonText and
   * btnRightKeyedOnClickListener above.
   */
  SkinSnapProductViewModelBuilder rightButtonVisibility(int visibility);

  /**
   * Nullable, so a caller can pass null here.
   */
  SkinSnapProductViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets a style directly; styleBuilder and withDefaultStyle are alternatives to it.
   */
  SkinSnapProductViewModelBuilder style(Style style);

  /**
   * The callback receives a SkinSnapProductViewStyleApplier.StyleBuilder to describe the style for
   * this model.
   */
  SkinSnapProductViewModelBuilder styleBuilder(
      StyleBuilderCallback<SkinSnapProductViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Asks for the view's default style rather than one built by the caller.
   */
  SkinSnapProductViewModelBuilder withDefaultStyle();
}
