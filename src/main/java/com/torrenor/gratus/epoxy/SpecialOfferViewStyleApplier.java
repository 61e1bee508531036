/*
 * Applies Paris styles to a SpecialOfferView. The applier hands each style to a ViewGroup applier
 * for the inherited view-group attributes. The nested builders assemble styles, starting from
 * SpecialOfferView's default style when addDefault is called.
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
public final class SpecialOfferViewStyleApplier extends StyleApplier<SpecialOfferView, SpecialOfferView> {
  public  SpecialOfferViewStyleApplier(SpecialOfferView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent attributes go through a separate ViewGroupStyleApplier on the same view. Passing the
    // debug listener along lets its reports cover these attributes too.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier =
        new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public void applyDefault() {
    apply(SpecialOfferView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style, applies it to the given view with a new applier, and returns
     * the builder so calls can continue.
     */
    public B applyTo(SpecialOfferView view) {
      new SpecialOfferViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SpecialOfferViewStyleApplier> {
    public StyleBuilder(SpecialOfferViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Adds the view's default style to this builder, the step styleBuilder callers start from.
      add(SpecialOfferView.Companion.getDefaultStyle());
      return this;
    }
  }
}
