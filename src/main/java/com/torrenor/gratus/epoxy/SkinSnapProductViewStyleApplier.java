/*
 * Applies styles to a SkinSnapProductView: apply resolves a Style, and applyParent passes it to a
 * ViewGroupStyleApplier on the same view so the inherited ViewGroup attributes are set too.
 * StyleBuilder gathers styles into one Style, and addDefault adds the view's companion default
 * style.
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
public final class SkinSnapProductViewStyleApplier
        extends StyleApplier<SkinSnapProductView, SkinSnapProductView> {

    public SkinSnapProductViewStyleApplier(SkinSnapProductView view) {
        super(view);
    }

    @Override protected void applyParent(Style style) {
        // The ViewGroup applier wraps the same view, and it gets this applier's debug listener so
        // the parent pass reports to the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
        superApplier.setDebugListener(getDebugListener());
        superApplier.apply(style);
    }

    public void applyDefault() {
        // The default style comes from the view's companion object, so applyDefault and
        // StyleBuilder.addDefault use the same Style.
        apply(com.torrenor.gratus.epoxy.SkinSnapProductView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    static public final class StyleBuilder
            extends BaseStyleBuilder<StyleBuilder, SkinSnapProductViewStyleApplier> {

      public StyleBuilder(SkinSnapProductViewStyleApplier applier) {
        super(applier);
      }

      /**
       * This builder has no applier, so applyTo is how its style reaches a view.
       */
      public StyleBuilder() {
      }

      public StyleBuilder addDefault() {
          add(com.torrenor.gratus.epoxy.SkinSnapProductView.Companion.getDefaultStyle());
          return this;
      }
    }

    static public abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends
            StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Each call builds the gathered style and applies it through a new applier for the given
         * view. It returns this cast to B so chained calls keep the concrete builder type.
         */
        public B applyTo(SkinSnapProductView view) {
            SkinSnapProductViewStyleApplier applier = new SkinSnapProductViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }
    }
}
