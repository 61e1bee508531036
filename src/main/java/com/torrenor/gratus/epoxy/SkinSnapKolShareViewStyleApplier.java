/*
 * Applies Paris styles to a SkinSnapKolShareView. Attributes the view inherits from ViewGroup are
 * handed to a ViewGroupStyleApplier in applyParent, and StyleBuilder composes styles starting from
 * the view's companion default style. The epoxy model uses this builder to make its default style
 * and this applier to apply and check styles.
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
public final class SkinSnapKolShareViewStyleApplier extends StyleApplier<SkinSnapKolShareView, SkinSnapKolShareView> {
  public SkinSnapKolShareViewStyleApplier(SkinSnapKolShareView view) {
    super(view);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style style) {
    // Shares this applier's debug listener, so the parent pass reports through the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    viewGroupApplier.setDebugListener(getDebugListener());
    viewGroupApplier.apply(style);
  }

  public void applyDefault() {
    apply(SkinSnapKolShareView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context appContext) {

  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapKolShareViewStyleApplier> {
    public StyleBuilder(SkinSnapKolShareViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds the companion's default style, so anything added later layers on top of it.
     */
    public StyleBuilder addDefault() {
      this.add(SkinSnapKolShareView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(SkinSnapKolShareView view) {
      // Builds the accumulated style and applies it right away with a new applier for the given
      // view.
      new SkinSnapKolShareViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
