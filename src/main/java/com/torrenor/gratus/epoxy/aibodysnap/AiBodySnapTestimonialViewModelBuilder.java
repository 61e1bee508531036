/*
 * Declares the chainable setters that configure a testimonial row's model, and every method
 * returns the builder so calls can follow one another. Listener types name
 * AiBodySnapTestimonialViewModel_ and AiBodySnapTestimonialView, so callbacks receive the concrete
 * model and view.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;

@EpoxyBuildScope
public interface AiBodySnapTestimonialViewModelBuilder {
  /**
   * The id overloads form the model's id from one or two longs, from character sequences, from a
   * sequence plus a long, or from numbers.
   */
  AiBodySnapTestimonialViewModelBuilder id(long id);

  AiBodySnapTestimonialViewModelBuilder id(long id1, long id2);

  AiBodySnapTestimonialViewModelBuilder id(@Nullable CharSequence key);

  AiBodySnapTestimonialViewModelBuilder id(@Nullable CharSequence key, long id);

  AiBodySnapTestimonialViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  AiBodySnapTestimonialViewModelBuilder id(@Nullable Number... ids);

  AiBodySnapTestimonialViewModelBuilder onBind(
      OnModelBoundListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> listener);

  AiBodySnapTestimonialViewModelBuilder onUnbind(
      OnModelUnboundListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> listener);

  AiBodySnapTestimonialViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> listener);

  AiBodySnapTestimonialViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AiBodySnapTestimonialViewModel_, AiBodySnapTestimonialView> listener);

  AiBodySnapTestimonialViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AiBodySnapTestimonialViewModelBuilder style(Style style);

  /**
   * Takes a callback that fills a testimonial style builder, instead of a finished Style.
   */
  AiBodySnapTestimonialViewModelBuilder styleBuilder(
      StyleBuilderCallback<AiBodySnapTestimonialViewStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * The testimonial value is marked nullable, so a null entry may be passed.
   */
  AiBodySnapTestimonialViewModelBuilder testimonial(@org.jetbrains.annotations.Nullable("") GetContentsForAiBodySnapSkulptLandingResponse.Testimonial testimonial);

  /**
   * Selects the testimonial view's default style.
   */
  AiBodySnapTestimonialViewModelBuilder withDefaultStyle();
}
