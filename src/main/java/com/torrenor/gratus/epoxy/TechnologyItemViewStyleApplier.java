/*
 * Applies Paris styles to a TechnologyItemView. Attributes belonging to the parent ViewGroup are
 * handed to ViewGroupStyleApplier. StyleBuilder can start from the view's default style, and
 * applyTo builds a style and applies it in one call.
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
public final class TechnologyItemViewStyleApplier extends StyleApplier<TechnologyItemView, TechnologyItemView> {

  public TechnologyItemViewStyleApplier(TechnologyItemView view) {
    super(view);
  }

  /**
   * The ViewGroup applier gets this applier's debug listener, so both report to the same place.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(TechnologyItemView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TechnologyItemViewStyleApplier> {

    public StyleBuilder(TechnologyItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier.StyleBuilder addDefault() {
      add(TechnologyItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style, applies it to the given view and returns the builder for
     * chaining.
     */
    public B applyTo(com.torrenor.gratus.epoxy.TechnologyItemView view) {
      new TechnologyItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
