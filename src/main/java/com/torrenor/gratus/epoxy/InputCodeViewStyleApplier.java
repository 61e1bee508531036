/*
 * Applies Paris styles to an InputCodeView. The applier either applies the default style from the
 * view's companion or a given style, and it passes each style to a ViewGroup applier so that
 * ViewGroup attributes are also set. Builders gather styles, and applyTo applies the built result
 * to a given view.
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
public final class InputCodeViewStyleApplier extends StyleApplier<InputCodeView, InputCodeView> {

  public InputCodeViewStyleApplier(InputCodeView view) {
    super(view);
  }

  public void applyDefault() {
    apply(InputCodeView.Companion.getDefaultStyle());
  }

  // Applies the style's ViewGroup attributes to the view.
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    // Sharing the debug listener lets the ViewGroup pass report through the same listener.
    parent.setDebugListener(getDebugListener());
    parent.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {}

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, InputCodeViewStyleApplier> {

    public StyleBuilder(InputCodeViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {}

    public StyleBuilder addDefault() {
      add(InputCodeView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * The unchecked cast in applyTo holds only when B is the concrete subclass itself, as
   * StyleBuilder declares.
   */
  @SuppressWarnings("unchecked")
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {}

    public B applyTo(InputCodeView view) {
      // Each call makes a new applier for the target view, so one builder can style several views.
      new InputCodeViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
