/*
 * Declares chainable setters for a banner model, GamificationLandingBannerModel_, that drives a
 * GamificationLandingBanner view. The setters cover list identity, lifecycle and visibility
 * listeners, the banner image string, a keyed click listener and a Paris style. Each returns the
 * builder so calls can be chained. The id and span-size parameters use the androidx Nullable
 * annotation, while the banner attributes use the org.jetbrains one.
 */
package com.torrenor.gratus.epoxy.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;

import org.jetbrains.annotations.Nullable;

/**
 * A shortcut for creating models with a builder interface.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface GamificationLandingBannerModelBuilder {
  /**
   * The id overloads accept numbers, a text key, or a key combined with more keys or a number.
   */
  GamificationLandingBannerModelBuilder id(long id);

  GamificationLandingBannerModelBuilder id(long id1, long id2);

  GamificationLandingBannerModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  GamificationLandingBannerModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id1);

  GamificationLandingBannerModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  GamificationLandingBannerModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Each callback is typed to the banner model and view, so it needs no casts.
   */
  GamificationLandingBannerModelBuilder onBind(
      OnModelBoundListener<GamificationLandingBannerModel_, GamificationLandingBanner> callback);

  GamificationLandingBannerModelBuilder onUnbind(
      OnModelUnboundListener<GamificationLandingBannerModel_, GamificationLandingBanner> callback);

  GamificationLandingBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GamificationLandingBannerModel_, GamificationLandingBanner> callback);

  GamificationLandingBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GamificationLandingBannerModel_, GamificationLandingBanner> callback);

  GamificationLandingBannerModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Marked nullable, so callers may leave the image unset.
   */
  GamificationLandingBannerModelBuilder bannerImage(@Nullable("") String bannerImage);

  /**
   * The click handler comes wrapped in a KeyedListener whose second type argument is
   * View.OnClickListener; the value may be null.
   */
  GamificationLandingBannerModelBuilder onBannerClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> onBannerClickListener);

  GamificationLandingBannerModelBuilder style(Style style);

  /**
   * The callback configures a GamificationLandingBannerStyleApplier.StyleBuilder rather than a raw
   * Style.
   */
  GamificationLandingBannerModelBuilder styleBuilder(
      StyleBuilderCallback<GamificationLandingBannerStyleApplier.StyleBuilder> styleBuilderCallback);

  /**
   * Picks the default style instead of a custom one.
   */
  GamificationLandingBannerModelBuilder withDefaultStyle();
}
