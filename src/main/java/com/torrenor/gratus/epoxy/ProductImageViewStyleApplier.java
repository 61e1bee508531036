/*
 * Applies Paris styles to ProductImageView and builds styles for it. applyParent passes each style
 * to a ViewGroup applier that shares this applier's debug listener, so ViewGroup attributes are
 * applied as well. The builders start from the view's companion default style.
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
public final class ProductImageViewStyleApplier extends StyleApplier<ProductImageView, ProductImageView> {
  public ProductImageViewStyleApplier(ProductImageView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    final StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    viewGroupApplier.setDebugListener(getDebugListener());
    viewGroupApplier.apply(style);
  }

  public void applyDefault() {
    apply(ProductImageView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ProductImageViewStyleApplier> {
    public StyleBuilder(ProductImageViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(ProductImageView.Companion.getDefaultStyle());
      return this;
    }

    /**
     * Builder with no applier, as ProductImageViewModel_ uses when it builds styles to store
     * rather than apply.
     */
    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the style collected so far and applies it through a fresh applier for the given view,
     * then returns the builder so more calls can follow. The cast to B relies on each subclass
     * passing itself as B.
     */
    public B applyTo(ProductImageView view) {
      new ProductImageViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
