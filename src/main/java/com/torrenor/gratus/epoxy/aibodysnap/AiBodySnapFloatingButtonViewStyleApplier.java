/*
 * Applies Paris styles to the floating-button view and builds style objects for it. applyParent
 * hands each style to the ViewGroup applier, so ViewGroup attributes in a style still take effect
 * on this view. The nested builders start from the view's companion default style through
 * addDefault, and the row model uses them for both its default style and custom styles.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Generated file. Do not modify! Is an internal implementation detail that should not be referenced directly.
 */
@UiThread
public final class AiBodySnapFloatingButtonViewStyleApplier extends StyleApplier<AiBodySnapFloatingButtonView, AiBodySnapFloatingButtonView> {
  public AiBodySnapFloatingButtonViewStyleApplier(AiBodySnapFloatingButtonView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxy = new ViewGroupStyleApplier(getView());
    // Passing on the debug listener sends reports from the parent applier to the same listener as
    // this one.
    viewGroupProxy.setDebugListener(getDebugListener());
    viewGroupProxy.apply(style);
  }

  public void applyDefault() {
    // Applies the companion default style straight to the view held by this applier.
    apply(AiBodySnapFloatingButtonView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * The self-referencing type parameter lets calls inherited from the ViewGroup builder return the
   * concrete builder. applyTo builds the style added so far and applies it to the given view at
   * once.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(AiBodySnapFloatingButtonView aiBodySnapFloatingButtonView) {
      AiBodySnapFloatingButtonViewStyleApplier styleApplier = new AiBodySnapFloatingButtonViewStyleApplier(aiBodySnapFloatingButtonView);
      styleApplier.apply(this.build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, AiBodySnapFloatingButtonViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(AiBodySnapFloatingButtonViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      // The model's styleBuilder calls this first, so the callback's additions sit on top of the
      // default.
      add(AiBodySnapFloatingButtonView.Companion.getDefaultStyle());
      return this;
    }
  }
}
