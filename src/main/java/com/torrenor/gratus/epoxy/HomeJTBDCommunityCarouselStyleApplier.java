/*
 * Applies Paris styles to HomeJTBDCommunityCarousel views and builds such styles. The carousel's
 * attributes are handled at the ViewGroup level, so applyParent passes each style to
 * ViewGroupStyleApplier. The default style comes from the carousel's companion object, which both
 * applyDefault and StyleBuilder.addDefault use.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies a {@link Style} to a {@link HomeJTBDCommunityCarousel}.
 */
@UiThread
public final class HomeJTBDCommunityCarouselStyleApplier extends
    StyleApplier<HomeJTBDCommunityCarousel, HomeJTBDCommunityCarousel> {

  public HomeJTBDCommunityCarouselStyleApplier(HomeJTBDCommunityCarousel view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier gets this applier's debug listener, so attribute problems found at the
    // ViewGroup level are reported through the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
    styleApplier.setDebugListener(this.getDebugListener());
    styleApplier.apply(style);
  }

  /**
   * Applies the default style for {@link HomeJTBDCommunityCarousel}.
   */
  public void applyDefault() {
    // Uses the same companion default that StyleBuilder.addDefault adds.
    apply(HomeJTBDCommunityCarousel.Companion.getDefaultStyle());
  }

  /**
   * Start building a new {@link StyleBuilder} applied to a {@link HomeJTBDCommunityCarousel}.
   */
  public StyleBuilder builder() {
    // The builder keeps this applier, so the style it builds can be applied to this applier's
    // view.
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,
      HomeJTBDCommunityCarouselStyleApplier> {
    public StyleBuilder(HomeJTBDCommunityCarouselStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
      super();
    }

    public StyleBuilder addDefault() {
      // Adds the companion default style to the attributes collected so far.
      add(HomeJTBDCommunityCarousel.Companion.getDefaultStyle());
      return this;
    }

  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends
      StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    public B applyTo(HomeJTBDCommunityCarousel view) {
      // Builds the collected style and applies it to the given view through a new applier; the
      // builder is returned cast to its own type for chaining.
      new HomeJTBDCommunityCarouselStyleApplier(view).apply(this.build());
      return (B) this;
    }

  }
}
