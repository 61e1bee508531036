/*
 * Applies Paris styles to a RecommendTreatmentItemView. In applyParent, ViewGroup-level attributes
 * are handed to a ViewGroupStyleApplier, and the view's own default style comes from
 * RecommendTreatmentItemView.Companion. StyleBuilder collects styles, beginning with that default
 * through addDefault, and the model class uses it to build the styles it applies.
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
public final class RecommendTreatmentItemViewStyleApplier extends StyleApplier<RecommendTreatmentItemView, RecommendTreatmentItemView> {
  public RecommendTreatmentItemViewStyleApplier(final RecommendTreatmentItemView view) {
    super(view);
  }

  /**
   * Applies the view's default style, the same one addDefault adds to a builder.
   */
  public void applyDefault() {
    apply(RecommendTreatmentItemView.Companion.getDefaultStyle());
  }

  @Override
  protected void applyParent(Style style) {
    // The nested applier reports through this applier's debug listener, so both levels report to
    // the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RecommendTreatmentItemViewStyleApplier> {
    public StyleBuilder addDefault() {
      add(RecommendTreatmentItemView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder(final RecommendTreatmentItemViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
      super();
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    /**
     * Builds the collected style and applies it to the given view at once, then returns the
     * builder for further chaining.
     */
    public B applyTo(RecommendTreatmentItemView view) {
      new RecommendTreatmentItemViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder(final A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
      super();
    }
  }

  // Intentionally does nothing
  public static void assertStylesContainSameAttributes(final Context context) {
  }
}
