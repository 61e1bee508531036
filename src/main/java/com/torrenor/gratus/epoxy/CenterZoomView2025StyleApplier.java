package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies Paris styles to a CenterZoomView2025. It declares no attributes of its own, so each
 * style is handed to the ViewGroup applier in applyParent.
 */
@UiThread
public final class CenterZoomView2025StyleApplier extends StyleApplier<CenterZoomView2025, CenterZoomView2025> {

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CenterZoomView2025StyleApplier> {

    public StyleBuilder(CenterZoomView2025StyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Create a StyleBuilder that is not bundled to a particular view. This is useful if you want to
     * define reusable styles.
     */
    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // The companion default style is the base for addDefault, applyDefault and the model's
      // default style, so changing it changes all three.
      add(CenterZoomView2025.Companion.getDefaultStyle());
      return this;
    }

  }

  /** Intentionally empty: there are no attributes to check. */
  public static void assertStylesContainSameAttributes(Context context) {
  }

  /** Apply the style through the parent ViewGroup style applier */
  @Override
  protected void applyParent(Style style) {
    // ViewGroup attributes in the style are applied through the parent applier on the same view.
    StyleApplier<ViewGroupProxy, ViewGroup> baseStyleApplier =
        new ViewGroupStyleApplier(getView());
    // Shares this applier's debug listener so diagnostics from the parent pass reach the same
    // listener.
    baseStyleApplier.setDebugListener(getDebugListener());
    baseStyleApplier.apply(style);
    
  }

  /** Apply the default style for this widget */
  public void applyDefault() {
    apply(CenterZoomView2025.Companion.getDefaultStyle());
  }

  /**
   * Create a StyleBuilder that is bundled to this view. Useful if you just want to style a single
   * view.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /** Base style builder that can apply its style to a CenterZoomView2025. */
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
     * Builds the style collected so far and applies it through a new applier for the given view,
     * returning the builder for chaining.
     */
    public B applyTo(CenterZoomView2025 view) {
      new CenterZoomView2025StyleApplier(view).apply(build());
      return (B) this;
    }
    
  }

  public CenterZoomView2025StyleApplier(CenterZoomView2025 view) {
    super(view);
  }

}
