/*
 * Applies Paris styles to a QuantityControlView. Attributes belonging to the parent type are
 * handed to a ViewGroupStyleApplier working on the same view. StyleBuilder collects styles,
 * optionally starting from the view's default style, for the model or for applyTo.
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
public final class QuantityControlViewStyleApplier extends StyleApplier<QuantityControlView, QuantityControlView> {
  public QuantityControlViewStyleApplier(QuantityControlView v) {
    super(v);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so reporting covers both levels.
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  public void applyDefault() {
    apply(QuantityControlView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, QuantityControlViewStyleApplier> {
    public StyleBuilder() {
      super();
    }

    public StyleBuilder(QuantityControlViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(QuantityControlView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
      super();
    }

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public B applyTo(QuantityControlView view) {
      // Builds the collected style and applies it through a new applier for the given view, then
      // returns the builder for chaining.
      new QuantityControlViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
