/*
 * Applies Paris styles to an InvoiceDtlView. ViewGroup-level attributes are applied by handing the
 * style to a ViewGroup applier on the same view. Builders gather styles, optionally starting from
 * the view's default style, and then apply them to a view.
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
public final class InvoiceDtlViewStyleApplier extends StyleApplier<InvoiceDtlView, InvoiceDtlView> {
  public InvoiceDtlViewStyleApplier(InvoiceDtlView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Applies the ViewGroup attributes through a ViewGroup applier on the same view. The debug
    // listener is passed on so that its reports also cover this step.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    viewGroupApplier.setDebugListener(getDebugListener());
    viewGroupApplier.apply(style);
  }

  public void applyDefault() {
    apply(InvoiceDtlView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the gathered style and applies it through a new applier for the given view. The
     * builder is returned, cast to its concrete type, so calls can keep chaining.
     */
    public B applyTo(InvoiceDtlView view) {
      InvoiceDtlViewStyleApplier applier = new InvoiceDtlViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, InvoiceDtlViewStyleApplier> {
    public StyleBuilder(InvoiceDtlViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's default style into the builder without applying it; it takes effect at build
     * and apply time.
     */
    public StyleBuilder addDefault() {
      add(InvoiceDtlView.Companion.getDefaultStyle());
      return this;
    }
  }
}
