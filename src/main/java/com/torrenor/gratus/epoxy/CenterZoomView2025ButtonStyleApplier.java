package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies Paris styles to a CenterZoomView2025Button. It declares no attributes of its own, so
 * every style is handed on to the ViewGroup applier in applyParent.
 */
@UiThread
public final class CenterZoomView2025ButtonStyleApplier extends StyleApplier<CenterZoomView2025Button, CenterZoomView2025Button> {

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CenterZoomView2025ButtonStyleApplier> {

    public StyleBuilder(CenterZoomView2025ButtonStyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Create a StyleBuilder that is not bundled to a particular view. This is useful if you want to
     * define reusable styles.
     */
    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // addDefault and applyDefault both read the companion default style, so reusable builders
      // and direct application start from the same base.
      add(CenterZoomView2025Button.Companion.getDefaultStyle());
      return this;
    }

  }

  /** Intentionally empty: there are no attributes to check. */
  public static void assertStylesContainSameAttributes(Context context) {
  }

  /** Apply the style through the parent ViewGroup style applier */
  @Override
  protected void applyParent(Style style) {
    // Delegating to the ViewGroup applier lets the standard ViewGroup attributes in the style take
    // effect on this button.
    StyleApplier<ViewGroupProxy, ViewGroup> baseStyleApplier =
        new ViewGroupStyleApplier(getView());
    // Sharing this applier's debug listener sends diagnostics from the parent pass to the same
    // listener.
    baseStyleApplier.setDebugListener(getDebugListener());
    baseStyleApplier.apply(style);
    
  }

  /** Apply the default style for this widget */
  public void applyDefault() {
    apply(CenterZoomView2025Button.Companion.getDefaultStyle());
  }

  /**
   * Create a StyleBuilder that is bundled to this view. Useful if you just want to style a single
   * view.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /** Base style builder that can apply its style to a CenterZoomView2025Button. */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /**
     * Create a BaseStyleBuilder that is not bundled to a particular view. This is useful if you want to
     * define reusable styles.
     */
    public BaseStyleBuilder() {
    }

    /**
     * Builds the style collected so far and applies it at once through a new applier bound to the
     * given view. The builder is returned so calls can chain.
     */
    public B applyTo(CenterZoomView2025Button view) {
      new CenterZoomView2025ButtonStyleApplier(view).apply(build());
      return (B) this;
    }
    
  }

  public CenterZoomView2025ButtonStyleApplier(CenterZoomView2025Button view) {
    super(view);
  }

}
