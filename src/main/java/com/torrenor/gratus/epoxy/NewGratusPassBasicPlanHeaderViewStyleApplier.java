/*
 * Applies Paris styles to NewGratusPassBasicPlanHeaderView. It hands ViewGroup-level attributes to
 * ViewGroupStyleApplier and offers builders that can be seeded with the view's default style.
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
public final class NewGratusPassBasicPlanHeaderViewStyleApplier extends StyleApplier<NewGratusPassBasicPlanHeaderView, NewGratusPassBasicPlanHeaderView> {
  public NewGratusPassBasicPlanHeaderViewStyleApplier(NewGratusPassBasicPlanHeaderView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // Passes this applier's debug listener on, so parent-level attribute handling reports through
    // the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxyApplier = new ViewGroupStyleApplier(getView());
    viewGroupProxyApplier.setDebugListener(getDebugListener());
    viewGroupProxyApplier.apply(s);
  }

  public static void assertStylesContainSameAttributes(final Context context) {

  }

  public void applyDefault() {
    apply(NewGratusPassBasicPlanHeaderView.Companion.getDefaultStyle());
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

    /**
     * Builds the accumulated style and applies it through a fresh applier for the given view. It
     * then returns the builder cast to its own type so chaining can continue.
     */
    public B applyTo(NewGratusPassBasicPlanHeaderView view) {
      new NewGratusPassBasicPlanHeaderViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, NewGratusPassBasicPlanHeaderViewStyleApplier> {
    public StyleBuilder(NewGratusPassBasicPlanHeaderViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Adds the view's companion default style. The model's static defaultStyle, withDefaultStyle
      // and styleBuilder all start from this.
      add(NewGratusPassBasicPlanHeaderView.Companion.getDefaultStyle());
      return this;
    }
  }
}
