/*
 * Declares the chainable setters a line-chart epoxy model offers: chart entries, x-axis labels,
 * y-axis bounds, ids, lifecycle listeners, span size and Paris style. Every method returns the
 * builder, so calls can be chained in one expression. The @EpoxyBuildScope marker ties the
 * interface to Epoxy's Kotlin model-building blocks.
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
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface SkinSnapLineChartViewModelBuilder {
  /**
   * Accepts a list of any Entry subtype from the charting library.
   */
  SkinSnapLineChartViewModelBuilder entries(
      @NotNull(exception = Exception.class, value = "")
          List<? extends Entry> entries);

  /**
   * Takes the x-axis labels as plain strings.
   */
  SkinSnapLineChartViewModelBuilder entryXAxisValues(
      @NotNull(exception = Exception.class, value = "")
          List<String> value);

  /**
   * The six id overloads accept numeric, string or mixed keys.
   */
  SkinSnapLineChartViewModelBuilder id(long id);

  SkinSnapLineChartViewModelBuilder id(long id1, long id2);

  SkinSnapLineChartViewModelBuilder id(@Nullable CharSequence key);

  SkinSnapLineChartViewModelBuilder id(@Nullable CharSequence key, long id);

  SkinSnapLineChartViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SkinSnapLineChartViewModelBuilder id(@Nullable Number... value);

  SkinSnapLineChartViewModelBuilder onBind(
      OnModelBoundListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> value);

  SkinSnapLineChartViewModelBuilder onUnbind(
      OnModelUnboundListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> value);

  SkinSnapLineChartViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> value);

  SkinSnapLineChartViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> value);

  SkinSnapLineChartViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SkinSnapLineChartViewModelBuilder style(Style style);

  /**
   * The callback gets a builder for this chart's style applier rather than a finished Style.
   */
  SkinSnapLineChartViewModelBuilder styleBuilder(
      StyleBuilderCallback<SkinSnapLineChartViewStyleApplier.StyleBuilder> styleBuilderCallback);

  SkinSnapLineChartViewModelBuilder withDefaultStyle();

  /**
   * yMax and yMin each take a single float.
   */
  SkinSnapLineChartViewModelBuilder yMax(float value);

  SkinSnapLineChartViewModelBuilder yMin(float value);
}
