/*
 * Declares the chainable setters for a part-option row model, whose model and view types appear as
 * TreatmentPartOptionViewModel_ and TreatmentPartOptionView. Every method returns the builder, so
 * calls can be chained. It covers ids, the item type name given as text, a string resource, a
 * formatted resource or a plural resource, a quantity, plus and minus enable flags, click
 * listeners for the two buttons, lifecycle and visibility listeners, span size, and style.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

/**
 * The scope annotation marks the interface for Kotlin DSL scope control, which keeps an inner
 * builder block from calling an outer builder's setters implicitly.
 */
@EpoxyBuildScope
public interface TreatmentPartOptionViewModelBuilder {

  TreatmentPartOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TreatmentPartOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TreatmentPartOptionViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TreatmentPartOptionViewModelBuilder id(long id);

  TreatmentPartOptionViewModelBuilder id(long id1, long id2);

  TreatmentPartOptionViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The item type name can be set from a string resource, a resource with format arguments, or
   * literal text.
   */
  TreatmentPartOptionViewModelBuilder itemTypeName(@StringRes int itemTypeNameRes);

  TreatmentPartOptionViewModelBuilder itemTypeName(@StringRes int itemTypeNameRes,
      Object... itemTypeNameFormatArgs);

  TreatmentPartOptionViewModelBuilder itemTypeName(@NonNull CharSequence itemTypeName);

  /**
   * The quantity argument picks the plural form of the resource; it is a separate setting from
   * quantity(int) below.
   */
  TreatmentPartOptionViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int itemTypeNameRes,
      int quantity, Object... itemTypeNameFormatArgs);

  TreatmentPartOptionViewModelBuilder quantity(int quantity);

  TreatmentPartOptionViewModelBuilder plusEnable(boolean plusEnable);

  TreatmentPartOptionViewModelBuilder minusEnable(boolean minusEnable);

  /**
   * The plus and minus buttons each take their own keyed click listener.
   */
  TreatmentPartOptionViewModelBuilder btnPlusKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> listener);

  TreatmentPartOptionViewModelBuilder btnMinusKeyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> listener);

  TreatmentPartOptionViewModelBuilder onBind(
      OnModelBoundListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener);

  TreatmentPartOptionViewModelBuilder onUnbind(
      OnModelUnboundListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener);

  TreatmentPartOptionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener);

  TreatmentPartOptionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener);

  TreatmentPartOptionViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
      );

  /**
   * The style can be set in three ways: passed directly, built through a callback that receives a
   * StyleBuilder, or reset to the default style.
   */
  TreatmentPartOptionViewModelBuilder style(Style style);

  TreatmentPartOptionViewModelBuilder styleBuilder(
      StyleBuilderCallback<TreatmentPartOptionViewStyleApplier.StyleBuilder> callback
      );

  TreatmentPartOptionViewModelBuilder withDefaultStyle();
}
