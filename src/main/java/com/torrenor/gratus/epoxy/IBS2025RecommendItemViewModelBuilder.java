/*
 * Declares the chainable setters for an IBS2025RecommendItemView model. Each returns the builder,
 * so calls can be strung together within an Epoxy build scope. The values are an image URL, a
 * keyed click listener, a c2c image URL and flag, three shop image URLs, and two texts, title and
 * shopCount. It also covers the four bind and visibility listeners, three ways to give a Paris
 * style, six id forms and a span-size override.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface IBS2025RecommendItemViewModelBuilder {

  IBS2025RecommendItemViewModelBuilder imageUrl(@Nullable String imageUrl);

  IBS2025RecommendItemViewModelBuilder keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  /**
   * c2cImageUrl, isC2c and the three shop image URLs are separate setters, so each can be set or
   * left out on its own.
   */
  IBS2025RecommendItemViewModelBuilder c2cImageUrl(@Nullable String c2cImageUrl);

  IBS2025RecommendItemViewModelBuilder isC2c(boolean c2c);

  IBS2025RecommendItemViewModelBuilder shop1ImageUrl(@Nullable String shop1ImageUrl);

  IBS2025RecommendItemViewModelBuilder shop2ImageUrl(@Nullable String shop2ImageUrl);

  IBS2025RecommendItemViewModelBuilder shop3ImageUrl(@Nullable String shop3ImageUrl);

  /**
   * title and shopCount each take four forms: a CharSequence, a string resource, a string resource
   * with format args, and a plurals resource with a quantity and format args.
   */
  IBS2025RecommendItemViewModelBuilder title(@androidx.annotation.Nullable CharSequence title);

  IBS2025RecommendItemViewModelBuilder title(@StringRes int title);

  IBS2025RecommendItemViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

  IBS2025RecommendItemViewModelBuilder titleQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs);

  IBS2025RecommendItemViewModelBuilder shopCount(@androidx.annotation.Nullable CharSequence shopCount);

  IBS2025RecommendItemViewModelBuilder shopCount(@StringRes int shopCount);

  IBS2025RecommendItemViewModelBuilder shopCount(@StringRes int stringRes, Object... formatArgs);

  IBS2025RecommendItemViewModelBuilder shopCountQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs);

  IBS2025RecommendItemViewModelBuilder onBind(
      OnModelBoundListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener);

  IBS2025RecommendItemViewModelBuilder onUnbind(
      OnModelUnboundListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener);

  IBS2025RecommendItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener);

  IBS2025RecommendItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IBS2025RecommendItemViewModel_, IBS2025RecommendItemView> listener);

  /**
   * A style can come ready-made, from a callback that edits a StyleBuilder, or as the view's
   * default.
   */
  IBS2025RecommendItemViewModelBuilder style(Style style);

  IBS2025RecommendItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<IBS2025RecommendItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  IBS2025RecommendItemViewModelBuilder withDefaultStyle();

  /**
   * Six id overloads accept a text key, a key with a long or with more keys, one or two longs, or
   * a list of numbers.
   */
  IBS2025RecommendItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  IBS2025RecommendItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

  IBS2025RecommendItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  IBS2025RecommendItemViewModelBuilder id(long id);

  IBS2025RecommendItemViewModelBuilder id(long id1, long id2);

  IBS2025RecommendItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * An optional callback for the span size of this item in a grid.
   */
  IBS2025RecommendItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
