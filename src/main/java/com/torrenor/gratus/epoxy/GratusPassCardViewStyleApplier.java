/*
 * Applies Paris styles to a GratusPassCardView, passing the ViewGroup-level attributes through a
 * ViewGroupStyleApplier on the same view and supplying the view's default style. The nested
 * builders collect style attributes and either produce a Style or apply it straight to a given
 * card.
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
 * StyleApplier for {@link GratusPassCardView}.
 */
@UiThread
public final class GratusPassCardViewStyleApplier extends
    StyleApplier<GratusPassCardView, GratusPassCardView> {
  public GratusPassCardViewStyleApplier(GratusPassCardView view) {
    super(view);
  }

  /**
   * Applies the style to the view as a ViewGroup first.
   */
  @Override protected void applyParent(Style style) {
    // A new ViewGroupStyleApplier wraps the same view and receives this applier's debug listener,
    // so debug reporting for the ViewGroup attributes goes to the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(GratusPassCardView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * StyleBuilder for {@link GratusPassCardView}.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
      A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /**
     * Builds the attributes gathered so far into a Style and applies it through a new applier for
     * the target view. The unchecked cast holds because B is bound to the concrete builder
     * subclass, which keeps chained calls typed.
     */
    public B applyTo(GratusPassCardView view) {
      new GratusPassCardViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  @UiThread
  public static final class StyleBuilder extends
      BaseStyleBuilder<StyleBuilder, GratusPassCardViewStyleApplier> {
    public StyleBuilder(GratusPassCardViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Adds the card's default style to the attributes being built and returns this so the chain
     * can continue.
     */
    public StyleBuilder addDefault() {
      add(GratusPassCardView.Companion.getDefaultStyle());
      return this;
    }

    /**
     * Creates a builder with no applier; applyTo still works because it makes its own applier for
     * the target view.
     */
    public StyleBuilder() {
      super();
    }
  }
}
