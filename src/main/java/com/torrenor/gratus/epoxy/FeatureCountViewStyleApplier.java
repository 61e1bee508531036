/*
 * Applies Paris styles to a FeatureCountView. ViewGroup-level attributes go through
 * ViewGroupStyleApplier, and the default style comes from the view's companion.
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
public final class FeatureCountViewStyleApplier extends StyleApplier<FeatureCountView, FeatureCountView> {
  public FeatureCountViewStyleApplier(FeatureCountView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    // The debug listener is shared with the parent applier.
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * Applies the companion's default style, the same style StyleBuilder.addDefault adds to a
   * builder.
   */
  public void applyDefault() {
    apply(FeatureCountView.Companion.getDefaultStyle());
  }

  /**
   * Returns a builder that holds this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * B is the concrete builder type, so inherited methods can return it for chaining; A is the
   * applier type a builder may hold.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the added styles and applies them to the given view through a new applier, then
     * returns this cast to B.
     */
    public B applyTo(FeatureCountView view) {
      new FeatureCountViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, FeatureCountViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(FeatureCountViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(FeatureCountView.Companion.getDefaultStyle());
      return this;
    }
  }
}
