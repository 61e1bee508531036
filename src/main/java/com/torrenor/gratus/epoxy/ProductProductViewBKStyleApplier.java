/*
 * Applies Paris styles to a ProductProductViewBK on the UI thread. applyParent() hands each style
 * to a ViewGroupStyleApplier for the ViewGroup attributes, and applyDefault() applies the view's
 * companion default style. The StyleBuilder classes assemble a Style that applyTo() runs through a
 * new applier for the given view.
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
 * Applies styles to {@link ProductProductViewBK}.
 */
@UiThread 
public final class ProductProductViewBKStyleApplier
    extends StyleApplier<ProductProductViewBK, ProductProductViewBK> {

  public ProductProductViewBKStyleApplier(ProductProductViewBK view) {
    super(view);
  }

  // Applies the style to the parent ViewGroup part of the view.
  @Override protected void applyParent(Style style) {
    // A new parent applier is created on each call and given this applier's debug listener, so
    // debug reports also cover the ViewGroup pass.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(ProductProductViewBK.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    return new ProductProductViewBKStyleApplier.StyleBuilder(this);
  }

  /**
   * Builds styles to apply to {@link ProductProductViewBK}.
   */
  @UiThread 
  public static final class StyleBuilder extends BaseStyleBuilder<ProductProductViewBKStyleApplier.StyleBuilder, ProductProductViewBKStyleApplier> {

    public StyleBuilder(ProductProductViewBKStyleApplier applier) {
      super(applier);
    }

    /**
     * This builder is bound to no view: its result is used through build() or applyTo().
     */
    public StyleBuilder() {
    }

    /** Adds the default style of {@link ProductProductViewBK}. */
    public ProductProductViewBKStyleApplier.StyleBuilder addDefault() {
      add(ProductProductViewBK.Companion.getDefaultStyle());
      return this;
    }
  }

  /** Base {@link StyleBuilder} class. */
  public abstract static class BaseStyleBuilder<B extends ProductProductViewBKStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Apply this style to the passed in view
     */
    public B applyTo(
        ProductProductViewBK view) {
      new ProductProductViewBKStyleApplier(view).apply(build());
      // The unchecked cast holds because B is bounded by this class and StyleBuilder passes itself
      // as B, so chained calls keep the concrete builder type.
      return (B) this;
    }
  }
}
