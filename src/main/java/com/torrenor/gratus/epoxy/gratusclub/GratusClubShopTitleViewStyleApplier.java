/*
 * Applies Paris styles to the shop title view. It adds no attributes of its own and passes each
 * style to the ViewGroup applier, so only ViewGroup attributes take effect. StyleBuilder collects
 * styles, starting from the view's default through addDefault(), and either builds a Style for a
 * model or applies the result straight to a view.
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
public final class GratusClubShopTitleViewStyleApplier extends StyleApplier<GratusClubShopTitleView, GratusClubShopTitleView> {
  public GratusClubShopTitleViewStyleApplier(GratusClubShopTitleView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
      // The debug listener is handed down so the ViewGroup applier reports through the same
      // listener as this one.
      StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
      styleApplier.setDebugListener(getDebugListener());
      styleApplier.apply(style);
  }

  @SuppressWarnings("unchecked")
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected styles and applies them at once to the given view through a new
     * applier.
     */
    public B applyTo(GratusClubShopTitleView view) {
      new GratusClubShopTitleViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public void applyDefault() {
    apply(GratusClubShopTitleView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context themedContext) {
  }


  @UiThread
  public static final class StyleBuilder extends GratusClubShopTitleViewStyleApplier.BaseStyleBuilder<StyleBuilder, GratusClubShopTitleViewStyleApplier> {

    public StyleBuilder(GratusClubShopTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(GratusClubShopTitleView.Companion.getDefaultStyle());
      return this;
    }
  }
}
