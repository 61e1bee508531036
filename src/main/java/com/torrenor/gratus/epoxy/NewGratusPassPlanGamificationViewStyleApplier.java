/*
 * Applies Paris styles to a NewGratusPassPlanGamificationView. The view's own attributes go
 * through the StyleApplier base, while inherited ViewGroup attributes are handed to a
 * ViewGroupStyleApplier in applyParent. The nested builders collect styles, then either return
 * them to this applier or, through applyTo, style a given view at once.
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
public final class NewGratusPassPlanGamificationViewStyleApplier
        extends StyleApplier<NewGratusPassPlanGamificationView, NewGratusPassPlanGamificationView> {

    public NewGratusPassPlanGamificationViewStyleApplier(NewGratusPassPlanGamificationView view) {
        super(view);
    }

    /**
     * A new ViewGroupStyleApplier is made on the same view for each call, and it is given this
     * applier's debug listener first so that parent-level attribute reports reach the same
     * listener.
     */
    @Override protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(NewGratusPassPlanGamificationView.Companion.getDefaultStyle());
    }

    @UiThread
    public static final class StyleBuilder
            extends BaseStyleBuilder<StyleBuilder, NewGratusPassPlanGamificationViewStyleApplier> {

        public StyleBuilder(NewGratusPassPlanGamificationViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /**
         * Only queues the view's default style in the builder; nothing is applied until the built
         * style reaches an applier.
         */
        public StyleBuilder addDefault() {
            add(NewGratusPassPlanGamificationView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        @SuppressWarnings("unchecked")
        public B applyTo(NewGratusPassPlanGamificationView view) {
            NewGratusPassPlanGamificationViewStyleApplier styleApplier =
                new NewGratusPassPlanGamificationViewStyleApplier(view);
            styleApplier.apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    public static void assertStylesContainSameAttributes(
        Context context) {
    }
}
