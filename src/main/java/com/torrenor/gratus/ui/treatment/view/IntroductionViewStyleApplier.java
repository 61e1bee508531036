/*
 * Applies Paris styles to an IntroductionView: the applier handles the view and hands ViewGroup
 * attributes on to ViewGroupStyleApplier, while the builders gather attributes into a Style,
 * starting from IntroductionView's default when addDefault is used.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class IntroductionViewStyleApplier extends StyleApplier<com.torrenor.gratus.ui.treatment.view.IntroductionView, com.torrenor.gratus.ui.treatment.view.IntroductionView> {
  public IntroductionViewStyleApplier(com.torrenor.gratus.ui.treatment.view.IntroductionView view) {
    super(view);
  }

  /**
   * Passes the same style to the ViewGroup applier and shares this applier's debug listener, so
   * inherited attributes are applied too.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> st = new ViewGroupStyleApplier(this.getView());
    st.setDebugListener(this.getDebugListener());
    st.apply(style);
  }

  @UiThread
  public static final class StyleBuilder extends IntroductionViewStyleApplier.BaseStyleBuilder<IntroductionViewStyleApplier.StyleBuilder, IntroductionViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(IntroductionViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds IntroductionView's default style as a base that later additions build on.
     */
    public StyleBuilder addDefault() {
      this.add(com.torrenor.gratus.ui.treatment.view.IntroductionView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends IntroductionViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the gathered style and applies it to the given view in one step, then returns the
     * builder for further chaining.
     */
    public B applyTo(com.torrenor.gratus.ui.treatment.view.IntroductionView view) {
      (new IntroductionViewStyleApplier(view)).apply(this.build());
      return (B) this;
    }
  }

  public void applyDefault() {
    this.apply(com.torrenor.gratus.ui.treatment.view.IntroductionView.Companion.getDefaultStyle());
  }

  /**
   * Returns a builder tied to this applier.
   */
  public IntroductionViewStyleApplier.StyleBuilder builder() {
    return new IntroductionViewStyleApplier.StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
