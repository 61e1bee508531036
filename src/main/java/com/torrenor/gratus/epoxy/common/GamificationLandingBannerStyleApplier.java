/*
 * Applies Paris styles to a GamificationLandingBanner. applyParent hands each style to a
 * ViewGroupStyleApplier, so ViewGroup attributes are set too, and applyDefault applies the
 * banner's companion default style. StyleBuilder gathers styles, with addDefault adding that same
 * default, and BaseStyleBuilder.applyTo builds and applies the result to a given banner.
 */
package com.torrenor.gratus.epoxy.common;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Style applier for {@link GamificationLandingBanner} class.
 */
@UiThread
public final class GamificationLandingBannerStyleApplier extends StyleApplier<GamificationLandingBanner, GamificationLandingBanner> {
  public static void assertStylesContainSameAttributes(final Context context) {
  }

  public GamificationLandingBannerStyleApplier(GamificationLandingBanner view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The cast requires the styled view to be a ViewGroup. Sharing the debug listener sends the
    // parent applier's reports to the same place as this applier's.
    StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier((ViewGroup)(this.getView()));
    styleApplier.setDebugListener(this.getDebugListener());
    styleApplier.apply(style);
  }

  public void applyDefault() {
    this.apply(GamificationLandingBanner.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GamificationLandingBannerStyleApplier> {
    public StyleBuilder addDefault() {
      // Adds the same default style that applyDefault applies directly.
      this.add(GamificationLandingBanner.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }

    public StyleBuilder(GamificationLandingBannerStyleApplier styleApplier) {
      super(styleApplier);
    }
  }

  public abstract static class BaseStyleBuilder<B extends GamificationLandingBannerStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public B applyTo(GamificationLandingBanner view) {
      (new GamificationLandingBannerStyleApplier(view)).apply(this.build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }
  }
}
