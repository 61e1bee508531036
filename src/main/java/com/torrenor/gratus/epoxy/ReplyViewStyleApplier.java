/*
 * Applies Paris styles to ReplyView. applyParent passes the same style to ViewGroupStyleApplier
 * for the attributes a ViewGroup handles, and the nested builders assemble Style objects starting
 * from ReplyView's default style. ReplyViewModel_ uses StyleBuilder to build its default style,
 * and uses this applier in bind to style each view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Paris style applier for {@link ReplyView}
 */
@UiThread
public final class ReplyViewStyleApplier extends StyleApplier<ReplyView, ReplyView> {

    public static void assertStylesContainSameAttributes(Context context) {

    }

    public ReplyViewStyleApplier(ReplyView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier receives this applier's debug listener, so the ViewGroup pass reports
        // to the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(this.getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(style);
    }

    public void applyDefault() {
        apply(ReplyView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static abstract class BaseStyleBuilder <B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A a) {
            super(a);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style and applies it to the given view through a fresh applier;
         * the unchecked cast returns this builder as its own subtype for chaining.
         */
        public B applyTo(ReplyView view) {
            ReplyViewStyleApplier replyViewStyleApplier = new ReplyViewStyleApplier(view);
            replyViewStyleApplier.apply(build());
            return (B)this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ReplyViewStyleApplier> {

        public StyleBuilder(ReplyViewStyleApplier replyViewStyleApplier) {
            super(replyViewStyleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Seeds the builder with ReplyView's default style, so later additions extend it.
         */
        public StyleBuilder addDefault() {
            add(ReplyView.Companion.getDefaultStyle());
            return this;
        }
    }
}
