/*
 * Fluent builder contract for TreatmentPriceItemViewModel_ in Epoxy's build scope. Every method
 * returns the builder, so an id, the content and index values, an optional keyed click listener,
 * lifecycle listeners and a style can be chained in a single expression. The listener types are
 * tied to TreatmentPriceItemViewModel_ and TreatmentPriceItemView, so callbacks receive those
 * concrete types without casting.
 */
package com.torrenor.gratus.ui.treatment.view;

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
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.ui.treatment.TreatmentControllerItem;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface TreatmentPriceItemViewModelBuilder {

  /**
   * The id overloads are different ways to form the model's identity from numbers, text keys or a
   * mix of both.
   */
  TreatmentPriceItemViewModelBuilder id(long id);

  TreatmentPriceItemViewModelBuilder id(long id1, long id2);

  TreatmentPriceItemViewModelBuilder id(@Nullable CharSequence key);

  TreatmentPriceItemViewModelBuilder id(@Nullable CharSequence key1, long key2);

  TreatmentPriceItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TreatmentPriceItemViewModelBuilder id(@Nullable Number... ids);

  TreatmentPriceItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * content and index are annotated not-null, while keyedOnClickListener below is annotated
   * nullable.
   */
  TreatmentPriceItemViewModelBuilder content(@NotNull(exception = Exception.class, value = "") TreatmentControllerItem.PriceItem content);

  TreatmentPriceItemViewModelBuilder index(@NotNull(exception = Exception.class, value = "") String index);

  /**
   * Takes a KeyedListener wrapping a View.OnClickListener with a key of any type.
   */
  TreatmentPriceItemViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  TreatmentPriceItemViewModelBuilder onBind(OnModelBoundListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener);

  TreatmentPriceItemViewModelBuilder onUnbind(OnModelUnboundListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener);

  TreatmentPriceItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener);

  TreatmentPriceItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener);

  /**
   * Three ways to set the style: pass a ready Style, use the default, or have styleBuilder hand a
   * callback a TreatmentPriceItemViewStyleApplier.StyleBuilder to fill in.
   */
  TreatmentPriceItemViewModelBuilder style(Style style);

  TreatmentPriceItemViewModelBuilder withDefaultStyle();

  TreatmentPriceItemViewModelBuilder styleBuilder(StyleBuilderCallback<TreatmentPriceItemViewStyleApplier.StyleBuilder> builderCallback);

}
