/*
 * Declares the chained setters for configuring a HomeItemTypeItemView list model: ids, span size,
 * four text fields, two visibility values, a favourite drawable, two keyed click listeners, style
 * choices and lifecycle listeners. Each method returns the builder so calls can be chained. The
 * listener parameters are typed to HomeItemTypeItemViewModel_ and HomeItemTypeItemView.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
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
public interface HomeItemTypeItemViewModelBuilder {
  /**
   * The id overloads accept a string key, numbers, or combinations of both, so a caller can use
   * whatever identifies the item.
   */
  HomeItemTypeItemViewModelBuilder id(@Nullable CharSequence key);

  HomeItemTypeItemViewModelBuilder id(long id);

  HomeItemTypeItemViewModelBuilder id(@Nullable CharSequence key, long id);

  HomeItemTypeItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeItemTypeItemViewModelBuilder id(@Nullable Number... ids);

  HomeItemTypeItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  HomeItemTypeItemViewModelBuilder id(long id, long id2);

  /**
   * The four String props are marked not-null, unlike the two keyed listeners, which are nullable.
   */
  HomeItemTypeItemViewModelBuilder imageUrl(
      @NotNull(exception = Exception.class, value = "")
      String imageUrl);

  HomeItemTypeItemViewModelBuilder itemTypeName(
      @NotNull(exception = Exception.class, value = "")
      String itemTypeName);

  HomeItemTypeItemViewModelBuilder brandName(
      @NotNull(exception = Exception.class, value = "")
      String brandName);

  HomeItemTypeItemViewModelBuilder viewCount(
      @NotNull(exception = Exception.class, value = "")
      String viewCount);

  HomeItemTypeItemViewModelBuilder viewCountVisibility(int visibility);

  HomeItemTypeItemViewModelBuilder favouriteVisibility(int visibility);

  HomeItemTypeItemViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("")
      KeyedListener<?, View.OnClickListener> keyedListener);

  HomeItemTypeItemViewModelBuilder favouriteDrawable(@DrawableRes int drawable);

  /**
   * This listener is separate from keyedOnClickListener, so a tap on the favourite can be handled
   * apart from a tap on the item.
   */
  HomeItemTypeItemViewModelBuilder keyedOnFavouriteClickListener(
      @org.jetbrains.annotations.Nullable("")
      KeyedListener<?, View.OnClickListener> keyedListener);

  /**
   * There are three ways to pick the style: pass a Style, build one through a callback, or use the
   * default.
   */
  HomeItemTypeItemViewModelBuilder style(Style style);

  HomeItemTypeItemViewModelBuilder styleBuilder(StyleBuilderCallback<HomeItemTypeItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  HomeItemTypeItemViewModelBuilder withDefaultStyle();

  HomeItemTypeItemViewModelBuilder onBind(OnModelBoundListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener);

  HomeItemTypeItemViewModelBuilder onUnbind(OnModelUnboundListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener);

  HomeItemTypeItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener);

  HomeItemTypeItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener);
}
