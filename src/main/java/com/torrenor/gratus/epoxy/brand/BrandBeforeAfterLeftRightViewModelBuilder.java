/*
 * Declares the chainable setters that configure a BrandBeforeAfterLeftRightViewModel_, which
 * implements them and returns itself from each one. They cover identity (the id overloads and span
 * size), content (two image strings, two tag colors and two tag texts), lifecycle and visibility
 * listeners, and Paris styling.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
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
public interface BrandBeforeAfterLeftRightViewModelBuilder {
  /**
   * The id overloads let the stable id come from numbers, a string key, or a key combined with
   * numbers; Epoxy uses it to match models across builds.
   */
  BrandBeforeAfterLeftRightViewModelBuilder id(long id);

  BrandBeforeAfterLeftRightViewModelBuilder id(long id1, long id2);

  BrandBeforeAfterLeftRightViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  BrandBeforeAfterLeftRightViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  BrandBeforeAfterLeftRightViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  BrandBeforeAfterLeftRightViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  BrandBeforeAfterLeftRightViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Image strings may be null, and the model sets both images to null when its view is unbound.
   */
  BrandBeforeAfterLeftRightViewModelBuilder beforeImage(@Nullable("") String beforeImage);

  BrandBeforeAfterLeftRightViewModelBuilder afterImage(@Nullable("") String afterImage);

  /**
   * Colors are packed ARGB ints, not color resource ids.
   */
  BrandBeforeAfterLeftRightViewModelBuilder tagBackgroundColor(@ColorInt int tagBackgroundColor);

  BrandBeforeAfterLeftRightViewModelBuilder tagColor(@ColorInt int tagColor);

  /**
   * Tag text has four setter forms: a string resource, a format resource with arguments, a literal
   * CharSequence, or a plural resource with a quantity. The model resolves the text against the
   * view's Context only when it binds.
   */
  BrandBeforeAfterLeftRightViewModelBuilder beforeTag(@StringRes int beforeTagStringResId);

  BrandBeforeAfterLeftRightViewModelBuilder beforeTag(@StringRes int beforeTagRes, Object ...  formatArgs);

  BrandBeforeAfterLeftRightViewModelBuilder beforeTag(
      @androidx.annotation.Nullable CharSequence beforeTag);

  /**
   * The quantity picks the plural form, and args fill its placeholders.
   */
  BrandBeforeAfterLeftRightViewModelBuilder beforeTagQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object ...  args);

  BrandBeforeAfterLeftRightViewModelBuilder afterTag(@StringRes int afterTagStringResId);

  BrandBeforeAfterLeftRightViewModelBuilder afterTag(@StringRes int afterTagRes, Object ...  formatArgs);

  BrandBeforeAfterLeftRightViewModelBuilder afterTag(
      @androidx.annotation.Nullable CharSequence afterTag);

  BrandBeforeAfterLeftRightViewModelBuilder afterTagQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object ...  args);

  /**
   * Listeners receive the model and the view. Model equality checks only whether each listener is
   * set, so swapping one listener for another counts as no change.
   */
  BrandBeforeAfterLeftRightViewModelBuilder onBind(
      OnModelBoundListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener);

  BrandBeforeAfterLeftRightViewModelBuilder onUnbind(
      OnModelUnboundListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener);

  BrandBeforeAfterLeftRightViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener);

  BrandBeforeAfterLeftRightViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener);

  /**
   * style replaces any earlier style. withDefaultStyle and styleBuilder both start from the view's
   * default style, and styleBuilder lets the callback add to it.
   */
  BrandBeforeAfterLeftRightViewModelBuilder style(
      Style style_);

  BrandBeforeAfterLeftRightViewModelBuilder withDefaultStyle();

  BrandBeforeAfterLeftRightViewModelBuilder styleBuilder(
      StyleBuilderCallback<BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder> builderCallback);
}
