/*
 * Declares a chainable builder for an Epoxy model that shows a report view with a date and three
 * indicator rows, each with a name, a value and a unit display text. Every method returns the
 * builder, so calls chain in any order. It covers identity, span size, Paris styling, text
 * content, lifecycle and visibility listeners, and keyed click listeners. The interface holds no
 * state: the implementing model stores each value.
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
 * Marks the interface for Epoxy's Kotlin builder DSL scope.
 */
@EpoxyBuildScope
public interface InBodyReportViewModelBuilder {

  /**
   * Each id overload sets the model's identity from a different key shape. Epoxy matches models
   * across rebuilds by id, so ids must be stable and distinct within a list.
   */
  InBodyReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  InBodyReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

  InBodyReportViewModelBuilder id(long p0);

  InBodyReportViewModelBuilder id(long p0, long p1);

  /**
   * The varargs forms combine several keys into a single id.
   */
  InBodyReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0,
      @androidx.annotation.Nullable CharSequence... p1);

  InBodyReportViewModelBuilder id(@androidx.annotation.Nullable Number... p0);

  /**
   * The callback may be null, as annotated; it lets a grid layout override the span this model
   * takes.
   */
  InBodyReportViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * This, style and styleBuilder are alternative ways to set the view's Paris style.
   */
  InBodyReportViewModelBuilder withDefaultStyle();

  InBodyReportViewModelBuilder style(Style p0);

  /**
   * The callback receives the style builder nested in InBodyReportViewStyleApplier and configures
   * it.
   */
  InBodyReportViewModelBuilder styleBuilder(StyleBuilderCallback<InBodyReportViewStyleApplier.StyleBuilder> p0);

  /**
   * @param date Date
   */
  InBodyReportViewModelBuilder date(@NotNull(
      exception = Exception.class,
      value = ""
  ) String date);

  /**
   * @param indicatorName1 Indicator name 1
   */
  InBodyReportViewModelBuilder indicatorName1(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorName1);

  /**
   * @param indicatorName2 Indicator name 2
   */
  InBodyReportViewModelBuilder indicatorName2(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorName2);

  /**
   * @param indicatorName3 Indicator name 3
   */
  InBodyReportViewModelBuilder indicatorName3(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorName3);

  /**
   * @param indicatorValue1 Indicator value 1
   */
  InBodyReportViewModelBuilder indicatorValue1(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorValue1);

  /**
   * @param indicatorValue2 Indicator value 2
   */
  InBodyReportViewModelBuilder indicatorValue2(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorValue2);

  /**
   * @param indicatorValue3 Indicator value 3
   */
  InBodyReportViewModelBuilder indicatorValue3(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorValue3);

  /**
   * @param indicatorUnitValue1 Indicator unit value 1
   */
  InBodyReportViewModelBuilder indicatorValueUnitDisplay1(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorUnitValue1);

  /**
   * @param indicatorValueUnitDisplay2 Indicator unit value 2
   */
  InBodyReportViewModelBuilder indicatorValueUnitDisplay2(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorValueUnitDisplay2);

  /**
   * @param indicatorValueUnitDisplay3 Indicator unit value 3
   */
  InBodyReportViewModelBuilder indicatorValueUnitDisplay3(@NotNull(
      exception = Exception.class,
      value = ""
  ) String indicatorValueUnitDisplay3);

  /**
   * Listeners are typed with both the model and its view, so a callback gets the concrete view
   * that was bound.
   */
  InBodyReportViewModelBuilder onBind(
      OnModelBoundListener<InBodyReportViewModel_, InBodyReportView> onModelBoundListener);

  InBodyReportViewModelBuilder onUnbind(
      OnModelUnboundListener<InBodyReportViewModel_, InBodyReportView> onModelUnboundListener);

  /**
   * Reports visibility changes of the bound view while it scrolls.
   */
  InBodyReportViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InBodyReportViewModel_, InBodyReportView> onModelVisibilityChangedListener);

  InBodyReportViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InBodyReportViewModel_, InBodyReportView> onModelVisibilityStateChangedListener);

  /**
   * Annotated nullable, so a caller may pass no listener. The key paired with the listener lets
   * the model compare listeners by key.
   */
  InBodyReportViewModelBuilder btnDeleteKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> listener);

  /**
   * Separate from the btnDelete listener above, so each target gets its own handler.
   */
  InBodyReportViewModelBuilder keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> listener);
}
