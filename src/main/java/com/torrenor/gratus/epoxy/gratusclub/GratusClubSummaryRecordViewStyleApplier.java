/*
 * Applies Paris styles to the summary record view. StyleBuilder instances seeded by addDefault
 * start from the view's default style, and ViewGroup-level attributes are handed to
 * ViewGroupStyleApplier through applyParent along with this applier's debug listener.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/** @see GratusClubSummaryRecordView */
// CHECKSTYLE:OFF
@UiThread
public final class GratusClubSummaryRecordViewStyleApplier extends StyleApplier<GratusClubSummaryRecordView, GratusClubSummaryRecordView> {

  public GratusClubSummaryRecordViewStyleApplier(GratusClubSummaryRecordView view) {
    super(view);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubSummaryRecordViewStyleApplier> {
    public StyleBuilder(GratusClubSummaryRecordViewStyleApplier applier) {
      super(applier);
    }

    @SuppressWarnings({ "WeakerAccess" })
    public StyleBuilder addDefault() {
      add(GratusClubSummaryRecordView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  /**
   * Base builder shared by StyleBuilder; applyTo builds the accumulated style and applies it to
   * the given view through a new applier, returning the builder for chaining.
   */
  public static abstract class BaseStyleBuilder <B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
        super(applier);
    }

    /** Apply this style to another view instance. */
    @SuppressWarnings("unchecked")
    public B applyTo(GratusClubSummaryRecordView view) {
      new GratusClubSummaryRecordViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
    styleApplier.setDebugListener(getDebugListener());
    styleApplier.apply(style);
  }

  /**
   * Applies the view's companion default style directly, without going through a builder.
   */
  @SuppressWarnings({ "unchecked", "WeakerAccess" })
  public void applyDefault() {
    apply(GratusClubSummaryRecordView.Companion.getDefaultStyle());
  }

  /**
   * Returns a builder tied to this applier, unlike the no-argument StyleBuilder the model creates.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @SuppressWarnings({ "unchecked", "WeakerAccess" })
  public static void assertStylesContainSameAttributes(Context context) {
  }
}
// CHECKSTYLE:ON
