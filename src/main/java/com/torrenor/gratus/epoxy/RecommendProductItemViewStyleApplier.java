/*
 * Paris style applier for the product item view. The view has no attributes of its own, so
 * applyParent hands every style to the ViewGroup applier. StyleBuilder starts from the view's
 * default style through addDefault and can apply the built style to any view of this type.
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
    public final class RecommendProductItemViewStyleApplier extends StyleApplier<RecommendProductItemView, RecommendProductItemView> {
      public RecommendProductItemViewStyleApplier(RecommendProductItemView view) {
        super(view);
      }

    @Override
    protected void applyParent(Style style) {
        // The ViewGroup applier works on the same view and shares this applier's debug listener.
        final StyleApplier<ViewGroupProxy, ViewGroup> myParentStyleApplier = new ViewGroupStyleApplier(getView());
        myParentStyleApplier.setDebugListener(getDebugListener());
        myParentStyleApplier.apply(style);
    }

      @UiThread
      public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RecommendProductItemViewStyleApplier> {

        public StyleBuilder(RecommendProductItemViewStyleApplier applier) {
          super(applier);
        }

        public StyleBuilder() {
        }

          /**
           * Seeds the builder with the view's default style so that later additions build on it.
           */
          public RecommendProductItemViewStyleApplier.StyleBuilder addDefault() {
                add(RecommendProductItemView.Companion.getDefaultStyle());
                return this;
            }
      }

      public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
          super(applier);
        }

        public BaseStyleBuilder() {
        }

        @SuppressWarnings("unchecked")
          public B applyTo(RecommendProductItemView view) {
            new RecommendProductItemViewStyleApplier(view).apply(build());
            return (B) this;
        }
      }

  public void applyDefault() {
    this.apply(RecommendProductItemView.Companion.getDefaultStyle());
  }

      /**
       * The builder is bound to this applier's view.
       */
      public RecommendProductItemViewStyleApplier.StyleBuilder builder() {
        return new RecommendProductItemViewStyleApplier.StyleBuilder(this);
      }

      public static void assertStylesContainSameAttributes(Context context) {}
    }
