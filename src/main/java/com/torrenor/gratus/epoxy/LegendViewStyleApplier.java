/*
 * Applies Paris styles to a LegendView by handing the whole style to a ViewGroupStyleApplier on
 * the same view. The nested builders collect style attributes, can start from LegendView's default
 * style, and can build and apply the result to a view in one call.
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
public final class LegendViewStyleApplier extends StyleApplier<LegendView, LegendView> {
  public LegendViewStyleApplier(LegendView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The debug listener is passed along so style debugging also reports the attributes handled by
    // the ViewGroup applier.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    apply(LegendView.Companion.getDefaultStyle());
  }

  /**
   * Returns a builder bound to this applier, so its result can be applied to this applier's view.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * B is the concrete builder type, so chained calls keep returning the subclass instead of the
   * base class.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected style, applies it through a new applier for the given view, and returns
     * this builder for further chaining.
     */
    public B applyTo(LegendView view) {
      LegendViewStyleApplier applier = new LegendViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, LegendViewStyleApplier> {
    public StyleBuilder(LegendViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds LegendView's default style to what the builder has collected.
     */
    public StyleBuilder addDefault() {
      add(LegendView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
   }
}
