/*
 * Applies Paris styles to a SmartLockerLocationsView and hands the attributes that belong to its
 * ViewGroup parent to the ViewGroup applier. Its builders start from the view's default style and
 * can apply what they build directly to a view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class SmartLockerLocationsViewStyleApplier extends StyleApplier<SmartLockerLocationsView,SmartLockerLocationsView> {
  public  SmartLockerLocationsViewStyleApplier(SmartLockerLocationsView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(final Context context) {
  }

  @Override
  protected void applyParent(Style style) {
    // Passing on the debug listener makes the parent applier report debug events as well.
    StyleApplier<ViewGroupProxy,ViewGroup> superApplier = new android.view.ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    this.apply(SmartLockerLocationsView.Companion.getDefaultStyle());
  }

  public  StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,SmartLockerLocationsViewStyleApplier> {
    public  StyleBuilder() {
    }

    public  StyleBuilder(SmartLockerLocationsViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      // The default comes from the view's companion object, the same source applyDefault uses.
      this.add(SmartLockerLocationsView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder< B extends BaseStyleBuilder<B,A>, A extends StyleApplier<?,?>> extends android.view.ViewGroupStyleApplier.BaseStyleBuilder<B,A> {

    public  BaseStyleBuilder() {
    }

    public  BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the accumulated style, applies it to the given view through a new applier, and
     * returns this builder for further chaining.
     */
    public B applyTo(SmartLockerLocationsView view) {
      SmartLockerLocationsViewStyleApplier applier = new SmartLockerLocationsViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }
}
