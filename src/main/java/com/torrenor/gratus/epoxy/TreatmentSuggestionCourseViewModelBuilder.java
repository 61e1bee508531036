/*
 * Declares the chained setters for building a TreatmentSuggestionCourseViewModel_ in an Epoxy
 * controller. It covers string and int values, the id overloads, a Paris style, bind and
 * visibility listeners, and a span size override. Each method returns the builder so calls can
 * chain.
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

/**
 * Marks this interface as an Epoxy build scope for use in Kotlin model-building blocks.
 */
@EpoxyBuildScope
public interface TreatmentSuggestionCourseViewModelBuilder {
  /**
   * The four string setters carry not-null annotations on their parameters.
   */
  TreatmentSuggestionCourseViewModelBuilder itemTypeNameCourseWithCode(
      @NotNull(exception = Exception.class, value = "") String itemTypeNameCourseWithCode);

  TreatmentSuggestionCourseViewModelBuilder itemTypeNameTreatmentWithCode(
      @NotNull(exception = Exception.class, value = "") String itemTypeNameTreatmentWithCode);

  TreatmentSuggestionCourseViewModelBuilder itemTypeNameTreatment(
      @NotNull(exception = Exception.class, value = "") String itemTypeNameTreatment);

  TreatmentSuggestionCourseViewModelBuilder oriInvoiceNo(
      @NotNull(exception = Exception.class, value = "") String oriInvoiceNo);

  /**
   * The quantity setters take plain ints, and the interface places no range on them.
   */
  TreatmentSuggestionCourseViewModelBuilder remainingQuantity(int remainingQuantity);

  TreatmentSuggestionCourseViewModelBuilder remainingQuantityOrg(int remainingQuantityOrg);

  TreatmentSuggestionCourseViewModelBuilder swapQuantity(int swapQuantity);

  /**
   * The id overloads accept numbers, char sequences or a mix of both, matching the base model's id
   * methods.
   */
  TreatmentSuggestionCourseViewModelBuilder id(long id);

  TreatmentSuggestionCourseViewModelBuilder id(long id1, long id2);

  TreatmentSuggestionCourseViewModelBuilder id(@Nullable CharSequence key);

  TreatmentSuggestionCourseViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TreatmentSuggestionCourseViewModelBuilder id(@Nullable CharSequence key1, long key2);

  TreatmentSuggestionCourseViewModelBuilder id(@Nullable Number... ids);

  TreatmentSuggestionCourseViewModelBuilder style(Style style);

  /**
   * The callback receives a TreatmentSuggestionCourseViewStyleApplier.StyleBuilder with which to
   * describe the style.
   */
  TreatmentSuggestionCourseViewModelBuilder styleBuilder(
      StyleBuilderCallback<TreatmentSuggestionCourseViewStyleApplier.StyleBuilder> styleBuilderCallback);

  TreatmentSuggestionCourseViewModelBuilder withDefaultStyle();

  /**
   * The listener types name the concrete model and view, so callbacks receive
   * TreatmentSuggestionCourseViewModel_ and TreatmentSuggestionCourseView without casts.
   */
  TreatmentSuggestionCourseViewModelBuilder onBind(
      OnModelBoundListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener);

  TreatmentSuggestionCourseViewModelBuilder onUnbind(
      OnModelUnboundListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener);

  TreatmentSuggestionCourseViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener);

  TreatmentSuggestionCourseViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener);

  /**
   * The span size callback may be null, as its annotation allows.
   */
  TreatmentSuggestionCourseViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
