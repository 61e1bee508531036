/*
 * Applies Paris styles to TreatmentFourStepsView, passing each style first to the ViewGroup
 * applier through applyParent. StyleBuilder starts styles from the view's companion default, and
 * the model uses it for both its default and custom styles. applyTo builds a style and applies it
 * to a view on a new applier in one step.
 */
package com.torrenor.gratus.ui.treatmentgrab.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class TreatmentFourStepsViewStyleApplier extends StyleApplier<TreatmentFourStepsView, TreatmentFourStepsView> {
  public TreatmentFourStepsViewStyleApplier(TreatmentFourStepsView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so diagnostics about ViewGroup
    // attributes reach the same place.
    final StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    apply(TreatmentFourStepsView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<TreatmentFourStepsViewStyleApplier.StyleBuilder, TreatmentFourStepsViewStyleApplier> {
    public StyleBuilder(TreatmentFourStepsViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Builds styles with no applier attached, as the model does when it has no view yet.
     */
    public StyleBuilder() {
    }

    public TreatmentFourStepsViewStyleApplier.StyleBuilder addDefault() {
      add(TreatmentFourStepsView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends TreatmentFourStepsViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(TreatmentFourStepsView view) {
      new com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsViewStyleApplier(view).apply(build());
      // The unchecked cast holds because subclasses bind B to themselves, as StyleBuilder does, so
      // chained calls keep the concrete builder type.
      return (B) this;
    }
  }
}
