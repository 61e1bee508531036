/*
 * Applies Paris styles to a FakeStickyHeaderView. Attributes at the ViewGroup level are handed to
 * ViewGroupStyleApplier in applyParent, and StyleBuilder.addDefault adds the default style from
 * the view's companion.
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
public final class FakeStickyHeaderViewStyleApplier extends StyleApplier<FakeStickyHeaderView, FakeStickyHeaderView> {
  public FakeStickyHeaderViewStyleApplier(FakeStickyHeaderView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Passes on this applier's debug listener so debug reports also cover the parent-level
    // attributes.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * Applies the companion's default style, the same style StyleBuilder.addDefault adds.
   */
  public void applyDefault() {
    apply(FakeStickyHeaderView.Companion.getDefaultStyle());
  }

  /**
   * The returned builder holds this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected styles and applies them to the given view through a new applier, then
     * returns the builder cast to its own type for chaining.
     */
    public B applyTo(FakeStickyHeaderView view) {
      new FakeStickyHeaderViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, FakeStickyHeaderViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(FakeStickyHeaderViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(FakeStickyHeaderView.Companion.getDefaultStyle());
      return this;
    }
  }
}
