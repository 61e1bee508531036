/*
 * Applies Paris styles to a ConfirmProductView and builds such styles. Calling apply on this
 * applier handles the view's own attributes. applyParent passes the same Style to a
 * ViewGroupStyleApplier for the inherited ViewGroup attributes, and that applier shares this one's
 * debug listener. StyleBuilder collects styles, starting from the view's default when addDefault
 * is called, and BaseStyleBuilder.applyTo builds what was collected and applies it through a fresh
 * applier for the target view.
 */
package com.torrenor.gratus.epoxy;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;

/**
 * Applies a style to its view.
 */
@androidx.annotation.UiThread
public final class ConfirmProductViewStyleApplier
    extends com.airbnb.paris.StyleApplier<com.torrenor.gratus.epoxy.ConfirmProductView, com.torrenor.gratus.epoxy.ConfirmProductView> {
  public static void assertStylesContainSameAttributes(android.content.Context context) {}

  public ConfirmProductViewStyleApplier(com.torrenor.gratus.epoxy.ConfirmProductView view) {
    super(view);
  }

  @Override
  protected void applyParent(com.airbnb.paris.styles.Style s) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier;
    // Wraps the same view, so ViewGroup-level attributes in the style are applied to it. The debug
    // listener is copied before apply, so reports from both levels reach the same listener.
    parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(s);
  }

  /** Reset the ConfirmProductView to the view's default style. */
  public void applyDefault() {
    apply(com.torrenor.gratus.epoxy.ConfirmProductView.Companion.getDefaultStyle());
  }

  public com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier.StyleBuilder builder() {
    return new com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier.StyleBuilder(this);
  }

  @androidx.annotation.UiThread
  public static final class StyleBuilder
      extends com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier.BaseStyleBuilder<com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier.StyleBuilder, com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier> {
    public StyleBuilder(com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
      super();
    }

    /** Add the ConfirmProductView's default style. */
    public StyleBuilder addDefault() {
      // Returns the same builder, so further styles can be chained after the default.
      this.add(com.torrenor.gratus.epoxy.ConfirmProductView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier.BaseStyleBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    /** Apply the accumulated style to the given {@link ConfirmProductView}. */
    public B applyTo(com.torrenor.gratus.epoxy.ConfirmProductView view) {
      // A new applier is created on each call, so applyTo can style any ConfirmProductView, not
      // only the one wrapped by the builder's applier.
      new com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier(view).apply(this.build());
      return (B) this;
    }
  }
}
