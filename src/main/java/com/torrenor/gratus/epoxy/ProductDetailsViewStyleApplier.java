package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * A helper to apply styles to {@link ProductDetailsView}.
 */
@UiThread
@SuppressWarnings("unused")
public final class ProductDetailsViewStyleApplier extends StyleApplier<ProductDetailsView, ProductDetailsView> {
  

  public ProductDetailsViewStyleApplier(ProductDetailsView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @Override
  protected void applyParent(Style style) {
    // The whole style is passed to the ViewGroup applier, which handles the attributes
    // ProductDetailsView inherits. The debug listener is passed on so its reports cover those
    // attributes.
    StyleApplier<ViewGroupProxy, ViewGroup> parentStyler = new ViewGroupStyleApplier(getView());
    parentStyler.setDebugListener(getDebugListener());
    parentStyler.apply(style);
  }

  /**
   * Applies the default style of {@link ProductDetailsView}.
   */
  public void applyDefault() {
    apply(ProductDetailsView.Companion.getDefaultStyle());
  }

  /**
   * Returns a StyleBuilder bound to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
              extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Applies the built style to the given view.
     */
    public B applyTo(ProductDetailsView view) {
      ProductDetailsViewStyleApplier applier = new ProductDetailsViewStyleApplier(view);
      applier.apply(build());
      // This is an unchecked cast to the self type B. It holds only when each subclass names
      // itself as B, as StyleBuilder does.
      return (B) this;
    }
  }

  /**
   * A helper to build a {@link Style} to be passed to {@link ProductDetailsViewStyleApplier}
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ProductDetailsViewStyleApplier> {
    public StyleBuilder(ProductDetailsViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Returns a {@link StyleBuilder} that can be used to create a style for a given view.
     */
    public StyleBuilder() {
    }

    /**
     * Adds the view's companion default style. The model's DEFAULT_STYLE, withDefaultStyle and
     * styleBuilder all start from this.
     */
    public StyleBuilder addDefault() {
      add(ProductDetailsView.Companion.getDefaultStyle());
      return this;
    }
  }
}
