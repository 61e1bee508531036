/*
 * Paris style applier for MemberPointView. Applying a Style first hands the ViewGroup-level
 * attributes to ViewGroupStyleApplier through applyParent. The builder classes collect styles,
 * including the view's default, into one Style that can be applied to a view or stored on a model.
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
public final class MemberPointViewStyleApplier extends StyleApplier<MemberPointView, MemberPointView> {

  public MemberPointViewStyleApplier(MemberPointView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier receives this applier's debug listener, so parent-level style problems
    // are reported the same way.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    apply(MemberPointView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it to the given view at once, then returns the
     * builder typed as its own subclass for chaining.
     */
    public B applyTo(MemberPointView view) {
      new MemberPointViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, MemberPointViewStyleApplier> {

    public StyleBuilder(MemberPointViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      this.add(MemberPointView.Companion.getDefaultStyle());
      return this;
    }
  }
}
