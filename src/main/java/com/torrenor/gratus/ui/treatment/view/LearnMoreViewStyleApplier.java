/*
 * Applies Paris styles to LearnMoreView by handing every attribute to a ViewGroupStyleApplier on
 * the same view. Its StyleBuilder always starts from LearnMoreView's companion default style,
 * which the Epoxy model uses for its default style, for styleBuilder callbacks and for the
 * background attribute check in handlePreBind.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Paris style applier for LearnMoreView. It handles only the ViewGroup attributes, through
 * applyParent(Style).
 */
@UiThread
public final class LearnMoreViewStyleApplier extends StyleApplier<LearnMoreView, LearnMoreView> {
  public LearnMoreViewStyleApplier(LearnMoreView view) {
    super(view);
  }

  /**
   * Has an empty body: calling it checks nothing.
   */
  public static void assertStylesContainSameAttributes(Context ctx) {
  }

  // Applies the style to the parent ViewGroup attributes
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
    // Passes the debug listener on so that reports from the ViewGroup-level applier reach the same
    // listener.
    applier.setDebugListener(this.getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    // Uses the same companion default style that StyleBuilder.addDefault() adds.
    this.apply(LearnMoreView.Companion.getDefaultStyle());
  }

  public LearnMoreViewStyleApplier.StyleBuilder builder() {
    return new LearnMoreViewStyleApplier.StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, LearnMoreViewStyleApplier> {
    public StyleBuilder(LearnMoreViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(LearnMoreView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends LearnMoreViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(LearnMoreView view) {
      // Builds the style collected so far and applies it to the given view through a new applier.
      new LearnMoreViewStyleApplier(view).apply(build());
      // The cast relies on B being the concrete builder subclass, as StyleBuilder declares itself.
      return (B) this;
    }
  }
}
