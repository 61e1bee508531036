/*
 * Paris style applier for TwoStepsView. It applies a Style to the view, handing the style to the
 * ViewGroup applier for parent attributes, and offers builders that start from TwoStepsView's
 * default style; TwoStepsViewModel_ uses StyleBuilder.addDefault for its default style and uses
 * this applier in bind and in its style check.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class TwoStepsViewStyleApplier extends StyleApplier<TwoStepsView, TwoStepsView> {
   public TwoStepsViewStyleApplier(TwoStepsView view) {
      super(view);
   }

   @Override
   protected void applyParent(Style style) {
      // Parent attributes go through ViewGroupStyleApplier, which is given this applier's debug
      // listener so its reports go to the same place.
      ViewGroupStyleApplier parentStyle = new ViewGroupStyleApplier(this.getView());
      parentStyle.setDebugListener(this.getDebugListener());
      parentStyle.apply(style);
   }

   public void applyDefault() {
      this.apply(TwoStepsView.Companion.getDefaultStyle());
   }

   public StyleBuilder builder() {
      return new StyleBuilder(this);
   }

   public static void assertStylesContainSameAttributes(Context context) {

   }

   @UiThread
   public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TwoStepsViewStyleApplier> {

      public StyleBuilder addDefault() {
         this.add(TwoStepsView.Companion.getDefaultStyle());
         return this;
      }

      public StyleBuilder(TwoStepsViewStyleApplier styleApplier) {
         super(styleApplier);
      }

      public StyleBuilder() {
      }
   }

   public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
      public BaseStyleBuilder(A styleApplier) {
         super(styleApplier);
      }

      /**
       * Builds the accumulated style, applies it to the given view with a new applier, and returns
       * the builder so chaining can continue.
       */
      public B applyTo(TwoStepsView view) {
         (new TwoStepsViewStyleApplier(view)).apply(this.build());
         return (B) this;
      }

      public BaseStyleBuilder() {
      }
   }
}
