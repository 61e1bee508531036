/*
 * Applies Paris Style objects to a ShapingSolutionView and passes the attributes the view inherits
 * as a ViewGroup on to a ViewGroupStyleApplier. StyleBuilder collects styles, with addDefault
 * adding the view's own default style, and BaseStyleBuilder extends the ViewGroup builder so both
 * sets of attributes can be chained and applied to a view in one call.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class ShapingSolutionViewStyleApplier extends StyleApplier<ShapingSolutionView, ShapingSolutionView> {
  public ShapingSolutionViewStyleApplier(ShapingSolutionView view) {
    super(view);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void applyParent(Style style) {
    // Parent attributes go through a ViewGroup applier that shares this applier's debug listener,
    // so debug output covers both levels.
    ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  @SuppressWarnings("unchecked")
  public static void assertStylesContainSameAttributes(Context context) {}

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    // Applies the view's own default style, the same one StyleBuilder.addDefault adds.
    apply(ShapingSolutionView.Companion.getDefaultStyle());
  }

  @UiThread
  @SuppressWarnings("unchecked")
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ShapingSolutionViewStyleApplier> {

    public StyleBuilder(ShapingSolutionViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(ShapingSolutionView.Companion.getDefaultStyle());
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected style, applies it through a new applier for the given view, and returns
     * the builder so chaining can continue.
     */
    public B applyTo(ShapingSolutionView view) {
      new ShapingSolutionViewStyleApplier(view).apply(this.build());
      return (B) this;
    }
  }
}
