/*
 * Applies Paris styles to InBodyIndicatorView and builds such styles. Parent-level ViewGroup
 * attributes are handled by delegating to ViewGroupStyleApplier, and the builders start from the
 * view's companion default style.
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
public final class InBodyIndicatorViewStyleApplier extends StyleApplier<InBodyIndicatorView, InBodyIndicatorView> {
  public InBodyIndicatorViewStyleApplier(InBodyIndicatorView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentStyleApplier = new ViewGroupStyleApplier(getView());
    // Hands on the debug listener so the parent applier reports through the same listener.
    parentStyleApplier.setDebugListener(getDebugListener());
    parentStyleApplier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context styleBuilderContext) {
  }

  public void applyDefault() {
    apply(InBodyIndicatorView.Companion.getDefaultStyle());
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the current style and applies it at once to the given view. The cast returns the
     * concrete builder type so calls can be chained.
     */
    public B applyTo(InBodyIndicatorView view) {
      new InBodyIndicatorViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, InBodyIndicatorViewStyleApplier> {
    public StyleBuilder(InBodyIndicatorViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(InBodyIndicatorView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * The returned builder is tied to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }
}
