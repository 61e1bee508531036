/*
 * Applies Paris styles to the card view. Attributes inherited from ViewGroup are handed to a
 * ViewGroup applier, and the nested builders assemble styles that start from the view's default
 * and can be applied to a view directly.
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
public final class BodySnapPlainCardViewStyleApplier extends StyleApplier<BodySnapPlainCardView, BodySnapPlainCardView> {
  public BodySnapPlainCardViewStyleApplier(BodySnapPlainCardView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Inherited ViewGroup attributes go through ViewGroup's own applier, which shares this
    // applier's debug listener so diagnostics are reported in one place.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    apply(BodySnapPlainCardView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(final Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<BodySnapPlainCardViewStyleApplier.StyleBuilder, BodySnapPlainCardViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(BodySnapPlainCardViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds the card's default style. The model's default style, its styleBuilder and
     * withDefaultStyle all start from this.
     */
    public StyleBuilder addDefault() {
      this.add(BodySnapPlainCardView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the current attributes and applies them to the given view through a new applier, then
     * returns the builder as its concrete type for chaining.
     */
    public B applyTo(BodySnapPlainCardView view) {
      new BodySnapPlainCardViewStyleApplier(view).apply(this.build());
      return (B) this;
    }
  }
}
