/*
 * Applies Paris styles to a BrandTestimonialBView, handing the attributes that belong to ViewGroup
 * to a ViewGroupStyleApplier wrapped around the same view. A StyleBuilder collects styles before
 * they are applied, and addDefault adds the view's companion default style.
 * BaseStyleBuilder.applyTo builds the collected style and applies it to a given view through a new
 * applier.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class BrandTestimonialBViewStyleApplier extends StyleApplier<BrandTestimonialBView, BrandTestimonialBView> {

  public BrandTestimonialBViewStyleApplier(BrandTestimonialBView view) {
    super(view);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier wraps the same view, so ViewGroup-level attributes in the style land on
    // this view. The debug listener is forwarded so that debug output also covers those parent
    // attributes.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
    // no op
  }

  public void applyDefault() {
    apply(BrandTestimonialBView.Companion.getDefaultStyle());
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BrandTestimonialBViewStyleApplier> {

    public StyleBuilder(BrandTestimonialBViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder addDefault() {
      add(BrandTestimonialBView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /**
     * Creates a new applier on each call, so one builder can style several views. The unchecked
     * cast to B holds because B is the concrete builder type, which keeps chained calls typed.
     */
    public B applyTo(BrandTestimonialBView view) {
      BrandTestimonialBViewStyleApplier applier = new BrandTestimonialBViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
