/*
 * Declares the chained setters a controller uses to configure one testimonial row: its id, bind,
 * unbind and visibility callbacks, span size, a Paris style, and the text, colour and image URL of
 * each field. Every method returns the builder, so calls chain. BrandTestimonialBViewModel_
 * implements it, storing each value until bind pushes it onto the view.
 */
package com.torrenor.gratus.epoxy.brand;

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

@EpoxyBuildScope
public interface BrandTestimonialBViewModelBuilder {
  /**
   * Each id overload keys the row from a number, a pair of numbers, a string, or a string combined
   * with more keys. The model forwards every form to the Epoxy base model, which reduces it to the
   * single long id used to match rows across rebuilds.
   */
  BrandTestimonialBViewModelBuilder id(long id);

  BrandTestimonialBViewModelBuilder id(long id1, long id2);

  BrandTestimonialBViewModelBuilder id(@Nullable CharSequence key);

  BrandTestimonialBViewModelBuilder id(@Nullable CharSequence key1, long id);

  BrandTestimonialBViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  BrandTestimonialBViewModelBuilder id(@Nullable Number... ids);

  BrandTestimonialBViewModelBuilder onBind(
      OnModelBoundListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener);

  BrandTestimonialBViewModelBuilder onUnbind(
      OnModelUnboundListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener);

  BrandTestimonialBViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener);

  BrandTestimonialBViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener);

  BrandTestimonialBViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BrandTestimonialBViewModelBuilder style(Style style);

  /**
   * The builder starts from the default style, so the callback only adds or overrides attributes.
   * style(Style) instead replaces the whole style.
   */
  BrandTestimonialBViewModelBuilder styleBuilder(
      StyleBuilderCallback<BrandTestimonialBViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * The title, subtitle and description text can each come from a string resource, a resource plus
   * format args, a plurals resource, or literal text. All forms for one field write to the same
   * holder, so the last call wins.
   */
  BrandTestimonialBViewModelBuilder testimonialDesc(@StringRes int testimonialDescRes);

  BrandTestimonialBViewModelBuilder testimonialDesc(@StringRes int testimonialDescRes,
      Object... testimonialDescFormatArgs);

  BrandTestimonialBViewModelBuilder testimonialDesc(@Nullable CharSequence testimonialDesc);

  /**
   * A null colour is stored as is and handed to the view as null on bind.
   */
  BrandTestimonialBViewModelBuilder testimonialDescColor(
      @org.jetbrains.annotations.Nullable(value = "") @ColorInt Integer testimonialDescColor);

  /**
   * The quantity selects the plural form, so for example 1 and 5 can pick different strings. The
   * format args then fill that form.
   */
  BrandTestimonialBViewModelBuilder testimonialDescQuantityRes(@PluralsRes int testimonialDescRes,
      int quantity, Object... testimonialDescFormatArgs);

  BrandTestimonialBViewModelBuilder testimonialImageUrl(
      @org.jetbrains.annotations.Nullable(value = "") String testimonialImageUrl);

  BrandTestimonialBViewModelBuilder testimonialSubTitle(@StringRes int testimonialSubTitleRes);

  BrandTestimonialBViewModelBuilder testimonialSubTitle(@StringRes int testimonialSubTitleRes,
      Object... testimonialSubTitleFormatArgs);

  BrandTestimonialBViewModelBuilder testimonialSubTitle(@Nullable CharSequence testimonialSubTitle);

  BrandTestimonialBViewModelBuilder testimonialSubTitleColor(
      @org.jetbrains.annotations.Nullable(value = "") @ColorInt Integer testimonialSubTitleColor);

  BrandTestimonialBViewModelBuilder testimonialSubTitleQuantityRes(
      @PluralsRes int testimonialSubTitleRes, int quantity, Object... testimonialSubTitleFormatArgs);

  BrandTestimonialBViewModelBuilder testimonialTitle(@StringRes int testimonialTitleRes);

  BrandTestimonialBViewModelBuilder testimonialTitle(@StringRes int testimonialTitleRes,
      Object... testimonialTitleFormatArgs);

  BrandTestimonialBViewModelBuilder testimonialTitle(@Nullable CharSequence testimonialTitle);

  BrandTestimonialBViewModelBuilder testimonialTitleColor(
      @org.jetbrains.annotations.Nullable(value = "") @ColorInt Integer testimonialTitleColor);

  BrandTestimonialBViewModelBuilder testimonialTitleQuantityRes(
      @PluralsRes int testimonialTitleRes, int quantity, Object... testimonialTitleFormatArgs);

  /**
   * Switches back to the default style, discarding any style set earlier.
   */
  BrandTestimonialBViewModelBuilder withDefaultStyle();
}
