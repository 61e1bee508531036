package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class ShopCardViewStyleApplier extends StyleApplier<ShopCardView, ShopCardView> {
  public static void assertStylesContainSameAttributes(Context context) {
  }

  public ShopCardViewStyleApplier(ShopCardView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style viewStyle) {
    // A ViewGroup applier handles the ViewGroup attributes of the style. It shares the debug
    // listener so its reports go to the same place.
    ViewGroupStyleApplier viewGroupStyleApplier = new ViewGroupStyleApplier(this.getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(viewStyle);
  }

    public void applyDefault() {
        this.apply(ShopCardView.Companion.getDefaultStyle());
    }

    /**
     * Returns a new {@link StyleBuilder} that styles can be written to.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ShopCardViewStyleApplier> {
        /**
         * Create a new style that no attributes are set on.
         */
        public StyleBuilder() {
        }

        /**
         * Create a new style builder.
         */
        public StyleBuilder(ShopCardViewStyleApplier applier) {
            super(applier);
        }

        /**
         * Add all default values for this style.
         */
        public StyleBuilder addDefault() {
            // Starts from the view's default style, and attributes added afterwards go on top of
            // it.
            this.add(ShopCardView.Companion.getDefaultStyle());
            return this;
        }
    }


    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
      /**
       * Create a new style that no attributes are set on.
       */
      public BaseStyleBuilder() {
      }

      /**
       * Create a new style builder.
       */
      public BaseStyleBuilder(A applier) {
        super(applier);
      }

        /**
         * Builds the current style and applies it at once to the given view through a new applier.
         * Returns the builder for chaining.
         */
        public B applyTo(ShopCardView view) {
            new ShopCardViewStyleApplier(view).apply(this.build());
            return (B) this;
        }
    }
}
