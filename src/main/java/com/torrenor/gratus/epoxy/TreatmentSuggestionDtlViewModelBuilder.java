/*
 * Declares the chained setters for a TreatmentSuggestionDtlView model; every method returns the
 * builder, so a model can be configured in one expression. It covers model ids, bind, unbind and
 * visibility listeners, six String fields, one int, styling and span size.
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
public interface TreatmentSuggestionDtlViewModelBuilder {
  /**
   * Several id forms are offered: a long, two longs, a list of numbers, or text keys, optionally
   * combined with more keys or a long.
   */
  TreatmentSuggestionDtlViewModelBuilder id(long id);

  TreatmentSuggestionDtlViewModelBuilder id(@Nullable Number... ids);

  TreatmentSuggestionDtlViewModelBuilder id(long id1, long id2);

  TreatmentSuggestionDtlViewModelBuilder id(@Nullable CharSequence key);

  TreatmentSuggestionDtlViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  TreatmentSuggestionDtlViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Listener types name the concrete model and view classes, so callbacks receive them without
   * casting.
   */
  TreatmentSuggestionDtlViewModelBuilder onBind(
      OnModelBoundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener);

  TreatmentSuggestionDtlViewModelBuilder onUnbind(
      OnModelUnboundListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener);

  TreatmentSuggestionDtlViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener);

  TreatmentSuggestionDtlViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentSuggestionDtlViewModel_, TreatmentSuggestionDtlView> listener);

  /**
   * Amounts, dates and quantities are passed as Strings, so any formatting has to happen before
   * they reach the builder.
   */
  TreatmentSuggestionDtlViewModelBuilder discountAmt(
      @NotNull(exception = Exception.class, value = "") String discountAmt);

  TreatmentSuggestionDtlViewModelBuilder expiryDate(
      @NotNull(exception = Exception.class, value = "") String expiryDate);

  /**
   * Takes an int rather than a String; nothing here limits its range.
   */
  TreatmentSuggestionDtlViewModelBuilder expiryDateVisibility(int expiryDateVisibility);

  TreatmentSuggestionDtlViewModelBuilder itemTypeNameTreatment(
      @NotNull(exception = Exception.class, value = "") String itemTypeNameTreatment);

  TreatmentSuggestionDtlViewModelBuilder qty(@NotNull(exception = Exception.class, value = "") String qty);

  /**
   * style sets a whole Style, styleBuilder edits one through a callback on the view's
   * StyleBuilder, and withDefaultStyle selects the default.
   */
  TreatmentSuggestionDtlViewModelBuilder style(Style style);

  TreatmentSuggestionDtlViewModelBuilder styleBuilder(
      StyleBuilderCallback<TreatmentSuggestionDtlViewStyleApplier.StyleBuilder> builderCallback);

  TreatmentSuggestionDtlViewModelBuilder withDefaultStyle();

  TreatmentSuggestionDtlViewModelBuilder subtotalAmt(
      @NotNull(exception = Exception.class, value = "") String subtotalAmt);

  TreatmentSuggestionDtlViewModelBuilder unitPrice(@NotNull(exception = Exception.class, value = "") String unitPrice);

  /**
   * The span size callback may be null.
   */
  TreatmentSuggestionDtlViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
