/*
 * Fluent builder contract for a TrendingChartIndicatorView model. Every setter returns the
 * builder, so one chain can set identity, listeners, displayed content and style. It is annotated
 * with EpoxyBuildScope, Epoxy's scope marker for its Kotlin model-building DSL, which keeps nested
 * builder calls from reaching an outer builder by accident.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
public interface TrendingChartIndicatorViewModelBuilder {
  /**
   * The id overloads accept longs, char sequences or numbers, so a caller can key the model by
   * whatever identifies the row.
   */
  TrendingChartIndicatorViewModelBuilder id(long id);

  TrendingChartIndicatorViewModelBuilder id(long id1, long id2);

  TrendingChartIndicatorViewModelBuilder id(@Nullable CharSequence key);

  TrendingChartIndicatorViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TrendingChartIndicatorViewModelBuilder id(@Nullable CharSequence key, long id);

  TrendingChartIndicatorViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener types are bound to TrendingChartIndicatorViewModel_ and
   * TrendingChartIndicatorView, so callbacks receive the concrete model and view types.
   */
  TrendingChartIndicatorViewModelBuilder onBind(
      OnModelBoundListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> listener);

  TrendingChartIndicatorViewModelBuilder onUnbind(
      OnModelUnboundListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> listener);

  TrendingChartIndicatorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> listener);

  TrendingChartIndicatorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TrendingChartIndicatorViewModel_, TrendingChartIndicatorView> listener);

  /**
   * Both divider setters take a plain int, with no annotation limiting its range.
   */
  TrendingChartIndicatorViewModelBuilder dividerLeftVisibility(int dividerLeftVisibility);

  TrendingChartIndicatorViewModelBuilder dividerRightVisibility(int dividerRightVisibility);

  /**
   * The image URL and message parameters carry NotNull annotations, unlike keyedOnClickListener,
   * which is marked Nullable.
   */
  TrendingChartIndicatorViewModelBuilder indicatorImageUrl(
      @NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorImageUrl);

  TrendingChartIndicatorViewModelBuilder message(
      @NotNull(
      exception = Exception.class,
      value = ""
  ) String message);

  TrendingChartIndicatorViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable(
      ""
  ) KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  TrendingChartIndicatorViewModelBuilder style(Style style);

  /**
   * The callback receives this view's StyleBuilder. By contrast, style takes a finished Style
   * directly, and withDefaultStyle takes no argument.
   */
  TrendingChartIndicatorViewModelBuilder styleBuilder(
      StyleBuilderCallback<TrendingChartIndicatorViewStyleApplier.StyleBuilder> styleBuilderCallback
      );

  TrendingChartIndicatorViewModelBuilder withDefaultStyle();

  TrendingChartIndicatorViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
