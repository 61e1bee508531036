/*
 * Paris style applier for ItemTypeCardView. A Style is passed to apply, either built by
 * StyleBuilder or taken as the default from the view's companion. Its ViewGroup-level part is
 * handled by applyParent through a ViewGroupStyleApplier on the same view. builder returns a
 * StyleBuilder bound to this applier for chained additions.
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
public final class ItemTypeCardViewStyleApplier extends StyleApplier<ItemTypeCardView, ItemTypeCardView> {

  public ItemTypeCardViewStyleApplier(ItemTypeCardView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    // Passing on the debug listener makes the inner applier report to the same listener as this
    // one.
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(ItemTypeCardView.Companion.getDefaultStyle());
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, ItemTypeCardViewStyleApplier> {

    public StyleBuilder(ItemTypeCardViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder addDefault() {
      // Appends the companion's default style to whatever the builder already holds and returns
      // the builder for further chaining.
      add(ItemTypeCardView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /** @return this to build up the style */
    public B applyTo(ItemTypeCardView view) {
      // Each call builds the style and applies it through a fresh applier for the given view, not
      // through the applier this builder was created with.
      new ItemTypeCardViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
