/*
 * Declares the chainable setters of BrandTestimonialBItemViewModel_, which implements every method
 * here and returns itself, so calls can be chained inside an Epoxy build scope. The id overloads
 * set the model's identity, and the listener setters take callbacks for bind, unbind and
 * visibility changes. imageUrl, overlayColor, isSelected and keyedOnClickListener hold the data
 * pushed onto the view at bind. The style methods choose the Paris style applied to that view.
 */
package com.torrenor.gratus.epoxy.brand;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;

/**
 * Builder methods for {@link BrandTestimonialBItemViewModel_}.
 */
@EpoxyBuildScope
public interface BrandTestimonialBItemViewModelBuilder {

  BrandTestimonialBItemViewModelBuilder id(long id);

  BrandTestimonialBItemViewModelBuilder id(long id1, long id2);

  BrandTestimonialBItemViewModelBuilder id(@Nullable CharSequence key, long id);

  BrandTestimonialBItemViewModelBuilder id(@Nullable CharSequence key);

  BrandTestimonialBItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  BrandTestimonialBItemViewModelBuilder id(@Nullable Number... ids);

  BrandTestimonialBItemViewModelBuilder onBind(
      OnModelBoundListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onModelBound);

  BrandTestimonialBItemViewModelBuilder onUnbind(
      OnModelUnboundListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onModelUnbound);

  BrandTestimonialBItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onModelVisibilityStateChanged);

  BrandTestimonialBItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onModelVisibilityChanged);

  /**
   * Null is accepted; the model passes it straight to the view on bind, and unbind sets the view's
   * URL to null anyway.
   */
  BrandTestimonialBItemViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl);

  /**
   * Takes a packed color int; the model starts at 0 and reset returns it to 0.
   */
  BrandTestimonialBItemViewModelBuilder overlayColor(@ColorInt int overlayColor);

  BrandTestimonialBItemViewModelBuilder isSelected(boolean isSelected);

  /**
   * Null is accepted and is also what unbind puts on the view; equality of this value decides
   * whether the two-argument bind resets it.
   */
  BrandTestimonialBItemViewModelBuilder keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

  BrandTestimonialBItemViewModelBuilder withDefaultStyle();

  BrandTestimonialBItemViewModelBuilder style(Style style);

  /**
   * The callback receives a builder on which addDefault has already run, and the built style
   * replaces whatever style the model held before.
   */
  BrandTestimonialBItemViewModelBuilder styleBuilder(
      StyleBuilderCallback<BrandTestimonialBItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

  BrandTestimonialBItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
