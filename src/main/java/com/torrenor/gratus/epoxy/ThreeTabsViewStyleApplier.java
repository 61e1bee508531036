/*
 * Applies Paris styles to a ThreeTabsView. StyleBuilder collects attributes, with addDefault
 * starting from the view's default style, and the applier applies a built Style to its view.
 * applyParent hands the ViewGroup attributes to ViewGroupStyleApplier.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class ThreeTabsViewStyleApplier extends StyleApplier<ThreeTabsView, ThreeTabsView> {
  public ThreeTabsViewStyleApplier(ThreeTabsView view) {
    super(view);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ThreeTabsViewStyleApplier> {
    public StyleBuilder(ThreeTabsViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }


    /**
     * This default is the base for the model's defaultStyle, withDefaultStyle and styleBuilder.
     */
    public StyleBuilder addDefault() {
      add(ThreeTabsView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }


    /**
     * Builds the collected style and applies it to the view at once through a new applier, then
     * returns the builder so calls can be chained.
     */
    public B applyTo(ThreeTabsView view) {
      new ThreeTabsViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public void applyDefault() {
    apply(ThreeTabsView.Companion.getDefaultStyle());
  }

  // Applies the style's ViewGroup attributes through the parent applier
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    // Passes on the debug listener so the parent's attribute applications report to the same
    // listener.
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {

  }
}
