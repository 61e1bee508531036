/*
 * Applies Paris styles to a CenterTitleView and passes the ViewGroup-level attributes to
 * ViewGroupStyleApplier. StyleBuilder creates styles that begin from the view's default style, and
 * the model uses it for its styleBuilder and default style.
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
public final class CenterTitleViewStyleApplier extends StyleApplier<CenterTitleView, CenterTitleView> {

  public CenterTitleViewStyleApplier(CenterTitleView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so debug output covers the
    // ViewGroup attributes as well.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(CenterTitleView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) { }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CenterTitleViewStyleApplier> {

    public StyleBuilder(CenterTitleViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds the default style from the view's companion, so later additions layer on top of it.
     */
    public StyleBuilder addDefault() {
      add(CenterTitleView.Companion.getDefaultStyle());
      return this;
    }

    /**
     * A no-argument builder, which the model uses to build a standalone Style without a view.
     */
    public StyleBuilder() {
    }

  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>  {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /**
     * Apply the current style only to the given view.
     */
    public B applyTo(CenterTitleView view) {
      // Builds the current style and applies it to the given view only, then returns the builder
      // so calls can be chained.
      new CenterTitleViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
