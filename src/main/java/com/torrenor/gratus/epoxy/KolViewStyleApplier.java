package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies Paris styles to a KolView. Only attributes known to ViewGroupStyleApplier are handled,
 * through applyParent().
 */
@UiThread
public final class KolViewStyleApplier extends StyleApplier<KolView, KolView> {

  /** Builds a {@link Style} instance for {@link KolView}s. */
  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, KolViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(KolViewStyleApplier applier) {
      super(applier);
    }

    /** Adds a default style to this builder. */
    public StyleBuilder addDefault() {
      // The default style comes from KolView's companion, so builders and applyDefault share one
      // definition.
      add(KolView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /** Applies this style to another {@link KolView}. */
    public B applyTo(KolView view) {
      // Builds a fresh Style on each call and applies it to the given view only.
      new KolViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public KolViewStyleApplier(KolView view) {
    super(view);
  }

  /**
   * Hands the style to a ViewGroupStyleApplier on the same view, passing along this applier's
   * debug listener.
   */
  @Override
  protected void applyParent(Style style) {
      StyleApplier<ViewGroupProxy, ViewGroup> helper = new ViewGroupStyleApplier(getView());
      helper.setDebugListener(getDebugListener());
      helper.apply(style);
  }

  /** Applies a default style to the view. */
  public void applyDefault() {
    apply(KolView.Companion.getDefaultStyle());
  }

  /** Creates a new builder. */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
