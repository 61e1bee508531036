/*
 * Paris style applier for InbodyStepView. apply styles one view and routes attributes its parent
 * level handles to a ViewGroupStyleApplier. StyleBuilder collects attributes, optionally starting
 * from the view's default style via addDefault, and InbodyStepViewModel_ builds its default and
 * custom styles with it. applyTo styles a given view through a new applier each time.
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
 * Style applier for {@link InbodyStepView}.
 */
@UiThread
public final class InbodyStepViewStyleApplier
    extends StyleApplier<InbodyStepView, InbodyStepView> {

  public InbodyStepViewStyleApplier(InbodyStepView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent-level attributes are handled by a ViewGroup applier wrapping the same view, which
    // shares this applier's debug listener.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier =
        new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    apply(InbodyStepView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>  {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Applies this style directly to the given view.
     */
    public B applyTo(InbodyStepView view) {
      new InbodyStepViewStyleApplier(view).apply(build());
      // B is the concrete builder's own type, so the cast returns this builder with its full type
      // for chaining.
      return (B) this;
    }

  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, InbodyStepViewStyleApplier> {
    public StyleBuilder(InbodyStepViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Returns this so further attributes can be chained after the defaults.
      add(InbodyStepView.Companion.getDefaultStyle());
      return this;
    }
  }
}
