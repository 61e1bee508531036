/*
 * Applies Paris styles to a SkinSnapMissionUnlockedRewardView and builds such styles. applyParent
 * passes the same style to a ViewGroup applier, so attributes the view inherits from ViewGroup are
 * handled there. StyleBuilder starts from the view's default style through addDefault, and the
 * model uses it for its shared default and in styleBuilder.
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
public final class SkinSnapMissionUnlockedRewardViewStyleApplier extends StyleApplier<SkinSnapMissionUnlockedRewardView, SkinSnapMissionUnlockedRewardView> {
  public SkinSnapMissionUnlockedRewardViewStyleApplier(SkinSnapMissionUnlockedRewardView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Handing over the debug listener lets debug reports cover the parent attributes as well.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(SkinSnapMissionUnlockedRewardView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A a) {
      super(a);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style and applies it to the given view with a new applier, then returns the
     * builder so calls can continue.
     */
    public B applyTo(SkinSnapMissionUnlockedRewardView view) {
      new SkinSnapMissionUnlockedRewardViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapMissionUnlockedRewardViewStyleApplier> {
    public StyleBuilder(SkinSnapMissionUnlockedRewardViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(SkinSnapMissionUnlockedRewardView.Companion.getDefaultStyle());
      return this;
    }
  }
}
