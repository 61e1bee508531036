/*
 * Applies Paris styles to CommunityLatestPostView and builds such styles. applyParent hands each
 * style to a ViewGroupStyleApplier on the same view, so ViewGroup attributes are handled there.
 * StyleBuilder starts from the view's default style through addDefault. The model's styleBuilder
 * and withDefaultStyle paths both use StyleBuilder.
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
public final class CommunityLatestPostViewStyleApplier extends StyleApplier<CommunityLatestPostView, CommunityLatestPostView> {
    public CommunityLatestPostViewStyleApplier(CommunityLatestPostView view) {
        super(view);
    }

    /**
     * Passes this applier's debug listener along, so style debugging also covers the ViewGroup
     * attributes.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(style);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityLatestPostViewStyleApplier> {
        public StyleBuilder(CommunityLatestPostViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(CommunityLatestPostView.Companion.getDefaultStyle());
            return this;
        }
    }

    public void applyDefault() {
        apply(CommunityLatestPostView.Companion.getDefaultStyle());
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A a) {
            super(a);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the style gathered so far and applies it to the given view at once, returning the
         * builder for further chaining.
         */
        public B applyTo(CommunityLatestPostView view) {
            new CommunityLatestPostViewStyleApplier(view).apply(this.build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    /**
     * Returns a builder tied to this applier.
     */
    public StyleBuilder builder() {
        return new CommunityLatestPostViewStyleApplier.StyleBuilder(this);
    }
}
