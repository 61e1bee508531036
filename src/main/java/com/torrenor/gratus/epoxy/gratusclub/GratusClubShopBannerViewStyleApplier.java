/*
 * Applies Paris styles to GratusClubShopBannerView by passing them through applyParent to
 * ViewGroupStyleApplier. It also provides style builders that can be seeded with the view
 * companion's default style.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusClubShopBannerViewStyleApplier extends StyleApplier<GratusClubShopBannerView, GratusClubShopBannerView> {
  public GratusClubShopBannerViewStyleApplier(GratusClubShopBannerView view) {
    super(view);
  }

public GratusClubShopBannerViewStyleApplier.StyleBuilder builder() {
    // Returns a builder bound to this applier, so the attributes it collects can be applied to
    // this applier's view.
    return new GratusClubShopBannerViewStyleApplier.StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style style) {
    // Banner attributes are handled as ViewGroup attributes, so they go to the ViewGroup applier,
    // which takes this applier's debug listener.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(GratusClubShopBannerView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubShopBannerViewStyleApplier> {
    public StyleBuilder(GratusClubShopBannerViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      // Seeds the builder with the view's default style. The model's default style and
      // styleBuilder both start from here.
      add(GratusClubShopBannerView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(GratusClubShopBannerView view) {
      // Builds the accumulated style and applies it through a new applier for the given view. The
      // unchecked cast returns the concrete builder type so calls can be chained.
      new GratusClubShopBannerViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
