/*
 * Applies Paris styles to a CommunityCardView2022. The applier first passes each style to a
 * ViewGroupStyleApplier on the same view, so ViewGroup attributes are handled there, and takes its
 * default style from the view's companion object. The builders collect attributes into a Style
 * that applyTo or an applier then applies.
 */
package com.torrenor.gratus.epoxy.community;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Must run on the UI thread, since applying a style changes the view.
 */
@UiThread
public final class CommunityCardView2022StyleApplier extends StyleApplier<CommunityCardView2022, CommunityCardView2022> {
  public CommunityCardView2022StyleApplier(CommunityCardView2022 view) {
    super(view);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style style) {
    // ViewGroup attributes go through a separate applier wrapping the same view; passing on the
    // debug listener sends that applier's reports to the same place as this one's.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * Applies the default style defined on the view's companion object.
   */
  public void applyDefault() {
    this.apply(CommunityCardView2022.Companion.getDefaultStyle());
  }

  /**
   * B is the builder's own type, so inherited chained calls return the concrete builder, such as
   * StyleBuilder, instead of the base class.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * A builder made without an applier can still use applyTo, which creates its own applier.
     */
    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected style and applies it to the given view through a new applier. The cast
     * to B holds when a subclass names itself as B, as StyleBuilder does.
     */
    public B applyTo(CommunityCardView2022 view) {
      CommunityCardView2022StyleApplier applier = new CommunityCardView2022StyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityCardView2022StyleApplier> {
    public StyleBuilder(CommunityCardView2022StyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the companion object's default style to the attributes this builder collects.
     */
    public StyleBuilder addDefault() {
      this.add(CommunityCardView2022.Companion.getDefaultStyle());
      return this;
    }
  }
}
