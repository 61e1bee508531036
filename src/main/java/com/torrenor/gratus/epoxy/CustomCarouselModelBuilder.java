/*
 * Declares the fluent setters for configuring a custom carousel list item. Each method returns the
 * builder for chaining. The settings cover padding, the child models to show, scrolling and sizing
 * hints, snap, decoration and layout manager factories, styling, the item id, lifecycle listeners
 * and grid span size.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

@EpoxyBuildScope
public interface CustomCarouselModelBuilder {

  /**
   * Padding can be given as a Carousel.Padding object, a dp value or a dimension resource. Each
   * form is another way to express the same spacing.
   */
  CustomCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  CustomCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

  CustomCarouselModelBuilder paddingRes(@DimenRes int paddingDimen);

  /**
   * The list of child models shown inside the carousel is marked non-null.
   */
  CustomCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  /**
   * The value is a float, so a fractional count can be requested.
   */
  CustomCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  CustomCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * This value is nullable.
   */
  CustomCarouselModelBuilder initialScrollPosition(@Nullable Integer initialScrollPosition);

  CustomCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Each factory is nullable.
   */
  CustomCarouselModelBuilder snapHelperFactory(@Nullable CustomCarousel.SnapHelperFactory snapHelperFactory);

  CustomCarouselModelBuilder recyclerViewDecorationFactory(@Nullable CustomCarousel.RecyclerViewDecorationFactory recyclerViewDecorationFactory);

  CustomCarouselModelBuilder style(Style style);

  /**
   * The callback receives a style builder for the carousel and can add to it.
   */
  CustomCarouselModelBuilder styleBuilder(
      StyleBuilderCallback<CustomCarouselStyleApplier.StyleBuilder> styleBuilderCallback);

  CustomCarouselModelBuilder withDefaultStyle();

  CustomCarouselModelBuilder layoutManagerFactory(@Nullable CustomCarousel.LayoutManagerFactory layoutManagerFactory);

  /**
   * These id overloads set the model's identity from numbers, keys or both.
   */
  CustomCarouselModelBuilder id(long id);

  CustomCarouselModelBuilder id(long id1, long id2);

  CustomCarouselModelBuilder id(@Nullable CharSequence key);

  CustomCarouselModelBuilder id(@Nullable CharSequence key, long id);

  CustomCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CustomCarouselModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed to CustomCarouselModel_ and CustomCarousel, so they receive the concrete
   * model and view.
   */
  CustomCarouselModelBuilder onBind(
      OnModelBoundListener<CustomCarouselModel_, CustomCarousel> listener);

  CustomCarouselModelBuilder onUnbind(
      OnModelUnboundListener<CustomCarouselModel_, CustomCarousel> listener);

  CustomCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomCarouselModel_, CustomCarousel> listener);

  CustomCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomCarouselModel_, CustomCarousel> listener);

  /**
   * A null callback leaves the span size to the default behaviour.
   */
  CustomCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
