/*
 * Applies Paris Style objects to a LiveStreamingLandingSmallItemView and builds such styles.
 * Attributes that ViewGroup understands are passed on to ViewGroupStyleApplier. StyleBuilder
 * starts from the view's default style through addDefault, and the model relies on that for both
 * its default and its custom styles.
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
public final class LiveStreamingLandingSmallItemViewStyleApplier extends StyleApplier<LiveStreamingLandingSmallItemView, LiveStreamingLandingSmallItemView> {

  public LiveStreamingLandingSmallItemViewStyleApplier(LiveStreamingLandingSmallItemView view
  ) {
    super(view);
  }

  /**
   * Hands the same style to the ViewGroup applier, sharing the debug listener, so that inherited
   * ViewGroup attributes are applied as well.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  public void applyDefault() {
    apply(LiveStreamingLandingSmallItemView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it to the given view at once, returning the builder
     * for further chaining.
     */
    public B applyTo(LiveStreamingLandingSmallItemView view) {
      new LiveStreamingLandingSmallItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,
      LiveStreamingLandingSmallItemViewStyleApplier> {

    public StyleBuilder(LiveStreamingLandingSmallItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(LiveStreamingLandingSmallItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * Returns a builder bound to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }
}
