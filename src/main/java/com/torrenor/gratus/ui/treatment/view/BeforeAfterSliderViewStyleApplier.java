/*
 * Applies Paris styles to a BeforeAfterSliderView. Attributes at the ViewGroup level go to
 * ViewGroupStyleApplier. The builders merge the view's default style with the caller's additions
 * into a Style that the model, or applyTo, then applies.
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
public final class BeforeAfterSliderViewStyleApplier extends StyleApplier<BeforeAfterSliderView, BeforeAfterSliderView> {

  public BeforeAfterSliderViewStyleApplier(BeforeAfterSliderView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so debugging also covers the
    // ViewGroup attributes.
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    parent.setDebugListener(getDebugListener());
    parent.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public void applyDefault() {
    apply(BeforeAfterSliderView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BeforeAfterSliderViewStyleApplier.BaseStyleBuilder<StyleBuilder, BeforeAfterSliderViewStyleApplier> {

    public StyleBuilder() {
      super();
    }

    public StyleBuilder(BeforeAfterSliderViewStyleApplier applier) {
      super(applier);
    }

    /**
     * The model's styleBuilder calls this before the caller's callback, so the default is added
     * first.
     */
    public StyleBuilder addDefault() {
      add(BeforeAfterSliderView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
      super();
    }

    /**
     * Builds the collected style and applies it at once through a new applier; the cast returns
     * the concrete builder type for chaining.
     */
    public B applyTo(BeforeAfterSliderView view) {
      new BeforeAfterSliderViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

}
