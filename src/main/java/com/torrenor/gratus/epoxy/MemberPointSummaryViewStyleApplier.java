/*
 * A Paris style applier that applies Style objects to a MemberPointSummaryView. Attributes
 * inherited from ViewGroup are handed to a ViewGroupStyleApplier, and the builders start from the
 * view's default style supplied by its companion.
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
public final class MemberPointSummaryViewStyleApplier extends StyleApplier<MemberPointSummaryView, MemberPointSummaryView> {
    public MemberPointSummaryViewStyleApplier(MemberPointSummaryView view) {
      super(view);
    }

    public MemberPointSummaryViewStyleApplier.StyleBuilder builder() {
      return new MemberPointSummaryViewStyleApplier.StyleBuilder(this);
    }

    /**
     * Sets the style specified by {@link MemberPointSummaryView.Companion#getDefaultStyle}.
     */
    public void applyDefault() {
      apply(MemberPointSummaryView.Companion.getDefaultStyle());
    }

    @Override
    protected void applyParent(Style styleWrapper) {
      // The delegate gets the same debug listener, so attributes applied at the ViewGroup level
      // report to the same place as this applier.
      StyleApplier<ViewGroupProxy, ViewGroup> delegate = new ViewGroupStyleApplier(
              this.getView());
      delegate.setDebugListener(getDebugListener());
      delegate.apply(styleWrapper);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<MemberPointSummaryViewStyleApplier.StyleBuilder, MemberPointSummaryViewStyleApplier> {
      public StyleBuilder() {
      }

      public StyleBuilder(MemberPointSummaryViewStyleApplier styleApplier) {
        super(styleApplier);
      }

      /**
       * Adds the view's default style.
       */
      public MemberPointSummaryViewStyleApplier.StyleBuilder addDefault() {
        add(MemberPointSummaryView.Companion.getDefaultStyle());
        return this;
      }
    }

    /**
     * This base builder extends the ViewGroup builder, so ViewGroup attributes can be added
     * alongside this view's. B is the concrete builder type, returned for chaining.
     */
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
      public BaseStyleBuilder() {
      }

      public BaseStyleBuilder(A styleApplier) {
        super(styleApplier);
      }

      /**
       * Applies the built style to the given view.
       */
      public B applyTo(MemberPointSummaryView view) {
        // Builds the accumulated style, applies it to the given view through a new applier, and
        // returns this builder so calls can continue.
        new MemberPointSummaryViewStyleApplier(view).apply(build());
        return (B) this;
      }
    }
  }
