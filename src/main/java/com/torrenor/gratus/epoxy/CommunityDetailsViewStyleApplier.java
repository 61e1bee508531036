/*
 * A Paris style applier for CommunityDetailsView: apply a Style to a view, with parent-level
 * attributes forwarded to ViewGroupStyleApplier. StyleBuilder seeds a builder with the view's
 * companion default style through addDefault. BaseStyleBuilder.applyTo builds the accumulated
 * style and applies it in one step.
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
public final class CommunityDetailsViewStyleApplier extends StyleApplier<CommunityDetailsView, CommunityDetailsView> {

  public CommunityDetailsViewStyleApplier(CommunityDetailsView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // ViewGroup attributes go through the ViewGroup applier, which shares this applier's debug
    // listener so its reports land in the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(CommunityDetailsView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityDetailsViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(CommunityDetailsViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(CommunityDetailsView.Companion.getDefaultStyle());
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * A fresh applier for the given view applies the built style; returning the builder keeps
     * calls chainable.
     */
    public B applyTo(CommunityDetailsView view) {
      StyleApplier<?, ?> applier = new CommunityDetailsViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }
}
