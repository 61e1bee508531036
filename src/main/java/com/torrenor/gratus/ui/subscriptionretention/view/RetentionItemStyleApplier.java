/*
 * Applies Paris styles to a RetentionItem. Parent attributes are passed to a ViewGroupStyleApplier
 * that shares this applier's debug listener, and the builders start from RetentionItem's default
 * style through addDefault. The model uses StyleBuilder to create its shared and custom styles,
 * and this applier to put them on a view.
 */
package com.torrenor.gratus.ui.subscriptionretention.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class RetentionItemStyleApplier extends StyleApplier<RetentionItem, RetentionItem> {
  public RetentionItemStyleApplier(RetentionItem view) {
    super(view);
  }

  @Override
  protected void applyParent(final Style style) {
    // Parent attributes go through the ViewGroup applier, which reuses the debug listener so its
    // output goes to the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(RetentionItem.Companion.getDEFAULT_STYLE());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RetentionItemStyleApplier> {
    public StyleBuilder(RetentionItemStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(RetentionItem.Companion.getDEFAULT_STYLE());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(RetentionItem view) {
      // Builds the style and applies it with a new applier for the given view, separate from any
      // applier passed to the constructor.
      new RetentionItemStyleApplier(view).apply(this.build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
