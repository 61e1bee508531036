/*
 * Declares the chainable setters an Epoxy controller uses to configure a TreatmentShopViewModel_,
 * a row with a brand name, a description, a single image URL, a list of image URLs, a book-now
 * click listener and a style. Each method returns the builder, so calls can be chained before the
 * model is added. @EpoxyBuildScope marks it as a Kotlin DSL scope, which keeps nested builder
 * blocks from reaching outer builders implicitly.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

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
public interface TreatmentShopViewModelBuilder {
  /**
   * The four callback setters take listeners typed to the shop model and view, so a callback gets
   * them without casting.
   */
  TreatmentShopViewModelBuilder onBind(
      OnModelBoundListener<TreatmentShopViewModel_, TreatmentShopView> listener);

  TreatmentShopViewModelBuilder onUnbind(
      OnModelUnboundListener<TreatmentShopViewModel_, TreatmentShopView> listener);

  TreatmentShopViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentShopViewModel_, TreatmentShopView> listener);

  TreatmentShopViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentShopViewModel_, TreatmentShopView> listener);

  /**
   * Sets a callback that lets the row choose its own span count in a grid layout.
   */
  TreatmentShopViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id overloads build the model's stable id from numbers, text keys or mixes of both.
   */
  TreatmentShopViewModelBuilder id(long id);

  TreatmentShopViewModelBuilder id(long id1, long id2);

  TreatmentShopViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TreatmentShopViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  TreatmentShopViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  TreatmentShopViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The three text setters are marked not-null, unlike the click-listener setter.
   */
  TreatmentShopViewModelBuilder locationBrandName(
      @NotNull(exception = Exception.class, value = "") String locationBrandName);

  TreatmentShopViewModelBuilder locationDesc(
      @NotNull(exception = Exception.class, value = "") String locationDesc);

  TreatmentShopViewModelBuilder imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl);

  /**
   * Accepts null, so the book-now button can be left without a keyed click listener.
   */
  TreatmentShopViewModelBuilder btnBookNowKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedClickListener);

  /**
   * Takes a list of image URLs, separate from the single URL set by imageUrl.
   */
  TreatmentShopViewModelBuilder imageUrls(
      @NotNull(exception = Exception.class, value = "") List<String> imageUrls);

  TreatmentShopViewModelBuilder style(Style style);

  TreatmentShopViewModelBuilder withDefaultStyle();

  /**
   * The callback receives the shop view's StyleBuilder to build a custom style.
   */
  TreatmentShopViewModelBuilder styleBuilder(
      StyleBuilderCallback<TreatmentShopViewStyleApplier.StyleBuilder> builderCallback);
}
