/*
 * Paris style applier for GratusClubHistoryRecordView. It hands ViewGroup-level attributes to
 * ViewGroupStyleApplier and takes its default style from the view's companion. StyleBuilder can
 * start empty, wrap an applier, or begin from that default.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusClubHistoryRecordViewStyleApplier extends StyleApplier<GratusClubHistoryRecordView, GratusClubHistoryRecordView> {
  public GratusClubHistoryRecordViewStyleApplier(GratusClubHistoryRecordView view) {
    super(view);
  }

  /**
   * A new ViewGroupStyleApplier applies the parent attributes and shares this applier's debug
   * listener, so reports from both levels reach the same place.
   */
  @Override
  protected void applyParent(Style s) {
    StyleApplier<ViewGroupProxy, ViewGroup> superProxy = new ViewGroupStyleApplier(getView());
    superProxy.setDebugListener(this.getDebugListener());
    superProxy.apply(s);
  }

  public void applyDefault() {
    apply(GratusClubHistoryRecordView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubHistoryRecordViewStyleApplier> {
    public StyleBuilder(GratusClubHistoryRecordViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(GratusClubHistoryRecordView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends GratusClubHistoryRecordViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it with a fresh applier for the given view, then
     * returns the builder for further chaining.
     */
    public B applyTo(GratusClubHistoryRecordView v) {
      new GratusClubHistoryRecordViewStyleApplier(v).apply(this.build());
      return (B) this;
    }
  }
}
