/*
 * Applies Paris styles to a BrandStoryView, handing attributes at the ViewGroup level to
 * ViewGroupStyleApplier through applyParent. StyleBuilder and addDefault start from the view's
 * default style; the model uses them to build its defaultStyle and custom styles, and applies them
 * during binding.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class BrandStoryViewStyleApplier extends StyleApplier<BrandStoryView, BrandStoryView> {

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BrandStoryViewStyleApplier> {
    public StyleBuilder() {}

    public StyleBuilder(BrandStoryViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(BrandStoryView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * Extends the ViewGroup builder, so every ViewGroup attribute can be set on a BrandStoryView
   * style.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {}

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(BrandStoryView view) {
      // Builds and applies in one step, on a new applier for the given view.
      BrandStoryViewStyleApplier applier = new BrandStoryViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }

  /**
   * The body is empty, so calling it checks nothing.
   */
  public static void assertStylesContainSameAttributes(Context context) {}

  public BrandStoryViewStyleApplier(BrandStoryView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(this.getView());
    // The debug listener is passed down, so parent attributes report through the same listener.
    parentApplier.setDebugListener(this.getDebugListener());
    parentApplier.apply(style);
  }

  public void applyDefault() {
    this.apply(BrandStoryView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }
}
