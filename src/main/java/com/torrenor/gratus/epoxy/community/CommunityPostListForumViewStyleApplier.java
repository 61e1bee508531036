package com.torrenor.gratus.epoxy.community;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class CommunityPostListForumViewStyleApplier extends StyleApplier<CommunityPostListForumView, CommunityPostListForumView> {
  public CommunityPostListForumViewStyleApplier(CommunityPostListForumView view) {
    super(view);
  }

  /**
   * Has no body, so calling it checks nothing.
   */
  public static void assertStylesContainSameAttributes(Context context) {
  }

  @Override
  protected void applyParent(Style style) {
    // Parent attributes go to the ViewGroup applier on the same view. Without this, attributes a
    // style inherits from ViewGroup would not be applied.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    // Shares the debug listener so problems found while applying parent attributes are reported to
    // the same place.
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    // Uses the default style defined on the view's Kotlin companion, the same style that
    // addDefault adds.
    apply(CommunityPostListForumView.Companion.getDefaultStyle());
  }

  /**
   * Returns a new style builder that uses this style applier.
   */
  public CommunityPostListForumViewStyleApplier.StyleBuilder builder() {
    return new CommunityPostListForumViewStyleApplier.StyleBuilder(this);
  }

  /**
   * A {@code Style.Builder} subclass that knows how to apply {@code CommunityPostListForumViews}.
   */
  @UiThread
  public static final class StyleBuilder extends CommunityPostListForumViewStyleApplier.BaseStyleBuilder<StyleBuilder, CommunityPostListForumViewStyleApplier> {
    public StyleBuilder(CommunityPostListForumViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(CommunityPostListForumView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * A {@code Style.Builder} subclass that can build styles for any {@link CommunityPostListForumView}.
   */
  public abstract static class BaseStyleBuilder<B extends CommunityPostListForumViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Applies the current style to the given view and returns the style builder.
     */
    public B applyTo(CommunityPostListForumView view) {
      // Builds the style and applies it through a new applier for the given view. The builder can
      // then be reused on other views.
      new CommunityPostListForumViewStyleApplier(view).apply(build());
      // This unchecked cast relies on each subclass naming itself as B, as StyleBuilder does.
      return (B) this;
    }
  }
}
