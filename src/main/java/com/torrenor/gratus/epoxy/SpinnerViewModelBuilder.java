/*
 * Declares the chainable setters a caller uses to configure a SpinnerView model: ids, an item list
 * and an int value, editability, placeholder text and colour, keyed listeners, style and Epoxy
 * lifecycle callbacks. Every method returns the builder, so calls can be chained.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SpinnerViewModelBuilder {
  SpinnerViewModelBuilder id(long id);

  SpinnerViewModelBuilder id(long id1, long id2);

  SpinnerViewModelBuilder id(@Nullable CharSequence key);

  SpinnerViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  SpinnerViewModelBuilder id(@Nullable CharSequence key, long id);

  SpinnerViewModelBuilder id(@Nullable Number... ids);

  /**
   * Each entry pairs an Integer with a String, and the list itself must not be null.
   */
  SpinnerViewModelBuilder items(@NonNull List<Pair<Integer, String>> list);

  SpinnerViewModelBuilder value(int value);

  SpinnerViewModelBuilder editable(boolean editable);

  SpinnerViewModelBuilder placeHolder(@NonNull CharSequence placeHolder);

  /**
   * The item-selected callback receives an Integer, while keyedOnClickListener below takes a
   * no-argument Function0; both accept null.
   */
  SpinnerViewModelBuilder keyedOnItemSelectedListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function1<Integer, Unit>> listener);

  /**
   * The style can be built through this callback, passed in directly as a Style, or reset with
   * withDefaultStyle.
   */
  SpinnerViewModelBuilder styleBuilder(
      StyleBuilderCallback<SpinnerViewStyleApplier.StyleBuilder> styleBuilder);

  SpinnerViewModelBuilder style(Style style);

  SpinnerViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, Function0<Unit>> listener);

  SpinnerViewModelBuilder onBind(
      OnModelBoundListener<SpinnerViewModel_, SpinnerView> onModelBoundListener);

  SpinnerViewModelBuilder onUnbind(
      OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onModelUnboundListener);

  SpinnerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpinnerViewModel_, SpinnerView> onModelVisibilityStateChangedListener);

  SpinnerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpinnerViewModel_, SpinnerView> onModelVisibilityChangedListener);

  SpinnerViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Besides a CharSequence, the placeholder can come from a string resource, optionally with
   * format arguments, or from a plurals resource picked by quantity.
   */
  SpinnerViewModelBuilder placeHolder(@StringRes int stringRes);

  SpinnerViewModelBuilder placeHolder(@StringRes int stringRes, Object... formatArgs);

  SpinnerViewModelBuilder placeHolderQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  SpinnerViewModelBuilder withDefaultStyle();

  /**
   * Takes a plain int colour; unlike placeHolder, no resource variant is declared.
   */
  SpinnerViewModelBuilder placeHolderTextColor(int textColor);
}
