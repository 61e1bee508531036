/*
 * Applies Paris styles to an AgeView, passing ViewGroup attributes on to the ViewGroup applier,
 * and offers builders that start from AgeView's default style.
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
public final class AgeViewStyleApplier extends StyleApplier<AgeView, AgeView> {

  public AgeViewStyleApplier(AgeView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // A fresh ViewGroup applier on the same view handles inherited attributes and reports to the
    // same debug listener.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(AgeView.Companion.getDefaultStyle());
  }

  @UiThread
  @SuppressWarnings("unchecked")
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }


    /**
     * Builds the accumulated style and applies it to the given view right away, returning the
     * builder for further chaining.
     */
    public B applyTo(AgeView view) {
      AgeViewStyleApplier applier = new AgeViewStyleApplier(view);
      applier.apply(this.build());
      return (B) this;
    }
  }

  @UiThread
  @SuppressWarnings({"unchecked", "SameParameterValue"})
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, AgeViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(AgeViewStyleApplier applier) {
      super(applier);
    }

    // Adds AgeView's default style; both the model's withDefaultStyle and styleBuilder paths start
    // from this.
    public StyleBuilder addDefault() {
      add(AgeView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    // The returned builder is tied to this applier.
    return new StyleBuilder(this);
  }
}
