/*
 * Declares the fluent setters available for a spinner-title list model inside Epoxy build scopes,
 * and each one returns the builder so calls chain. They cover lifecycle and visibility listeners,
 * the Epoxy id overloads, span size, the view state, an item-selected listener, a button click
 * listener and the Paris style options.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface SpinnerTitleViewModelBuilder {
  SpinnerTitleViewModelBuilder onBind(
          OnModelBoundListener<SpinnerTitleViewModel_, SpinnerTitleView> listener);

  SpinnerTitleViewModelBuilder onUnbind(
          OnModelUnboundListener<SpinnerTitleViewModel_, SpinnerTitleView> listener);

  SpinnerTitleViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<SpinnerTitleViewModel_, SpinnerTitleView> listener);

  SpinnerTitleViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<SpinnerTitleViewModel_, SpinnerTitleView> listener);

  /**
   * The id overloads mirror EpoxyModel's, so a model can be keyed by numbers, character sequences
   * or a mix of them.
   */
  SpinnerTitleViewModelBuilder id(long id);

  SpinnerTitleViewModelBuilder id(long id1, long id2);

  SpinnerTitleViewModelBuilder id(CharSequence key);

  SpinnerTitleViewModelBuilder id(CharSequence key, long id);

  SpinnerTitleViewModelBuilder id(CharSequence key1, CharSequence... others);

  SpinnerTitleViewModelBuilder id(Number... others);

  SpinnerTitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * The wrapped callback is a Kotlin function that takes an Integer and returns Unit, which is how
   * a Kotlin lambda appears from Java. It is marked nullable.
   */
  SpinnerTitleViewModelBuilder keyedOnItemSelectedListener(
          @Nullable("") KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener);

  /**
   * The view state is marked not-null, unlike the two keyed listener setters.
   */
  SpinnerTitleViewModelBuilder spinnerTitleViewState(
          @NotNull(
                  exception = Exception.class,
                  value = ""
          ) SpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState);

  SpinnerTitleViewModelBuilder buttonKeyedOnClickListener(
          @Nullable("") KeyedListener<?, View.OnClickListener> buttonKeyedOnClickListener);

  /**
   * withDefaultStyle, style and styleBuilder are three ways to set the style: the view's default
   * style, a ready Style, or a callback that fills a SpinnerTitleViewStyleApplier.StyleBuilder.
   */
  SpinnerTitleViewModelBuilder withDefaultStyle();

  SpinnerTitleViewModelBuilder style(Style style);

  SpinnerTitleViewModelBuilder styleBuilder(StyleBuilderCallback<SpinnerTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
