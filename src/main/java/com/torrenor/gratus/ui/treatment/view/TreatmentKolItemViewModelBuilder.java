/*
 * Declares the fluent setters for a KolItem row model, each returning the builder so calls can be
 * chained. It covers ids, a required KolShare content, an optional click listener in two forms,
 * lifecycle and visibility listeners, and Paris styling through a Style, a StyleBuilder callback
 * or the default style.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.ui.treatment.TreatmentControllerItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TreatmentKolItemViewModelBuilder {
  /**
   * The id overloads build a model id from one or two longs, from char sequence keys, from a key
   * plus a long, or from numbers.
   */
  TreatmentKolItemViewModelBuilder id(long id);

  TreatmentKolItemViewModelBuilder id(long id1, long id2);

  TreatmentKolItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TreatmentKolItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TreatmentKolItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TreatmentKolItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Takes a callback typed to the model and its view; the overload below takes a plain View
   * listener instead, and both are marked nullable.
   */
  TreatmentKolItemViewModelBuilder clickListener(@Nullable("") OnModelClickListener<TreatmentKolItemViewModel_, TreatmentKolItemView> listener);

  TreatmentKolItemViewModelBuilder clickListener(@Nullable("") View.OnClickListener clickListener);

  /**
   * Marked non-null with no default, unlike the nullable click listeners.
   */
  TreatmentKolItemViewModelBuilder content(@NotNull(
      exception = Exception.class,
      value = ""
  ) TreatmentControllerItem.KolShare content);

  /**
   * These listener setters are typed to TreatmentKolItemViewModel_ and TreatmentKolItemView, so
   * callbacks receive that model and view.
   */
  TreatmentKolItemViewModelBuilder onBind(
      OnModelBoundListener<TreatmentKolItemViewModel_, TreatmentKolItemView> onModelBoundListener);

  TreatmentKolItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TreatmentKolItemViewModel_, TreatmentKolItemView> onModelUnboundListener);

  TreatmentKolItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentKolItemViewModel_, TreatmentKolItemView> onModelVisibilityStateChangedListener);

  TreatmentKolItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentKolItemViewModel_, TreatmentKolItemView> onModelVisibilityChangedListener);

  TreatmentKolItemViewModelBuilder style(Style style);

  /**
   * The callback receives TreatmentKolItemViewStyleApplier.StyleBuilder, so it can only set
   * attributes that builder exposes.
   */
  TreatmentKolItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<TreatmentKolItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  TreatmentKolItemViewModelBuilder withDefaultStyle();

  TreatmentKolItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
