/*
 * Declares the chainable setters for a ProductDetailsView model, and each one returns the builder
 * so calls can be strung together. Callers can set ids, span size, bind, unbind and visibility
 * listeners, three numbered icon and title pairs, and a style. A style can be given directly,
 * taken as the default, or built from the default through a callback. Every listener type is
 * parameterised on ProductDetailsViewModel_ and ProductDetailsView, so the listener receives that
 * model and view.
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

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ProductDetailsViewModel_}.
 */
@EpoxyBuildScope
public interface ProductDetailsViewModelBuilder {
  /**
   * The two visibility listeners are parameterised on the same model and view types as the bind
   * and unbind listeners below.
   */
  ProductDetailsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailsViewModel_, ProductDetailsView> listener
  );

  ProductDetailsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailsViewModel_, ProductDetailsView> listener
  );

  /**
   * The id overloads accept a string key, one or two longs, a key with a long, a key with further
   * keys, or a list of numbers.
   */
  ProductDetailsViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

  ProductDetailsViewModelBuilder id(long p0);

  ProductDetailsViewModelBuilder id(long p0, long p1);

  ProductDetailsViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

  ProductDetailsViewModelBuilder id(@androidx.annotation.Nullable CharSequence p0,
      @androidx.annotation.Nullable CharSequence... p1);

  ProductDetailsViewModelBuilder id(@androidx.annotation.Nullable Number... p0);

  ProductDetailsViewModelBuilder onBind(
      OnModelBoundListener<ProductDetailsViewModel_, ProductDetailsView> listener);

  ProductDetailsViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailsViewModel_, ProductDetailsView> listener);

  /**
   * The callback may be null.
   */
  ProductDetailsViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Each icon setter pairs with the title setter of the same number, and all six accept null.
   */
  ProductDetailsViewModelBuilder icon1(@Nullable("") String p0);

  ProductDetailsViewModelBuilder title1(@Nullable("") String p0);

  ProductDetailsViewModelBuilder icon2(@Nullable("") String p0);

  ProductDetailsViewModelBuilder title2(@Nullable("") String p0);

  ProductDetailsViewModelBuilder icon3(@Nullable("") String p0);

  ProductDetailsViewModelBuilder title3(@Nullable("") String p0);

  /**
   * Set the default view style.
   */
  ProductDetailsViewModelBuilder withDefaultStyle();

  /**
   * Sets a style built from the default style and the given callback.
   *
   * @param callback The callback to apply styles in.
   */
  ProductDetailsViewModelBuilder styleBuilder(
      StyleBuilderCallback<ProductDetailsViewStyleApplier.StyleBuilder> callback);

  /**
   * Takes a style object directly, without starting from the default style.
   */
  ProductDetailsViewModelBuilder style(Style style);
}
