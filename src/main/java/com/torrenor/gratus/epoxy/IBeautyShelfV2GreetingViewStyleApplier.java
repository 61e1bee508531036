/*
 * A Paris style applier for IBeautyShelfV2GreetingView: applyParent passes the same Style to a
 * ViewGroupStyleApplier, so ViewGroup-level attributes are applied too. StyleBuilder collects
 * styles, and addDefault adds the view's companion default style. BaseStyleBuilder adds applyTo,
 * which builds the collected style and applies it to a view in one call. The class is marked
 * @UiThread.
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
public final class IBeautyShelfV2GreetingViewStyleApplier extends
    StyleApplier<IBeautyShelfV2GreetingView, IBeautyShelfV2GreetingView> {
  public IBeautyShelfV2GreetingViewStyleApplier(IBeautyShelfV2GreetingView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    // The parent applier shares this applier's debug listener, so debug output covers both levels.
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(IBeautyShelfV2GreetingView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    // The returned builder is tied to this applier, not detached like one made with the
    // no-argument constructor.
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, IBeautyShelfV2GreetingViewStyleApplier> {
    public StyleBuilder(IBeautyShelfV2GreetingViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
      super();
    }

    /**
     * Adds the companion default style and returns the builder for chaining, as the model's
     * styleBuilder and defaultStyle rely on.
     */
    public IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder addDefault() {
      add(IBeautyShelfV2GreetingView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    @SuppressWarnings("unchecked")
    public B applyTo(IBeautyShelfV2GreetingView view) {
      // A new applier is made for the given view on each call, and the builder itself is returned
      // for chaining.
      new IBeautyShelfV2GreetingViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
