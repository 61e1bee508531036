/*
 * Applies Paris styles to the related-product view, passing each style first to the ViewGroup
 * parent applier so inherited attributes are handled there. The default style comes from the
 * view's companion object. StyleBuilder collects attributes, optionally starting from that
 * default, and the list-item model uses it to build and apply row styles.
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
public final class RelatedProductViewStyleApplier extends StyleApplier<RelatedProductView, RelatedProductView> {

  public RelatedProductViewStyleApplier(RelatedProductView view) {
        super(view);
  }

    @Override
    protected void applyParent(Style style) {
      // The parent applier shares this applier's debug listener, so ViewGroup-level attributes
      // report through the same channel.
      StyleApplier<ViewGroupProxy, ViewGroup> parentStyleApplier =
        new ViewGroupStyleApplier(getView());
      parentStyleApplier.setDebugListener(getDebugListener());
      parentStyleApplier.apply(style);
    }

  public void applyDefault() {
    apply(RelatedProductView.Companion.getDefaultStyle());
    }

  public static void assertStylesContainSameAttributes(Context context) {
  }


    public RelatedProductViewStyleApplier.StyleBuilder builder() {
    return new RelatedProductViewStyleApplier.StyleBuilder(this);
    }

  /**
   * Builds styles for {@link RelatedProductView}.
   */
  @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<RelatedProductViewStyleApplier.StyleBuilder, RelatedProductViewStyleApplier> {

    public StyleBuilder(RelatedProductViewStyleApplier styleApplier) {
        super(styleApplier);
    }

    @SuppressWarnings("WeakerAccess")
    public StyleBuilder() {
        super();
    }

    /**
     * Adds the view's default attributes; attributes added later override them.
     */
    public RelatedProductViewStyleApplier.StyleBuilder addDefault() {
      add(RelatedProductView.Companion.getDefaultStyle());
      return this;
        }
  }

  /**
   * Base class of {@link RelatedProductViewStyleApplier.StyleBuilder}.
   */
    public abstract static class BaseStyleBuilder<B extends RelatedProductViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
        extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
        super(styleApplier);
    }

    @SuppressWarnings("WeakerAccess")
    public BaseStyleBuilder() {}

    /**
     * Builds the collected style and applies it through a new applier for the given view.
     */
    public B applyTo(RelatedProductView view) {
      new RelatedProductViewStyleApplier(view).apply(build());
      //noinspection unchecked
      return (B) this;
    }
  }
}
