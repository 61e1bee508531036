/*
 * Applies Paris styles to a RecommendedProductView. Each style is also passed to a ViewGroup
 * applier built on the same view, and the default style comes from the view's companion object.
 * The nested builders collect styles and apply them to a view in one call.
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
public final class RecommendedProductViewStyleApplier extends StyleApplier<RecommendedProductView, RecommendedProductView> {

  public RecommendedProductViewStyleApplier(RecommendedProductView view) {
    super(view);
  }

  // Applies the style through the parent ViewGroup's applier
  @Override
  protected void applyParent(Style style) {
    // The view is wrapped in a ViewGroup applier so that attributes belonging to ViewGroup are
    // applied as well. The debug listener is copied first so the parent reports through the same
    // listener.
    StyleApplier<ViewGroupProxy, ViewGroup> layoutParamsStyleApplier =
        new ViewGroupStyleApplier(getView());
    layoutParamsStyleApplier.setDebugListener(getDebugListener());
    layoutParamsStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(RecommendedProductView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends
      BaseStyleBuilder<StyleBuilder, RecommendedProductViewStyleApplier> {

    public StyleBuilder(RecommendedProductViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(RecommendedProductView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the collected style and applies it through a new applier for the given view. The
     * unchecked cast returns the concrete builder type so calls can keep chaining.
     */
    public B applyTo(RecommendedProductView view) {
      new RecommendedProductViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
