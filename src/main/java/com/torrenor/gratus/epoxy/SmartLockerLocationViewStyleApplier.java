/*
 * Applies Paris styles to a SmartLockerLocationView. Parent-level attributes are handed to a
 * ViewGroupStyleApplier, and the nested builders collect styles that can start from the view's
 * companion default. The model in this package uses the applier in bind and the builder in
 * styleBuilder and withDefaultStyle.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class SmartLockerLocationViewStyleApplier extends StyleApplier<SmartLockerLocationView, SmartLockerLocationView> {

    public SmartLockerLocationViewStyleApplier(SmartLockerLocationView view) {
        super((view));
    }

    @Override
    protected void applyParent(Style style) {
        // Passing on the debug listener sends the parent applier's reports to the same place as
        // this applier's.
        ViewGroupStyleApplier viewGroupStyleApplier = new ViewGroupStyleApplier(this.getView());
        viewGroupStyleApplier.setDebugListener(this.getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        this.apply(SmartLockerLocationView.Companion.getDefaultStyle());
    }

    public SmartLockerLocationViewStyleApplier.StyleBuilder builder() {
        return new SmartLockerLocationViewStyleApplier.StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SmartLockerLocationViewStyleApplier> {
        public StyleBuilder(SmartLockerLocationViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public SmartLockerLocationViewStyleApplier.StyleBuilder addDefault() {
            // Adds the companion default to whatever the builder already holds. The no-argument
            // constructor followed by this call is how the model builds its default style.
            this.add(SmartLockerLocationView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        public B applyTo(SmartLockerLocationView view) {
            // Builds the collected style, applies it through a new applier for the given view, and
            // returns this builder for further chaining.
            StyleApplier applier = new SmartLockerLocationViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }
    }
}
