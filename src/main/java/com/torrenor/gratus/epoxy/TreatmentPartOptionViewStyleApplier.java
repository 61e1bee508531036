/*
 * Applies Paris styles to TreatmentPartOptionView. Attributes inherited from ViewGroup are passed
 * to ViewGroupStyleApplier, and StyleBuilder assembles styles starting from the view's default
 * style. The option-row model uses this applier in bind and in its pre-bind attribute check.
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
public final class TreatmentPartOptionViewStyleApplier extends StyleApplier<TreatmentPartOptionView, TreatmentPartOptionView> {
  public TreatmentPartOptionViewStyleApplier(TreatmentPartOptionView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so its reports reach the same
    // place.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(TreatmentPartOptionView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentPartOptionViewStyleApplier> {
    public StyleBuilder(TreatmentPartOptionViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
      super();
    }

    /**
     * The view's default style is added first; attributes added later on the builder are stacked
     * on top of it.
     */
    public StyleBuilder addDefault() {
      add(TreatmentPartOptionView.Companion.getDefaultStyle());
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    public B applyTo(TreatmentPartOptionView view) {
      // The style built so far goes to a new applier for the given view at once; the builder is
      // returned as its own subtype for chaining.
      new TreatmentPartOptionViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
