/*
 * Paris style applier for ProgressBarView: it applies a Style to the view, passes the same style
 * to the ViewGroup applier through applyParent, and supplies builders whose addDefault seeds the
 * view's default style.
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
public final class ProgressBarViewStyleApplier extends StyleApplier<ProgressBarView, ProgressBarView> {

  public ProgressBarViewStyleApplier(ProgressBarView view) {
    super(view);
  }

  @Override protected void applyParent(Style style) {
    // The same style goes to the ViewGroup applier, which shares this applier's debug listener, so
    // ViewGroup-level attributes in the style take effect.
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    parent.setDebugListener(getDebugListener());
    parent.apply(style);
  }
  
  public void applyDefault() {
    apply(ProgressBarView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ProgressBarViewStyleApplier> {

    public StyleBuilder(ProgressBarViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
      super();
    }

    public StyleBuilder addDefault() {
      add(ProgressBarView.Companion.getDefaultStyle());
      return this;
    }
  }
  
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>  {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
      super();
    }

    @SuppressWarnings("unchecked")
    public B applyTo(ProgressBarView view) {
      new ProgressBarViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
