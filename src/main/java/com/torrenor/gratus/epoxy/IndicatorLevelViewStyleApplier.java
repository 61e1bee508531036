/*
 * Applies Paris styles to an IndicatorLevelView. Attributes inherited from ViewGroup are handed to
 * a ViewGroupStyleApplier over the same view, while the style builders collect styles and can
 * apply the built result to any IndicatorLevelView through a fresh applier.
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
public final class IndicatorLevelViewStyleApplier extends StyleApplier<IndicatorLevelView, IndicatorLevelView> {
  public IndicatorLevelViewStyleApplier(IndicatorLevelView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentStyleApplier = new ViewGroupStyleApplier(getView());
    // Sharing the debug listener means problems with ViewGroup-level attributes go to the same
    // listener as this applier's.
    parentStyleApplier.setDebugListener(getDebugListener());
    parentStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(IndicatorLevelView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, IndicatorLevelViewStyleApplier> {
    public StyleBuilder(IndicatorLevelViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(IndicatorLevelView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds a style from the builder's current contents and applies it to the given view, leaving
     * this builder's own applier unused.
     */
    public B applyTo(IndicatorLevelView view) {
      IndicatorLevelViewStyleApplier applier = new IndicatorLevelViewStyleApplier(view);
      applier.apply(build());

      // The unchecked cast holds because each concrete subclass names itself as B, as StyleBuilder
      // does.
      return (B) this;
    }
  }
}
