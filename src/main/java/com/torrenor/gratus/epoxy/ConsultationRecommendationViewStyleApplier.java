/*
 * Applies Paris styles to a ConsultationRecommendationView. applyParent hands the style to a
 * ViewGroup applier, and the builders collect styles starting from the view's own default style.
 * The model uses StyleBuilder with addDefault to build both its default and its custom styles.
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
public final class ConsultationRecommendationViewStyleApplier extends StyleApplier<ConsultationRecommendationView, ConsultationRecommendationView> {
  public ConsultationRecommendationViewStyleApplier(ConsultationRecommendationView view) {
    super(view);
  }

  /**
   * Passes the same style on to a ViewGroupStyleApplier and copies the debug listener, so reports
   * at the ViewGroup level go to the same place.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> superStyleApplier = new ViewGroupStyleApplier(getView());
    superStyleApplier.setDebugListener(getDebugListener());
    superStyleApplier.apply(style);
  }

  public void applyDefault() {
    this.apply(ConsultationRecommendationView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(final Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ConsultationRecommendationViewStyleApplier> {
    public StyleBuilder(ConsultationRecommendationViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Seeds the builder with the view's default style; the model's defaultStyle and styleBuilder
     * both start from this.
     */
    public StyleBuilder addDefault() {
      this.add(ConsultationRecommendationView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /**
     * Builds the collected style and applies it with a new applier for the given view; the cast
     * relies on B being the concrete builder type.
     */
    public B applyTo(ConsultationRecommendationView view) {
      new ConsultationRecommendationViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
