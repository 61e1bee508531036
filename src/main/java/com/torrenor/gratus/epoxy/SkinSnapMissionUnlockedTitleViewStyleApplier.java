/*
 * Paris style applier for SkinSnapMissionUnlockedTitleView: it applies a Style to the view, and
 * its StyleBuilder assembles the default and custom styles the model uses. ViewGroup-level
 * attributes are handled by delegating to ViewGroupStyleApplier in applyParent.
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
public final class SkinSnapMissionUnlockedTitleViewStyleApplier extends StyleApplier<SkinSnapMissionUnlockedTitleView, SkinSnapMissionUnlockedTitleView> {
  public SkinSnapMissionUnlockedTitleViewStyleApplier(SkinSnapMissionUnlockedTitleView view) {
    super(view);
  }

  /**
   * Gives the ViewGroup applier the same style and debug listener, so parent attributes are
   * applied and reported through one listener.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> ret = new ViewGroupStyleApplier(getView());
    ret.setDebugListener(getDebugListener());
          ret.apply(style);
  }

  public void applyDefault() {
    this.apply(SkinSnapMissionUnlockedTitleView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context_) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapMissionUnlockedTitleViewStyleApplier> {
    public StyleBuilder(SkinSnapMissionUnlockedTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's companion default style; both the model's static default and its
     * styleBuilder start from this.
     */
    public StyleBuilder addDefault() {
      this.add(SkinSnapMissionUnlockedTitleView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it to the given view through a new applier,
     * returning the builder for further chaining.
     */
    public B applyTo(final SkinSnapMissionUnlockedTitleView view) {
      new SkinSnapMissionUnlockedTitleViewStyleApplier(view).apply(this.build());
      return (B) this;
    }
  }
}
