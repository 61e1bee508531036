/*
 * Declares the chained setters for building a TreatmentFourStepsView list model. They cover bound,
 * unbound and visibility listeners, and a Paris style given directly, built through a
 * TreatmentFourStepsViewStyleApplier.StyleBuilder callback, or taken as the default. They also
 * cover an id made from numbers or strings, and a span size override. Each method returns the
 * builder, so calls chain.
 */
package com.torrenor.gratus.ui.treatmentgrab.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

@EpoxyBuildScope
public interface TreatmentFourStepsViewModelBuilder {

  TreatmentFourStepsViewModelBuilder onBind(
      OnModelBoundListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener);

  TreatmentFourStepsViewModelBuilder onUnbind(
      OnModelUnboundListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener);

  TreatmentFourStepsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener);

  TreatmentFourStepsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener);

  TreatmentFourStepsViewModelBuilder style(Style style);

  /**
   * The callback edits a TreatmentFourStepsViewStyleApplier.StyleBuilder, and the style it builds
   * becomes the model's style.
   */
  TreatmentFourStepsViewModelBuilder styleBuilder(
      StyleBuilderCallback<TreatmentFourStepsViewStyleApplier.StyleBuilder> styleBuilderCallback);

  TreatmentFourStepsViewModelBuilder withDefaultStyle();

  /**
   * The id overloads take a long, two longs, one string, several strings, a string with a long, or
   * a list of numbers, giving callers several ways to form one id.
   */
  TreatmentFourStepsViewModelBuilder id(long id);

  TreatmentFourStepsViewModelBuilder id(long id1, long id2);

  TreatmentFourStepsViewModelBuilder id(@Nullable CharSequence key);

  TreatmentFourStepsViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  TreatmentFourStepsViewModelBuilder id(@Nullable CharSequence key, long id);

  TreatmentFourStepsViewModelBuilder id(@Nullable Number... ids);

  TreatmentFourStepsViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
