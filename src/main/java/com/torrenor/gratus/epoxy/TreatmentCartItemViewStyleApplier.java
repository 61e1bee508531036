/*
 * Applies Paris styles to a TreatmentCartItemView and builds styles for it. Attributes that belong
 * to the parent ViewGroup are handed to a ViewGroupStyleApplier in applyParent, and both
 * applyDefault and StyleBuilder.addDefault start from the default style held by the view's
 * companion.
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
public final class TreatmentCartItemViewStyleApplier extends StyleApplier<TreatmentCartItemView, TreatmentCartItemView> {
  public TreatmentCartItemViewStyleApplier(TreatmentCartItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
    // Shares this applier's debug listener, so anything reported while applying ViewGroup
    // attributes reaches the same listener.
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  public void applyDefault() {
    apply(TreatmentCartItemView.Companion.getDefaultStyle());
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style gathered so far, applies it to the given view at once, and returns the
     * builder so further calls can be chained.
     */
    public B applyTo(TreatmentCartItemView view) {
      TreatmentCartItemViewStyleApplier applier = new TreatmentCartItemViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentCartItemViewStyleApplier> {
    public StyleBuilder(TreatmentCartItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(TreatmentCartItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  public StyleBuilder builder() {
    // The returned builder is tied to this applier and its view.
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
