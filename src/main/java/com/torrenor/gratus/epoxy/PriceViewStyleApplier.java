/*
 * Applies Paris styles to a PriceView. Attributes belonging to the parent ViewGroup are handled by
 * a ViewGroup applier. Both builders here can start from the view's default style, and applyTo
 * builds a style and applies it to a given view in one step.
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
 * Styling changes the view directly, so this runs on the main thread.
 */
@UiThread
public final class PriceViewStyleApplier extends StyleApplier<PriceView, PriceView> {
  public PriceViewStyleApplier(PriceView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // Passes the style to a ViewGroup applier for the same view, which also gets this applier's
    // debug listener.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier =
        new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(s);
  }

  /**
   * Applies the default style of {@link PriceView}.
   */
  public void applyDefault() {
    apply(PriceView.Companion.getDefaultStyle());
  }

  /**
   * Base builder for styles that can be applied to a {@link PriceView}.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
        A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styler) {
      super(styler);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style, applies it to the given view, and returns the builder for chaining; the
     * cast assumes B is the concrete subclass.
     */
    public B applyTo(PriceView view) {
      new PriceViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  /**
   * Builds styles for {@link PriceView}.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, PriceViewStyleApplier> {
    public StyleBuilder(PriceViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the default style of {@link PriceView}.
     */
    public StyleBuilder addDefault() {
      // Adds the default style's attributes to the style being built and returns the builder.
      add(PriceView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * There are no style attributes of its own to compare, so this does nothing.
   */
  public static void assertStylesContainSameAttributes(Context context) {
    // Nothing to check.
  }

  /**
   * The returned builder is tied to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }
}
