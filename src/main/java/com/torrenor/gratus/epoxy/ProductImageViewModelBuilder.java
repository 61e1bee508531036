/*
 * Declares the chainable setters used to configure a ProductImageViewModel_: identifiers, the
 * image URL, a flash offer type, a list of tag icon strings, a countdown time and visibility,
 * lifecycle listeners, span size and a Paris style. Each method returns the builder, so calls can
 * be chained in any order.
 */
package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.config.FlashOfferTypes;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ProductImageViewModelBuilder {
  /**
   * The id overloads take strings, longs or numbers, for either a single key or a combined one.
   */
  ProductImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProductImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  ProductImageViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  ProductImageViewModelBuilder id(long id);

  ProductImageViewModelBuilder id(long id1, long id2);

  ProductImageViewModelBuilder id(@androidx.annotation.Nullable Number... identifiers);

  /**
   * The three reference-type setters are marked nullable, so callers may pass null for the URL,
   * offer type or icon list.
   */
  ProductImageViewModelBuilder imageUrl(@Nullable("") String imageUrl);

  ProductImageViewModelBuilder flashOfferType(@Nullable("") FlashOfferTypes flashOfferType);

  ProductImageViewModelBuilder listOfTagIcon(@Nullable("") List<String> listOfTagIcon);

  /**
   * countDownTime is a long and countDownVisibility an int; no unit or allowed values are stated
   * here.
   */
  ProductImageViewModelBuilder countDownTime(long countDownTime);

  ProductImageViewModelBuilder countDownVisibility(int countDownVisibility);

  ProductImageViewModelBuilder onBind(OnModelBoundListener<ProductImageViewModel_, ProductImageView> listener);

  ProductImageViewModelBuilder onUnbind(OnModelUnboundListener<ProductImageViewModel_, ProductImageView> listener);

  ProductImageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductImageViewModel_, ProductImageView> listener);

  ProductImageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductImageViewModel_, ProductImageView> listener);

  /**
   * A style can be set directly, built through a StyleBuilder callback, or reset to the view's
   * default.
   */
  ProductImageViewModelBuilder style(Style style);

  ProductImageViewModelBuilder styleBuilder(
      StyleBuilderCallback<ProductImageViewStyleApplier.StyleBuilder> styleBuilderCallback);

  ProductImageViewModelBuilder withDefaultStyle();

  ProductImageViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
