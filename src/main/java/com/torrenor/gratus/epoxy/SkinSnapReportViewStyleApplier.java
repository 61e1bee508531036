/*
 * Applies Paris Style objects to a SkinSnapReportView. applyParent passes each style on to
 * ViewGroupStyleApplier, which sets the ViewGroup attributes, and StyleBuilder puts styles
 * together starting from the view's default style resource. SkinSnapReportViewModel_ uses the
 * builder for its default styles and uses the applier when binding.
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
public final class SkinSnapReportViewStyleApplier extends StyleApplier<SkinSnapReportView, SkinSnapReportView> {

  public SkinSnapReportViewStyleApplier(SkinSnapReportView view) {
    super(view);
  }

  // Applies the style's ViewGroup attributes through the parent applier.
  @Override
  protected void applyParent(Style style) {
    // A new parent applier is made for each call and shares this applier's debug listener, so its
    // output goes to the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    // The default style resource id is read from the view's companion and applied to the view.
    int style = SkinSnapReportView.Companion.getDefaultStyle();
    apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapReportViewStyleApplier> {
    public StyleBuilder(SkinSnapReportViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
      super();
    }

    public StyleBuilder addDefault() {
      // Adds the view's default style resource, so later additions on the same builder go on top
      // of it.
      int defaultStyle = SkinSnapReportView.Companion.getDefaultStyle();
      this.add(defaultStyle);
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      
    }

    public B applyTo(SkinSnapReportView view) {
      // Builds the style from whatever the builder holds so far and applies it to the given view
      // through a new applier; the cast to B returns the concrete builder type for chaining.
      Style style = this.build();
      (new SkinSnapReportViewStyleApplier(view)).apply(style);
      return (B) this;
    }
  }
}
