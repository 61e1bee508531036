/*
 * Applies Paris styles to a ConsultationCardView and builds such styles, and
 * ConsultationCardViewModel_ uses it during binding. apply handles the view's own attributes,
 * while applyParent sends the same Style to a ViewGroupStyleApplier for the inherited ViewGroup
 * attributes. StyleBuilder gathers styles and can start from the view's companion default.
 * BaseStyleBuilder.applyTo builds the gathered style and applies it through a new applier for the
 * given view.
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
public final class ConsultationCardViewStyleApplier
    extends com.airbnb.paris.StyleApplier<com.torrenor.gratus.epoxy.ConsultationCardView, com.torrenor.gratus.epoxy.ConsultationCardView> {
  public static void assertStylesContainSameAttributes(android.content.Context context) {}

  public ConsultationCardViewStyleApplier(com.torrenor.gratus.epoxy.ConsultationCardView view) {
    super(view);
  }

  @Override
  protected void applyParent(com.airbnb.paris.styles.Style s) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier;
    // Wraps the same view, so ViewGroup-level attributes in the style are applied to it. This
    // applier's debug listener is passed on before apply, so both levels report to the same
    // listener.
    parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(s);
  }

  /** Reset the ConsultationCardView to the view's default style. */
  public void applyDefault() {
    // Applies ConsultationCardView's default style at once, whereas StyleBuilder.addDefault only
    // records it for a later build.
    apply(com.torrenor.gratus.epoxy.ConsultationCardView.Companion.getDefaultStyle());
  }

  public com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier.StyleBuilder builder() {
    return new com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier.StyleBuilder(this);
  }

  @androidx.annotation.UiThread
  public static final class StyleBuilder
      extends com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier.BaseStyleBuilder<com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier.StyleBuilder, com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier> {
    public StyleBuilder(com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
      super();
    }

    /** Add the ConsultationCardView's default style. */
    public StyleBuilder addDefault() {
      // ConsultationCardViewModel_ relies on this for its static default style, its cached default
      // and the starting point of styleBuilder callbacks.
      this.add(com.torrenor.gratus.epoxy.ConsultationCardView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier.BaseStyleBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    /** Apply the accumulated style to the given {@link ConsultationCardView}. */
    public B applyTo(com.torrenor.gratus.epoxy.ConsultationCardView view) {
      // A fresh applier is made for each call, so any ConsultationCardView can be styled, not only
      // the one wrapped by the builder's applier.
      new com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier(view).apply(this.build());
      return (B) this;
    }
  }
}
