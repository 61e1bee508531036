/*
 * Applies Paris styles to a CheckBoxHtmlTitleView; applyParent hands the same style to a ViewGroup
 * applier for the view, so ViewGroup attributes are styled as well. StyleBuilder gathers styles
 * and can start from the view's companion default, and BaseStyleBuilder.applyTo builds the result
 * and applies it to a given view in one call.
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
public final class CheckBoxHtmlTitleViewStyleApplier extends StyleApplier<CheckBoxHtmlTitleView, CheckBoxHtmlTitleView> {
  public CheckBoxHtmlTitleViewStyleApplier(CheckBoxHtmlTitleView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The debug listener is passed on so reports from the parent applier reach the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(CheckBoxHtmlTitleView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CheckBoxHtmlTitleViewStyleApplier> {
    public StyleBuilder(CheckBoxHtmlTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(CheckBoxHtmlTitleView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
     super();
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(CheckBoxHtmlTitleView view) {
      // Builds a new Style on each call and applies it through a fresh applier for the given view,
      // not through the builder's own applier.
      new CheckBoxHtmlTitleViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
     super();
    }
  }
}
