/*
 * Declares the chainable setters an Epoxy model for BodySnapPlainCardView exposes while it is
 * built. Every method returns the builder, so calls chain in any order. It covers lifecycle
 * listeners, id keys, span size, an image URL, a title, text and a status pair for each of the
 * left and right buttons, keyed click listeners for both buttons, and Paris styling through
 * BodySnapPlainCardViewStyleApplier.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * EpoxyBuildScope marks this builder for Epoxy's Kotlin model-building blocks.
 */
@EpoxyBuildScope
public interface BodySnapPlainCardViewModelBuilder {
  /**
   * Bind and unbind listeners are typed with both the model class and the view, so each callback
   * gets the concrete model and view.
   */
  BodySnapPlainCardViewModelBuilder onBind(
      OnModelBoundListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> listener);

  BodySnapPlainCardViewModelBuilder onUnbind(
      OnModelUnboundListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> listener);

  BodySnapPlainCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> listener);

  BodySnapPlainCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BodySnapPlainCardViewModel_, BodySnapPlainCardView> listener);

  /**
   * Each id overload turns its keys into the model's single id. The same keys must give the same
   * item on every rebuild so Epoxy can match models when it diffs.
   */
  BodySnapPlainCardViewModelBuilder id(long id);

  BodySnapPlainCardViewModelBuilder id(long id1, long id2);

  BodySnapPlainCardViewModelBuilder id(@Nullable CharSequence key);

  BodySnapPlainCardViewModelBuilder id(@Nullable CharSequence key1, long id2);

  BodySnapPlainCardViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  BodySnapPlainCardViewModelBuilder id(@Nullable Number... keys);

  /**
   * Passing null leaves no span size override for this model.
   */
  BodySnapPlainCardViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The URL is marked NotNull, so callers must pass a non-null string.
   */
  BodySnapPlainCardViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

  BodySnapPlainCardViewModelBuilder title(@Nullable CharSequence title);

  /**
   * The title overloads are alternative ways to give one title: literal text, a string resource, a
   * resource with format arguments, or a plural resource.
   */
  BodySnapPlainCardViewModelBuilder title(@StringRes int title);

  BodySnapPlainCardViewModelBuilder title(@StringRes int title, Object... formatArgs);

  BodySnapPlainCardViewModelBuilder titleQuantityRes(@PluralsRes int titleQuantityRes,
      int quantity, Object... formatArgs);

  BodySnapPlainCardViewModelBuilder btnLeftText(@Nullable CharSequence btnLeftText);

  BodySnapPlainCardViewModelBuilder btnLeftText(@StringRes int btnLeftText);

  BodySnapPlainCardViewModelBuilder btnLeftText(@StringRes int btnLeftText, Object... formatArgs);

  /**
   * The plural resource is picked by quantity and then formatted with formatArgs.
   */
  BodySnapPlainCardViewModelBuilder btnLeftTextQuantityRes(@PluralsRes int titleQuantityRes,
      int quantity, Object... formatArgs);

  /**
   * Takes two Boolean flags as a Kotlin Pair, which must not be null.
   */
  BodySnapPlainCardViewModelBuilder btnLeftStatus(
      @NotNull(exception = Exception.class, value = "") Pair<Boolean, Boolean> btnLeftStatus);

  /**
   * The right-button text overloads mirror the left-button ones.
   */
  BodySnapPlainCardViewModelBuilder btnRightText(@Nullable CharSequence btnRightText);

  BodySnapPlainCardViewModelBuilder btnRightText(@StringRes int btnRightText);

  BodySnapPlainCardViewModelBuilder btnRightText(@StringRes int btnRightText, Object... formatArgs);

  BodySnapPlainCardViewModelBuilder btnRightTextQuantityRes(@PluralsRes int titleQuantityRes,
      int quantity, Object... formatArgs);

  BodySnapPlainCardViewModelBuilder btnRightStatus(
      @NotNull(exception = Exception.class, value = "") Pair<Boolean, Boolean> btnRightStatus);

  /**
   * Each button takes a KeyedListener wrapping a View.OnClickListener, or null.
   */
  BodySnapPlainCardViewModelBuilder keyedOnLeftButtonClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onLeftButtonClickListener);

  BodySnapPlainCardViewModelBuilder keyedOnRightButtonClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> onRightButtonClickListener);

  /**
   * withDefaultStyle, style and styleBuilder are three ways to set the model's style.
   * styleBuilder's callback gets a BodySnapPlainCardViewStyleApplier.StyleBuilder.
   */
  BodySnapPlainCardViewModelBuilder withDefaultStyle();

  BodySnapPlainCardViewModelBuilder style(Style s);

  BodySnapPlainCardViewModelBuilder styleBuilder(
      StyleBuilderCallback<BodySnapPlainCardViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
