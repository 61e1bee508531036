/*
 * Applies Paris styles to a CommentMediaView. During apply, applyParent hands the ViewGroup
 * attributes to a ViewGroupStyleApplier, and the builders collect styles, starting from
 * CommentMediaView's default when addDefault is used. CommentMediaViewModel_ uses this class to
 * apply the model's style on bind and to check styles against the default.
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
public final class CommentMediaViewStyleApplier extends StyleApplier<CommentMediaView, CommentMediaView> {
    public CommentMediaViewStyleApplier(CommentMediaView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    // Applies the style to the view's ViewGroup attributes
    @Override
    protected void applyParent(Style style) {
        // The ViewGroup applier gets the same debug listener, so problems found while styling the
        // parent attributes are reported the same way.
        final StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        this.apply(CommentMediaView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommentMediaViewStyleApplier> {
        public StyleBuilder addDefault() {
            this.add(CommentMediaView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder(CommentMediaViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        /**
         * Builds a style from whatever was added so far and applies it to the given view with a
         * new applier. It returns the builder so chaining can continue.
         */
        public B applyTo(CommentMediaView view) {
            final CommentMediaViewStyleApplier applier = new CommentMediaViewStyleApplier(view);
            Style style = this.build();
            applier.apply(style);
            return (B) this;
        }

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }
    }
}
