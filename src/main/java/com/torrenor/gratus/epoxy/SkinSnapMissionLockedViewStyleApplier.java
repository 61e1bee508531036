/*
 * Applies Paris styles to the locked-mission view, handing parent-level attributes to the
 * view-group applier. It also provides builders seeded from the view's companion default style.
 * The model uses StyleBuilder.addDefault to build both its shared and per-model styles, and it
 * creates a new applier for each view it styles.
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
public final class SkinSnapMissionLockedViewStyleApplier extends StyleApplier<SkinSnapMissionLockedView, SkinSnapMissionLockedView> {
    public SkinSnapMissionLockedViewStyleApplier(SkinSnapMissionLockedView view) {
        super(view);
    }

    /**
     * Passes the style to a view-group applier for the same view and gives it this applier's debug
     * listener, so parent-level attributes report to the same place.
     */
    @Override
    protected void applyParent(Style style) {
        final StyleApplier<ViewGroupProxy, ViewGroup> styleApplier =
                new ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(style);
    }

    public void applyDefault() {
        apply(SkinSnapMissionLockedView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /**
     * Self-typed builder base: B is the concrete builder type, so chained calls and applyTo return
     * it without casts at the call site.
     */
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style, applies it to the given view at once, and returns the
         * builder so it can be chained further.
         */
        public B applyTo(SkinSnapMissionLockedView view) {
            SkinSnapMissionLockedViewStyleApplier styleApplier = new SkinSnapMissionLockedViewStyleApplier(view);
            styleApplier.apply(build());

            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapMissionLockedViewStyleApplier> {

        public StyleBuilder(SkinSnapMissionLockedViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Seeds the builder with the view's default style; the model's styleBuilder calls this
         * before handing the builder to its callback.
         */
        public StyleBuilder addDefault() {
            add(SkinSnapMissionLockedView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
