/*
 * Applies Paris styles to a HomeLiveStreamView, handing ViewGroup-level attributes to
 * ViewGroupStyleApplier. It also supplies the builder the model uses to compose styles from the
 * view's default style plus overrides.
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
public final class HomeLiveStreamViewStyleApplier extends StyleApplier<HomeLiveStreamView, HomeLiveStreamView> {
    public HomeLiveStreamViewStyleApplier(HomeLiveStreamView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @Override
    protected void applyParent(Style style) {
        // Delegates parent attributes to a ViewGroup applier on the same view, sharing this
        // applier's debug listener.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    /**
     * Applies the view's default style directly, without a builder.
     */
    public void applyDefault() {
        this.apply(HomeLiveStreamView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HomeLiveStreamViewStyleApplier> {
        public StyleBuilder(HomeLiveStreamViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Appends the view's default style; HomeLiveStreamViewModel_ calls this first so callback
         * overrides are added after it.
         */
        public StyleBuilder addDefault() {
            this.add(HomeLiveStreamView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style and applies it to the given view in one step, returning the
         * builder for further chaining.
         */
        public B applyTo(HomeLiveStreamView view) {
            (new HomeLiveStreamViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }
    }
}
