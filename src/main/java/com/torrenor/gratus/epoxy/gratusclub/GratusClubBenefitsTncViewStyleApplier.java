/*
 * Applies Paris styles to GratusClubBenefitsTncView. apply() hands each style to
 * ViewGroupStyleApplier through applyParent, so the view's ViewGroup attributes are styled.
 * StyleBuilder creates Style objects, usually starting from the view's companion default style.
 * BaseStyleBuilder.applyTo builds the current attributes and applies them at once. The classes are
 * marked to run on the UI thread.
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
public final class GratusClubBenefitsTncViewStyleApplier extends StyleApplier<GratusClubBenefitsTncView, GratusClubBenefitsTncView> {
  public GratusClubBenefitsTncViewStyleApplier(GratusClubBenefitsTncView view) {
    super(view);
  }

  // Applies the style through the parent ViewGroup's applier
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier;
    applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * Returns a builder tied to this applier's view.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    apply(GratusClubBenefitsTncView.Companion.getDefaultStyle());
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubBenefitsTncViewStyleApplier> {
    public StyleBuilder(GratusClubBenefitsTncViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Builder with no applier, used only to build() Style objects. The model builds its
     * DEFAULT_STYLE and styleBuilder results this way.
     */
    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(GratusClubBenefitsTncView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
          extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style and applies it through a new applier for the given view. The cast to B
     * holds because B is bounded by this builder's own type.
     */
    public B applyTo(GratusClubBenefitsTncView view) {
      new GratusClubBenefitsTncViewStyleApplier(view).apply(build());
      return (B) (this);
    }
  }
}
