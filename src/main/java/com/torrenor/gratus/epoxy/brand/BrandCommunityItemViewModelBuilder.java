/*
 * Declares the chainable setters for one brand community list item: an image URL, four ARGB
 * colors, a keyed read-more click listener, title, description and button text, a Paris style,
 * Epoxy ids, lifecycle and visibility listeners, and a span size override. Every method returns
 * the builder, so a whole item can be set up in one chained expression.
 * BrandCommunityItemViewModel_ implements it by storing each value until the model is bound to a
 * view.
 */
package com.torrenor.gratus.epoxy.brand;

import android.view.View;

import androidx.annotation.ColorInt;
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
import com.torrenor.gratus.epoxy.KeyedListener;

@EpoxyBuildScope
public interface BrandCommunityItemViewModelBuilder {
  /**
   * Null is accepted; the model passes it to the view as is.
   */
  BrandCommunityItemViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

  /**
   * Colors are packed ARGB ints, not color resource ids.
   */
  BrandCommunityItemViewModelBuilder titleColor(@ColorInt int titleColor);

  BrandCommunityItemViewModelBuilder descColor(@ColorInt int descColor);

  BrandCommunityItemViewModelBuilder buttonTextColor(@ColorInt int buttonTextColor);

  BrandCommunityItemViewModelBuilder buttonBackgroundColor(@ColorInt int buttonBackgroundColor);

  /**
   * The model compares this listener with equals during diffing, so whether a new instance
   * triggers a rebind depends on KeyedListener's equals.
   */
  BrandCommunityItemViewModelBuilder keyedOnReadMoreClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnReadMoreClickListener);

  /**
   * Each text (title, desc, buttonName) has four overloads that all write one stored attribute, so
   * the last call wins. The text is resolved against a Context only at bind time.
   */
  BrandCommunityItemViewModelBuilder title(@StringRes int titleStringRes);

  BrandCommunityItemViewModelBuilder title(@StringRes int titleStringRes, Object... titleFormatArgs);

  BrandCommunityItemViewModelBuilder title(@Nullable CharSequence title);

  /**
   * quantity selects the plural form and pluralFormatArgs fill its placeholders.
   */
  BrandCommunityItemViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... pluralFormatArgs);

  BrandCommunityItemViewModelBuilder desc(@StringRes int descStringRes);

  BrandCommunityItemViewModelBuilder desc(@StringRes int descStringRes, Object... descFormatArgs);

  BrandCommunityItemViewModelBuilder desc(@Nullable CharSequence desc);

  BrandCommunityItemViewModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... pluralFormatArgs);

  BrandCommunityItemViewModelBuilder buttonName(@StringRes int buttonNameStringRes);

  BrandCommunityItemViewModelBuilder buttonName(@StringRes int buttonNameStringRes,
      Object... buttonNameFormatArgs);

  BrandCommunityItemViewModelBuilder buttonName(@Nullable CharSequence buttonName);

  BrandCommunityItemViewModelBuilder buttonNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... pluralFormatArgs);

  BrandCommunityItemViewModelBuilder style(Style style);

  /**
   * The callback receives a builder already filled with the default style, so it only adds
   * overrides.
   */
  BrandCommunityItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<BrandCommunityItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  BrandCommunityItemViewModelBuilder withDefaultStyle();

  BrandCommunityItemViewModelBuilder id(long id);

  BrandCommunityItemViewModelBuilder id(long id1, long id2);

  BrandCommunityItemViewModelBuilder id(@Nullable CharSequence key);

  BrandCommunityItemViewModelBuilder id(@Nullable CharSequence key, long id) ;

  BrandCommunityItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) ;

  BrandCommunityItemViewModelBuilder id(@Nullable Number... ids) ;

  /**
   * Listeners count only by presence in the model's equals and hashCode, so swapping one non-null
   * listener for another does not mark the model changed.
   */
  BrandCommunityItemViewModelBuilder onBind(
      OnModelBoundListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) ;

  BrandCommunityItemViewModelBuilder onUnbind(
      OnModelUnboundListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) ;

  BrandCommunityItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) ;

  BrandCommunityItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) ;

  BrandCommunityItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) ;

}
