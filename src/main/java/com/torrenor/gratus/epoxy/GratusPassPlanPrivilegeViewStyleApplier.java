/*
 * Styles a GratusPassPlanPrivilegeView with Paris by passing each style to a ViewGroupStyleApplier
 * over the same view, with no attributes of its own. The default style comes from the view's
 * companion, and both applyDefault and the builder's addDefault use it. BaseStyleBuilder.applyTo
 * turns what has been added so far into a Style and applies it through a new applier for the given
 * view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applier for GratusPassPlanPrivilegeView; applyParent() handles only ViewGroup-level attributes, through
 * ViewGroupStyleApplier.
 */
@androidx.annotation.UiThread
public final class GratusPassPlanPrivilegeViewStyleApplier extends StyleApplier<GratusPassPlanPrivilegeView, GratusPassPlanPrivilegeView> {
  public GratusPassPlanPrivilegeViewStyleApplier(GratusPassPlanPrivilegeView view) {
    super(view);
  }

  // Applies the inherited ViewGroup attributes of the style.
  @Override
  protected void applyParent(Style style) {
    // A new delegate is made on each call, so nothing but the view itself carries over from one
    // application to the next.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    // Forwarding the listener lets the delegated ViewGroup application report to the same debug
    // listener as this applier.
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(GratusPassPlanPrivilegeView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusPassPlanPrivilegeViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(GratusPassPlanPrivilegeViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(GratusPassPlanPrivilegeView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds from the attributes added so far; the cast back to B lets chained calls keep the
     * concrete builder type.
     */
    public B applyTo(GratusPassPlanPrivilegeView view) {
      new GratusPassPlanPrivilegeViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
