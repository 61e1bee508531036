/*
 * Applies Paris styles to GratusClubShopItemView, handing the attributes it inherits from
 * ViewGroup to ViewGroupStyleApplier. StyleBuilder starts from the view's default style through
 * addDefault. The model uses the builder's no-argument form to make Style values without a view,
 * while applyTo builds a style and applies it to a given view.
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
public final class GratusClubShopItemViewStyleApplier extends StyleApplier<GratusClubShopItemView, GratusClubShopItemView> {
  public GratusClubShopItemViewStyleApplier(GratusClubShopItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The debug listener is passed on so the parent applier reports through the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(GratusClubShopItemView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubShopItemViewStyleApplier> {
    public StyleBuilder(GratusClubShopItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(GratusClubShopItemView.Companion.getDefaultStyle());
      return this;
    }

    /**
     * Builds styles without an applier; the model uses this form to create Style values.
     */
    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(GratusClubShopItemView view) {
      // Each call uses a new applier for the given view. The cast lets chained calls keep the
      // concrete builder type.
      new GratusClubShopItemViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
