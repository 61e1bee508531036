/*
 * Declares the chained setters for a treatment cart-item model; every method returns the builder
 * so calls can be strung together. It covers the image URL, name, price and remark text, an
 * enabled flag, styling, the bind, unbind and visibility listeners, id overloads and a span-size
 * override. The @EpoxyBuildScope annotation scopes these setters inside Kotlin builder blocks.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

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
public interface TreatmentCartItemViewModelBuilder {

  TreatmentCartItemViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

  /**
   * Unlike the other text setters, name takes a CharSequence, so text carrying spans can be
   * passed.
   */
  TreatmentCartItemViewModelBuilder name(@NotNull(exception = Exception.class, value = "") CharSequence name);

  TreatmentCartItemViewModelBuilder price(@NotNull(exception = Exception.class, value = "") String price);

  TreatmentCartItemViewModelBuilder remark(@NotNull(exception = Exception.class, value = "") String remark);

  /**
   * A plain boolean, so it is the one setter here with no null annotation.
   */
  TreatmentCartItemViewModelBuilder isEnabled(boolean enabled);

  TreatmentCartItemViewModelBuilder style(Style style);

  /**
   * The callback receives the cart item applier's StyleBuilder, not the card's.
   */
  TreatmentCartItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<TreatmentCartItemViewStyleApplier.StyleBuilder> builderCallback);

  TreatmentCartItemViewModelBuilder withDefaultStyle();

  TreatmentCartItemViewModelBuilder onBind(
      OnModelBoundListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener);

  TreatmentCartItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener);

  TreatmentCartItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener);

  TreatmentCartItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentCartItemViewModel_, TreatmentCartItemView> listener);

  /**
   * The id overloads let one or several keys (strings, numbers or longs) identify the model.
   */
  TreatmentCartItemViewModelBuilder id(@Nullable CharSequence key);

  TreatmentCartItemViewModelBuilder id(@Nullable CharSequence key, long id);

  TreatmentCartItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  TreatmentCartItemViewModelBuilder id(@Nullable Number... keys);

  TreatmentCartItemViewModelBuilder id(long id);

  TreatmentCartItemViewModelBuilder id(long key1, long key2);

  /**
   * Lets the model report its own span size to a grid layout; null is accepted.
   */
  TreatmentCartItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
