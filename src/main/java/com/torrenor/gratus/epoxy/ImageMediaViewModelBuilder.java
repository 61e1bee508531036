/*
 * A fluent interface for setting up an ImageMediaViewModel_ before it is added to an Epoxy
 * controller; every method returns the builder, so calls can be chained. It covers the Epoxy id,
 * the bind, unbind and visibility listeners, and Paris styling. The rest sets image properties:
 * the image source as a keyed bitmap, Uri, resource id or URL string, the corner radii, tint,
 * saturation, horizontal and vertical bias, bounds adjustment, rounding, visibility and a
 * dimension ratio.
 */
package com.torrenor.gratus.epoxy;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ImageMediaViewModelBuilder {
  /**
   * The id overloads all set the model's Epoxy id, from a string key, one or two longs, a list of
   * numbers, several strings, or a string with a long.
   */
  ImageMediaViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ImageMediaViewModelBuilder id(long id);

  ImageMediaViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ImageMediaViewModelBuilder id(long id1, long id2);

  ImageMediaViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ImageMediaViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  ImageMediaViewModelBuilder onBind(
      OnModelBoundListener<ImageMediaViewModel_, ImageMediaView> listener);

  ImageMediaViewModelBuilder onUnbind(
      OnModelUnboundListener<ImageMediaViewModel_, ImageMediaView> listener);

  ImageMediaViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageMediaViewModel_, ImageMediaView> listener);

  ImageMediaViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageMediaViewModel_, ImageMediaView> listener);

  ImageMediaViewModelBuilder style(Style style);

  /**
   * The callback receives an ImageMediaViewStyleApplier.StyleBuilder to build the style from.
   */
  ImageMediaViewModelBuilder styleBuilder(
      StyleBuilderCallback<ImageMediaViewStyleApplier.StyleBuilder> builderCallback);

  ImageMediaViewModelBuilder withDefaultStyle();

  /**
   * Takes a click listener wrapped in a KeyedListener, and may be null.
   */
  ImageMediaViewModelBuilder keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> listener);

  ImageMediaViewModelBuilder bottomLeftRadiusResId(int bottomLeftRadiusResId);

  ImageMediaViewModelBuilder bottomRightRadiusResId(int bottomRightRadiusResId);

  ImageMediaViewModelBuilder colorTint(@Nullable("") Integer colorTint);

  ImageMediaViewModelBuilder horizontalBias(float horizontalBias);

  ImageMediaViewModelBuilder adjustViewBounds(boolean adjustViewBounds);

  /**
   * The bitmap comes wrapped in a KeyedValue, and may be null.
   */
  ImageMediaViewModelBuilder bitmap(@Nullable("") KeyedValue<?, Bitmap> bitmap);

  ImageMediaViewModelBuilder saturation(float saturation);

  ImageMediaViewModelBuilder topLeftRadiusResId(int topLeftRadiusResId);

  ImageMediaViewModelBuilder topRightRadiusResId(int topRightRadiusResId);

  ImageMediaViewModelBuilder verticalBias(float verticalBias);

  ImageMediaViewModelBuilder roundedImage(boolean roundedImage);

  /**
   * The Uri, resource id and URL sources are separate nullable settings, apart from the keyed
   * bitmap.
   */
  ImageMediaViewModelBuilder uri(@Nullable("") Uri uri);

  ImageMediaViewModelBuilder imageResourceId(@Nullable("") Integer imageResourceId);

  ImageMediaViewModelBuilder imageUrl(@Nullable("") String imageUrl);

  /**
   * A nullable Integer, so visibility can be left unset.
   */
  ImageMediaViewModelBuilder viewVisibility(@Nullable("") Integer viewVisibility);

  ImageMediaViewModelBuilder imageRadiusRes(int imageRadiusRes);

  ImageMediaViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Of the image properties, only this parameter is annotated NotNull.
   */
  ImageMediaViewModelBuilder dimensionRatio(@NotNull(exception = Exception.class,
      value = "") String dimensionRatio);
}
