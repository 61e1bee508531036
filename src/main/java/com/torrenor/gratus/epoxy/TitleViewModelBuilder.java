/*
 * Declares the chained setters for building a TitleViewModel_ that binds to a TitleView. Each
 * setter returns the builder so calls can be strung together, and @EpoxyBuildScope marks the
 * interface for Epoxy's builder scope. It covers ids, title text in four forms, text flags, a
 * drawable URL, horizontal bias, selected and enabled state, Paris styling, span size, and
 * lifecycle and visibility listeners.
 */
package com.torrenor.gratus.epoxy;

import android.text.SpannableString;
import android.view.View;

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

@EpoxyBuildScope
public interface TitleViewModelBuilder {
  /**
   * The id overloads accept longs, character keys or numbers in several combinations; Epoxy uses
   * the id to match models across builds.
   */
  TitleViewModelBuilder id(long id);
  TitleViewModelBuilder id(long id1, long id2);
  TitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  TitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s);
  TitleViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id2);
  TitleViewModelBuilder id(@androidx.annotation.Nullable Number... id1s);
  TitleViewModelBuilder title(@StringRes int stringRes);
  TitleViewModelBuilder titleQuantityRes(@PluralsRes int titleQuantityRes, int quantity,
      Object... titleFormatArgs);
  TitleViewModelBuilder title(@androidx.annotation.Nullable CharSequence text);
  TitleViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);
  TitleViewModelBuilder spannableString(@Nullable("") SpannableString spannableString);
  /**
   * Takes a KeyedListener whose second type argument is View.OnClickListener and whose first is
   * left open.
   */
  TitleViewModelBuilder keyedOnClickListener(
      @Nullable("")
      KeyedListener<?, View.OnClickListener> keyedListener);
  TitleViewModelBuilder underline(boolean underline);
  TitleViewModelBuilder bold(boolean bold);
  TitleViewModelBuilder strikeThru(boolean strikeThru);
  TitleViewModelBuilder drawableLeftUrl(@Nullable("") String drawableLeftUrl);
  TitleViewModelBuilder horizontalBias(float horizontalBias);
  TitleViewModelBuilder isSelected(boolean isSelected);
  TitleViewModelBuilder isEnabled(boolean isEnabled);
  /**
   * The callback receives TitleViewStyleApplier.StyleBuilder, which is not the
   * TitleViewAllViewStyleApplier builder.
   */
  TitleViewModelBuilder styleBuilder(
      StyleBuilderCallback<TitleViewStyleApplier.StyleBuilder> styleBuilderCallback);
  TitleViewModelBuilder style(Style style);
  TitleViewModelBuilder withDefaultStyle();
  TitleViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  /**
   * These listener types name TitleViewModel_ and TitleView, so callbacks receive the concrete
   * model and view.
   */
  TitleViewModelBuilder onBind(
      OnModelBoundListener<TitleViewModel_, TitleView> onModelBoundListener);
  TitleViewModelBuilder onUnbind(
      OnModelUnboundListener<TitleViewModel_, TitleView> onModelUnboundListener);
  TitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> onModelVisibilityStateChangedListener);
  TitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewModel_, TitleView> onModelVisibilityChangedListener);
}
