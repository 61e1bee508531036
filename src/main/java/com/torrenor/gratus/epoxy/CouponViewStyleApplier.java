/*
 * Applies Paris styles to a CouponView: attributes for the parent class go through the ViewGroup
 * applier, and the builders assemble styles starting from CouponView's default style.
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
 * Generated file. Do not modify!
 */
@UiThread
public final class CouponViewStyleApplier extends StyleApplier<CouponView, CouponView> {

  public CouponViewStyleApplier(CouponView view) {
    super(view);
  }

  /**
   * Passes along this applier's debug listener, so styling the parent reports through the same
   * listener.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  public void applyDefault() {
    apply(CouponView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<CouponViewStyleApplier.StyleBuilder, CouponViewStyleApplier> {
    public StyleBuilder(CouponViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the default style first, so attributes added afterward are layered on top of it.
     */
    public StyleBuilder addDefault() {
      add(CouponView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style gathered so far and applies it right away to the given view, then returns
     * the builder so calls can keep chaining.
     */
    @SuppressWarnings("unchecked")
    public B applyTo(CouponView view) {
      new CouponViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
