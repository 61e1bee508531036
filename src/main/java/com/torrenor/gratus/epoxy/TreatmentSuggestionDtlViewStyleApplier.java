/*
 * Connects TreatmentSuggestionDtlView to Paris. StyleBuilder gathers styles, optionally starting
 * from the view companion's default, and either BaseStyleBuilder.applyTo or an applier instance
 * applies the result. The model above builds both its default and its custom styles through
 * StyleBuilder.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies Paris styles to TreatmentSuggestionDtlView. Only ViewGroup attributes are handled. applyParent()
 * forwards the whole style to a ViewGroupStyleApplier and passes on the debug listener.
 */
@UiThread
public final class TreatmentSuggestionDtlViewStyleApplier extends StyleApplier<TreatmentSuggestionDtlView, TreatmentSuggestionDtlView> {
  public TreatmentSuggestionDtlViewStyleApplier(TreatmentSuggestionDtlView view) {
    super(view);
  }

  /**
   * Applies the companion's default directly, without going through a builder.
   */
  public void applyDefault() {
    apply(TreatmentSuggestionDtlView.Companion.getDefaultStyle());
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  /**
   * Returns a builder bound to this applier, so the built style can be applied through it.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentSuggestionDtlViewStyleApplier> {
    public StyleBuilder(TreatmentSuggestionDtlViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the companion default first, so later add calls layer on top of it.
     */
    public StyleBuilder addDefault() {
      add(TreatmentSuggestionDtlView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected style and applies it to the given view through a new applier. It
     * returns this cast to B, so chaining keeps the concrete builder type.
     */
    public B applyTo(TreatmentSuggestionDtlView view) {
      new TreatmentSuggestionDtlViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
