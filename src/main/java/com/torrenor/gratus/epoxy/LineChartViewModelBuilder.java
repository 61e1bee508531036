/*
 * Declares the chainable setters used to configure a line chart model in an Epoxy controller:
 * chart entries, a list of dates, a Paris style given directly, through a builder callback or as
 * the default, lifecycle listeners, an item id and a span-size override. Each method returns the
 * builder so calls can be chained. @EpoxyBuildScope is a Kotlin DSL marker, so inside a nested
 * builder block, methods of an outer builder cannot be called implicitly.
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

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface LineChartViewModelBuilder {
  /**
   * Chart data points; the wildcard type accepts a list of any Entry subtype.
   */
  LineChartViewModelBuilder entries(
        @NotNull(
            exception = Exception.class,
            value = ""
        )
        List<? extends Entry> entries);

  /**
   * Dates for the chart, accepted as a list of any Date subtype.
   */
  LineChartViewModelBuilder entryDates(
        @NotNull(
            exception = Exception.class,
            value = ""
        )
        List<? extends Date> entryDates);

  LineChartViewModelBuilder style(Style style);

  /**
   * Alternative to style(Style): the callback receives a LineChartViewStyleApplier.StyleBuilder
   * and adds attributes to it.
   */
  LineChartViewModelBuilder styleBuilder(
        StyleBuilderCallback<LineChartViewStyleApplier.StyleBuilder> styleBuilderCallback);

  LineChartViewModelBuilder withDefaultStyle();

  LineChartViewModelBuilder onBind(
        OnModelBoundListener<LineChartViewModel_, LineChartView> onModelBoundListener);

  LineChartViewModelBuilder onUnbind(
        OnModelUnboundListener<LineChartViewModel_, LineChartView> onModelUnboundListener);

  LineChartViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<LineChartViewModel_, LineChartView> onModelVisibilityChangedListener);

  LineChartViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<LineChartViewModel_, LineChartView> onModelVisibilityStateChangedListener);

  /**
   * Each id overload turns its keys into the model's single long id, so models built from the same
   * keys are treated as the same item when Epoxy diffs.
   */
  LineChartViewModelBuilder id(@Nullable CharSequence key);

  LineChartViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  LineChartViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LineChartViewModelBuilder id(long id);

  LineChartViewModelBuilder id(long id1, long id2);

  LineChartViewModelBuilder id(@Nullable Number... keys);

  /**
   * Accepts null, so callers can pass a null callback.
   */
  LineChartViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
