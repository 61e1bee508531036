/*
 * Applies Paris styles to a SelectMemberPointView. applyParent passes the same style to
 * ViewGroupStyleApplier, so ViewGroup-level attributes are handled there. The builders collect
 * attributes into a Style, and addDefault seeds that Style from the view's companion default.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

// @formatter:off
/**
 * @see com.torrenor.gratus.epoxy.SelectMemberPointView.Companion#getDefaultStyle()
 */
@UiThread
public final class SelectMemberPointViewStyleApplier extends StyleApplier<SelectMemberPointView, SelectMemberPointView> {


  public SelectMemberPointViewStyleApplier(SelectMemberPointView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The debug listener is passed on so that reports from the ViewGroup level reach the same
    // listener as this applier's own.
    final StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    apply(SelectMemberPointView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the Style collected so far and applies it to the given view at once, then returns the
     * builder so more calls can be chained.
     */
    public B applyTo(SelectMemberPointView view) {
      new SelectMemberPointViewStyleApplier(view).apply(build());
      return (B) this;
    }

  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SelectMemberPointViewStyleApplier> {
    public StyleBuilder(SelectMemberPointViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(SelectMemberPointView.Companion.getDefaultStyle());
      return this;
    }

  }

}
// @formatter:on
