/*
 * Applies Paris styles to an InvoiceView. A Style comes either from applyDefault or from a
 * StyleBuilder. StyleApplier's apply then runs applyParent, which passes the same style to a
 * ViewGroup applier wrapping the same view. Builders collect styles and push them out through
 * applyTo or through the applier they were created from.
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
public final class InvoiceViewStyleApplier extends StyleApplier<InvoiceView, InvoiceView> {

  public InvoiceViewStyleApplier(InvoiceView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Delegating to the ViewGroup applier lets the ViewGroup-level attributes in the style take
    // effect on this view.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    // The inner applier reports to the same debug listener as this one.
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(InvoiceView.Companion.getDefaultStyle());
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, InvoiceViewStyleApplier> {

    public StyleBuilder(InvoiceViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder addDefault() {
      add(InvoiceView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /** @return this to build up the style */
    public B applyTo(InvoiceView view) {
      // A new applier is made for the given view on each call, so the builder's own applier is
      // left untouched.
      new InvoiceViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
