/*
 * Declares the chainable setters for a sort-spinner list model, each returning the builder so
 * calls can be strung together inside an Epoxy build block marked by EpoxyBuildScope. The listener
 * types name SortSpinnerViewModel_ and SortSpinnerView as the model and view they receive.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SortSpinnerViewModelBuilder {

  SortSpinnerViewModelBuilder id(long id);

  /**
   * The id overloads give different ways to form the model's identifier from numbers or character
   * sequences, alone or combined.
   */
  SortSpinnerViewModelBuilder id(@Nullable Number... ids);

  SortSpinnerViewModelBuilder id(long key1, long key2);

  SortSpinnerViewModelBuilder id(@Nullable CharSequence key);

  SortSpinnerViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  SortSpinnerViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Both items and the selection listener are marked non-null.
   */
  SortSpinnerViewModelBuilder items(@NonNull SortSpinnerView.Items items);

  /**
   * The keyed listener wraps a function that takes an Integer and returns Unit.
   */
  SortSpinnerViewModelBuilder keyedOnItemSelectedListener(@NonNull KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener);

  SortSpinnerViewModelBuilder onBind(OnModelBoundListener<SortSpinnerViewModel_, SortSpinnerView> listener);

  SortSpinnerViewModelBuilder onUnbind(OnModelUnboundListener<SortSpinnerViewModel_, SortSpinnerView> listener);

  SortSpinnerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SortSpinnerViewModel_, SortSpinnerView> listener);

  SortSpinnerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SortSpinnerViewModel_, SortSpinnerView> listener);

  SortSpinnerViewModelBuilder style(Style style);

  /**
   * The callback receives a SortSpinnerViewStyleApplier.StyleBuilder with which to shape the
   * style.
   */
  SortSpinnerViewModelBuilder styleBuilder(StyleBuilderCallback<SortSpinnerViewStyleApplier.StyleBuilder> callback);

  SortSpinnerViewModelBuilder withDefaultStyle();

  SortSpinnerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
