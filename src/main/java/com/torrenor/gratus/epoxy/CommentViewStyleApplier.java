/*
 * Applies Paris styles to a CommentView by handing the whole style to the ViewGroup applier
 * through applyParent. The nested builders collect styles, and addDefault starts from
 * CommentView's default style. CommentViewModel_ uses these builders for its default, custom and
 * per-bind styling.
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
public final class CommentViewStyleApplier extends StyleApplier<CommentView, CommentView> {

  public CommentViewStyleApplier(CommentView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The ViewGroup applier shares this applier's debug listener and receives the full style.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxyStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupProxyStyleApplier.setDebugListener(getDebugListener());
    viewGroupProxyStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(CommentView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommentViewStyleApplier> {

    public StyleBuilder(CommentViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Adds CommentView's companion default style, and the builder is returned for chaining.
      this.add(CommentView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    @SuppressWarnings("unchecked")
    public B applyTo(CommentView view) {
      // A fresh applier is made for the given view, and the built style is applied through it. The
      // builder is returned as B for further chaining.
      CommentViewStyleApplier applier = new CommentViewStyleApplier(view);
      applier.apply(this.build());
      return (B) this;
    }
  }
}
