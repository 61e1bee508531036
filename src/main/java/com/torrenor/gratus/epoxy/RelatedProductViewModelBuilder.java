/*
 * Declares the chained setters for an Epoxy model of RelatedProductView. Every method returns the
 * builder, so the id, product attributes, listeners and style can be set in one expression. The
 * @EpoxyBuildScope marker limits implicit receivers when the builder is used inside a Kotlin DSL
 * block.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface RelatedProductViewModelBuilder {
  /**
   * These id overloads give the model its identity, which Epoxy uses to diff models. The values
   * given should be unique among the models in the same list.
   */
  RelatedProductViewModelBuilder id(long id);

  RelatedProductViewModelBuilder id(long id1, long id2);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others);

  RelatedProductViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  RelatedProductViewModelBuilder itemTypeName(@NotNull String itemTypeName);

  RelatedProductViewModelBuilder brandName(@NotNull String brandName);

  RelatedProductViewModelBuilder price(@NotNull String price);

  RelatedProductViewModelBuilder step(@NotNull String step);

  RelatedProductViewModelBuilder imageUrl(@NotNull String imageUrl);

  RelatedProductViewModelBuilder listOfTagIconUrl(@Nullable List<String> listOfTagIconUrl);

  RelatedProductViewModelBuilder originalPrice(@NotNull String originalPrice);

  RelatedProductViewModelBuilder originalPriceVisibility(int originalPriceVisibility);

  RelatedProductViewModelBuilder favouriteDrawable(@DrawableRes int favouriteDrawable);

  /**
   * Both click setters take a nullable KeyedListener, so their signatures allow null.
   */
  RelatedProductViewModelBuilder btnAddToCartKeyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> handler);

  RelatedProductViewModelBuilder keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> handler);

  /**
   * The lifecycle and visibility callbacks are typed to the RelatedProductViewModel_ model and the
   * RelatedProductView it binds, so a listener receives both without casting.
   */
  RelatedProductViewModelBuilder onBind(
      OnModelBoundListener<RelatedProductViewModel_, RelatedProductView> listener);

  RelatedProductViewModelBuilder onUnbind(
      OnModelUnboundListener<RelatedProductViewModel_, RelatedProductView> listener);

  RelatedProductViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RelatedProductViewModel_, RelatedProductView> listener
  );

  RelatedProductViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RelatedProductViewModel_, RelatedProductView> listener);

  RelatedProductViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * There are three ways to style the model: the default style, a ready Style, or a callback that
   * fills a builder. The builder's type comes from RelatedProductViewStyleApplier.
   */
  RelatedProductViewModelBuilder withDefaultStyle();

  RelatedProductViewModelBuilder style(Style style);

  RelatedProductViewModelBuilder styleBuilder(
      StyleBuilderCallback<RelatedProductViewStyleApplier.StyleBuilder> builderCallback);
}
