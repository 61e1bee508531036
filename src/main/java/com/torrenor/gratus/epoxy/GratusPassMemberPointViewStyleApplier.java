/*
 * Applies a Paris Style to a GratusPassMemberPointView and offers a builder for such styles.
 * Attributes inherited from ViewGroup are handed to a ViewGroupStyleApplier for the same view. The
 * model class uses StyleBuilder to make its default and custom styles, and this applier to apply
 * them during bind.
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
public final class GratusPassMemberPointViewStyleApplier extends StyleApplier<GratusPassMemberPointView, GratusPassMemberPointView> {

  public GratusPassMemberPointViewStyleApplier(GratusPassMemberPointView view) {
      super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent-level attributes are applied by a ViewGroup applier wrapping the same view, which
    // receives this applier's debug listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxy
              = new ViewGroupStyleApplier(getView());
    viewGroupProxy.setDebugListener(getDebugListener());
    viewGroupProxy.apply(style);
  }

  public void applyDefault() {
    // Applies the default style that GratusPassMemberPointView's companion object supplies.
    this.apply(GratusPassMemberPointView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
      // The returned builder is tied to this applier.
      return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
      
  }

  /**
   * Use a {@link StyleBuilder} to build a style for GratusPassMemberPointView. Simply call the attribute
   * methods for the values you would like to add to the style, then call {@link #build()} to create the
   * built Style instance.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<GratusPassMemberPointViewStyleApplier.StyleBuilder, GratusPassMemberPointViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(GratusPassMemberPointViewStyleApplier proxy) {
        super(proxy);
    }

    /**
     * Adds the view's default style to the builder; the caller can then add further attributes
     * before build.
     */
    public StyleBuilder addDefault() {
      add(GratusPassMemberPointView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends GratusPassMemberPointViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A proxy) {
      super(proxy);
    }

    public B applyTo(GratusPassMemberPointView view) {
        // Builds a style from everything added so far and applies it immediately to the given view
        // through a new applier. It returns the builder so chaining can continue.
        new GratusPassMemberPointViewStyleApplier(view).apply(this.build());
        return (B) this;
    }
  }
}
