/*
 * Applies Paris styles to NewGratusPassBookedTreatmentView. It delegates ViewGroup-level
 * attributes to ViewGroupStyleApplier and offers builders that can be seeded with the view's
 * default style.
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
public final class NewGratusPassBookedTreatmentViewStyleApplier extends StyleApplier<NewGratusPassBookedTreatmentView, NewGratusPassBookedTreatmentView> {
  public NewGratusPassBookedTreatmentViewStyleApplier(NewGratusPassBookedTreatmentView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // Shares this applier's debug listener, so parent-level attribute handling reports through the
    // same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxyApplier = new ViewGroupStyleApplier(getView());
    viewGroupProxyApplier.setDebugListener(getDebugListener());
    viewGroupProxyApplier.apply(s);
  }

  public static void assertStylesContainSameAttributes(final Context context) {

  }

  /**
   * Applies the companion's default style directly, without going through a builder.
   */
  public void applyDefault() {
    apply(NewGratusPassBookedTreatmentView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(NewGratusPassBookedTreatmentView view) {
      // Builds the accumulated style and applies it through a fresh applier for the given view. It
      // returns the builder cast to its own type so chaining can continue.
      new NewGratusPassBookedTreatmentViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, NewGratusPassBookedTreatmentViewStyleApplier> {
    public StyleBuilder(NewGratusPassBookedTreatmentViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // StyleBuilder is the type handed to styleBuilder callbacks declared in
      // NewGratusPassBookedTreatmentViewModelBuilder. This call seeds it with the view's companion
      // default style.
      add(NewGratusPassBookedTreatmentView.Companion.getDefaultStyle());
      return this;
    }
  }
}
