/*
 * Paris style applier for InBodyReportView. It applies a Style to one view and hands the
 * attributes its parent level handles to a ViewGroupStyleApplier. Its builders can start from the
 * default style exposed by the view's companion through addDefault. A builder from builder() is
 * bound to this applier, while applyTo makes a fresh applier for each view it styles.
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
 * Style applier for {@link InBodyReportView}.
 */
@UiThread
public final class InBodyReportViewStyleApplier
    extends StyleApplier<InBodyReportView, InBodyReportView> {

  public InBodyReportViewStyleApplier(InBodyReportView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent-level attributes go to a ViewGroup applier wrapping the same view, and the debug
    // listener is passed on so both levels report to it.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier =
        new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public void applyDefault() {
    apply(InBodyReportView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>  {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Applies this style directly to the given view.
     */
    public B applyTo(InBodyReportView view) {
      new InBodyReportViewStyleApplier(view).apply(build());
      // The cast holds because B is the concrete builder's own type, so chained calls keep that
      // type.
      return (B) this;
    }

  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, InBodyReportViewStyleApplier> {
    public StyleBuilder(InBodyReportViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(InBodyReportView.Companion.getDefaultStyle());
      return this;
    }
  }
}
