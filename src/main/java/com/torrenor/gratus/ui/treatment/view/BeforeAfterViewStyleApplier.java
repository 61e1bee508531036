/*
 * Applies Paris styles to a BeforeAfterView, passing the attributes through a ViewGroup applier in
 * applyParent and taking the default style from BeforeAfterView.Companion. StyleBuilder builds
 * styles that can start from that default through addDefault, and applyTo applies the built style
 * to a view through a new applier on each call.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

/**
 * Generated file. Do not modify!
 */
@UiThread
public final class BeforeAfterViewStyleApplier extends StyleApplier<BeforeAfterView, BeforeAfterView> {

  public BeforeAfterViewStyleApplier(BeforeAfterView view) {
    super(view);
  }

  @SuppressWarnings({
      "unchecked", "deprecation"
  })
  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier groupStyleApplier = new ViewGroupStyleApplier(getView());
    // Sharing the debug listener keeps debug reporting active for attributes handled by the parent
    // applier.
    groupStyleApplier.setDebugListener(getDebugListener());
    groupStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(BeforeAfterView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(BeforeAfterView view) {
      BeforeAfterViewStyleApplier styleApplier = new BeforeAfterViewStyleApplier(view);
      styleApplier.apply(build());
      // Returns the builder itself through an unchecked cast, so chaining can continue after
      // applying.
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BeforeAfterViewStyleApplier> {

    public StyleBuilder(BeforeAfterViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(BeforeAfterView.Companion.getDefaultStyle());
      return this;
    }
  }
}
