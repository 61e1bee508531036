/*
 * Applies a Paris Style to a TreatmentCardView. Attributes belonging to the ViewGroup parent type
 * are passed on to ViewGroupStyleApplier. The builders assemble styles starting from the view's
 * companion default style, and TreatmentCardViewModel_ uses them for its default style and for
 * custom styles.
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
public final class TreatmentCardViewStyleApplier extends StyleApplier<TreatmentCardView, TreatmentCardView> {

  public TreatmentCardViewStyleApplier(TreatmentCardView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier works on the same view and shares this applier's debug listener, so
    // ViewGroup attributes are reported the same way.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    apply(TreatmentCardView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {}

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it to the given view right away, then returns the
     * builder so calls can chain.
     */
    public B applyTo(TreatmentCardView view) {
      new TreatmentCardViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentCardViewStyleApplier> {

    public StyleBuilder(TreatmentCardViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's default style, so anything added afterwards is layered over those defaults.
     */
    public StyleBuilder addDefault() {
      add(TreatmentCardView.Companion.getDefaultStyle());
      return this;
    }
  }
}
