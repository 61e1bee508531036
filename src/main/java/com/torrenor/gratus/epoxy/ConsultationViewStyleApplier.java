/*
 * Applies Paris styles to a ConsultationView and hands parent-level attributes to the ViewGroup
 * applier. It also supplies builders that start from, or add, the default style exposed by
 * ConsultationView's companion. A StyleBuilder can be created bound to an applier through
 * builder(), or created unbound and then applied to any view with applyTo.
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
public final class ConsultationViewStyleApplier extends StyleApplier<ConsultationView, ConsultationView> {

  public ConsultationViewStyleApplier(ConsultationView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent attributes are handled by a ViewGroupStyleApplier on the same view. It is given this
    // applier's debug listener so that its reports go to the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> proxy = new ViewGroupStyleApplier(getView());
    proxy.setDebugListener(getDebugListener());
    proxy.apply(style);
  }

  public void applyDefault() {
    apply(ConsultationView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A ofA) {
      super(ofA);
    }

    /**
     * Builds the accumulated style and applies it through a fresh applier for the given view. It
     * then returns this builder cast to its own type so chaining can continue.
     */
    public B applyTo(ConsultationView view) {
      ConsultationViewStyleApplier applier = new ConsultationViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends ConsultationViewStyleApplier.BaseStyleBuilder<StyleBuilder, ConsultationViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(ConsultationViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(ConsultationView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
