/*
 * Declares the chainable setters for a RadioTitleDescView list item: listeners, ids, style, span
 * size, title, remark and description text, remark color and visibility, selection, checkbox
 * image, a keyed click listener and radio button visibility. Every method returns the builder so
 * that calls can be chained. @EpoxyBuildScope acts as a Kotlin DSL marker, so nested builder
 * lambdas cannot implicitly call an outer builder's setters.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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

@EpoxyBuildScope
public interface RadioTitleDescViewModelBuilder {

  RadioTitleDescViewModelBuilder onBind(OnModelBoundListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelBoundListener);

  RadioTitleDescViewModelBuilder onUnbind(OnModelUnboundListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelUnboundListener);

  RadioTitleDescViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelVisibilityStateChangedListener);

  RadioTitleDescViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioTitleDescViewModel_, RadioTitleDescView> onModelVisibilityChangedListener);

  /**
   * The id overloads all set the item's id, which Epoxy needs on each model to tell items apart
   * when the list is rebuilt.
   */
  RadioTitleDescViewModelBuilder id(long id);

  RadioTitleDescViewModelBuilder id(long id1, long id2);

  RadioTitleDescViewModelBuilder id(@Nullable CharSequence key);

  RadioTitleDescViewModelBuilder id(@Nullable CharSequence key1, long id2);

  RadioTitleDescViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  RadioTitleDescViewModelBuilder id(@Nullable Number... ids);

  /**
   * style takes a finished Style, styleBuilder builds one through a callback, and withDefaultStyle
   * selects the default.
   */
  RadioTitleDescViewModelBuilder style(Style value);

  RadioTitleDescViewModelBuilder styleBuilder(
      StyleBuilderCallback<RadioTitleDescViewStyleApplier.StyleBuilder> styleBuilderCallback);

  RadioTitleDescViewModelBuilder withDefaultStyle();

  RadioTitleDescViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Title takes a string resource, a resource with format arguments, or a CharSequence marked
   * non-null. titleQuantityRes picks the plural form by quantity.
   */
  RadioTitleDescViewModelBuilder title(@StringRes int titleTextResId);

  RadioTitleDescViewModelBuilder title(@StringRes int titleTextResId, Object... titleFormatArgs);

  RadioTitleDescViewModelBuilder title(@NonNull CharSequence titleText);

  RadioTitleDescViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... quantityArgs);

  /**
   * Unlike title, the remark CharSequence form is marked nullable.
   */
  RadioTitleDescViewModelBuilder remark(@StringRes int remarkTextResId);

  RadioTitleDescViewModelBuilder remark(@StringRes int remarkTextResId,
      Object... remarkFormatArgs);

  RadioTitleDescViewModelBuilder remark(@Nullable CharSequence remarkText);

  /**
   * Visibility is a plain int, so any int value is accepted at compile time.
   */
  RadioTitleDescViewModelBuilder remarkVisibility(int visibility);

  RadioTitleDescViewModelBuilder remarkColor(@ColorInt int color);

  RadioTitleDescViewModelBuilder remarkQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... quantityArgs);

  /**
   * Description follows the remark pattern: a resource, a resource with arguments, or a nullable
   * CharSequence.
   */
  RadioTitleDescViewModelBuilder desc(@StringRes int descTextResId);

  RadioTitleDescViewModelBuilder desc(@StringRes int descTextResId, Object... descArgs);

  RadioTitleDescViewModelBuilder desc(@Nullable CharSequence descText);

  /**
   * quantity selects the plural form and quantityArgs fill in its format.
   */
  RadioTitleDescViewModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... quantityArgs);

  RadioTitleDescViewModelBuilder isSelected(boolean value);

  RadioTitleDescViewModelBuilder checkBoxResource(@DrawableRes int imageResource);

  /**
   * The key type is left open, so any KeyedListener that carries a View.OnClickListener fits; it
   * is marked nullable.
   */
  RadioTitleDescViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> l);

  RadioTitleDescViewModelBuilder radioButtonVisibility(int visibility);
}
