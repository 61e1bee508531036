/*
 * Applies Paris styles to a ReviewView. Any style it applies is also handed to a
 * ViewGroupStyleApplier for the same view, which uses the same debug listener. StyleBuilder
 * collects styles, and addDefault seeds it with ReviewView's default style. ReviewViewModel_
 * builds its default and custom styles with this builder.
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
public final class ReviewViewStyleApplier
        extends StyleApplier<ReviewView, ReviewView> {

    public ReviewViewStyleApplier(ReviewView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Wraps the same view in a ViewGroup-level applier and passes it the same style, so
        // attributes handled at that level are applied too.
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(style);
    }

    public void applyDefault() {
        apply(ReviewView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
            super();
        }

        /**
         * Builds the collected style and applies it to the given view right away. It then returns
         * the builder cast to its own type, so calls can keep chaining.
         */
        public B applyTo(ReviewView view) {
            new ReviewViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ReviewViewStyleApplier> {
        public StyleBuilder(ReviewViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
            super();
        }

        /**
         * Adds ReviewView's default style to whatever the builder already holds.
         */
        public StyleBuilder addDefault() {
            add(ReviewView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }
}
