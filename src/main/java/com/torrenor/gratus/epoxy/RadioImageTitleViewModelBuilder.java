/*
 * Declares the chained setters that a model for RadioImageTitleView must offer. They cover
 * lifecycle listeners, id overloads, image, title, selection, alpha and styling. Each method
 * returns the builder, so calls can be strung together inside the scope that @EpoxyBuildScope
 * marks.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface that ensures all required methods for the generated class are overridden.
 */
@EpoxyBuildScope
public interface RadioImageTitleViewModelBuilder {
  /**
   * The four listener setters take callbacks typed with the concrete model class
   * RadioImageTitleViewModel_ and its view.
   */
  RadioImageTitleViewModelBuilder onBind(
      OnModelBoundListener<RadioImageTitleViewModel_, RadioImageTitleView> listener);

  RadioImageTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<RadioImageTitleViewModel_, RadioImageTitleView> listener);

  RadioImageTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RadioImageTitleViewModel_, RadioImageTitleView> listener);

  RadioImageTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RadioImageTitleViewModel_, RadioImageTitleView> listener);

  /**
   * The id overloads let a caller key the model by numbers, by text, or by a mix of both.
   */
  RadioImageTitleViewModelBuilder id(long id);

  RadioImageTitleViewModelBuilder id(long id1, long id2);

  RadioImageTitleViewModelBuilder id(@Nullable CharSequence key);

  RadioImageTitleViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  RadioImageTitleViewModelBuilder id(@Nullable CharSequence key1, long key2);

  RadioImageTitleViewModelBuilder id(@Nullable Number... ids);

  /**
   * imageUrl is annotated as never null.
   */
  RadioImageTitleViewModelBuilder imageUrl(
      @NotNull(
      exception = Exception.class,
      value = ""
  ) CharSequence imageUrl);

  RadioImageTitleViewModelBuilder imageVisibility(int imageVisibility);

  RadioImageTitleViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  RadioImageTitleViewModelBuilder style(Style style);

  RadioImageTitleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The title can come from a string resource, a formatted string resource with arguments, or
   * literal text.
   */
  RadioImageTitleViewModelBuilder title(@StringRes int stringRes);

  RadioImageTitleViewModelBuilder title(@StringRes int stringRes, Object... args);

  RadioImageTitleViewModelBuilder title(@NonNull CharSequence title);

  /**
   * The quantity picks the plural form of the resource, and args fill its format.
   */
  RadioImageTitleViewModelBuilder titleQuantityRes(@PluralsRes int stringRes, int quantity,
                                                   Object... args);

  /**
   * Sets the view's default style, as opposed to style(), which takes an explicit one.
   */
  RadioImageTitleViewModelBuilder withDefaultStyle();

  RadioImageTitleViewModelBuilder isSelected(boolean isSelected);

  RadioImageTitleViewModelBuilder childAlpha(float childAlpha);

  /**
   * The callback receives a RadioImageTitleViewStyleApplier.StyleBuilder to configure the model's
   * style.
   */
  RadioImageTitleViewModelBuilder styleBuilder(
      StyleBuilderCallback<RadioImageTitleViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
