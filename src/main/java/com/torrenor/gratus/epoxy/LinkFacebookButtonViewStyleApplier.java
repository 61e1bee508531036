/*
 * Applies Paris Style objects to a LinkFacebookButtonView and passes the attributes inherited from
 * ViewGroup to ViewGroupStyleApplier. It also supplies builders that can start from the view's
 * default style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class LinkFacebookButtonViewStyleApplier extends StyleApplier<LinkFacebookButtonView, LinkFacebookButtonView> {
    public LinkFacebookButtonViewStyleApplier(LinkFacebookButtonView attributeSet) {
        super(attributeSet);
    }

    @Override
    protected void applyParent(Style style) {
        // The ViewGroup attributes go through a separate applier that shares this one's debug
        // listener, so debug reports cover both levels.
        ViewGroupStyleApplier viewGroupApplier = new ViewGroupStyleApplier(getView());
        viewGroupApplier.setDebugListener(getDebugListener());
        viewGroupApplier.apply(style);
    }

    public void applyDefault() {
        apply(LinkFacebookButtonView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A layoutParamsStyleApplier) {
            super(layoutParamsStyleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style, applies it to the given view at once, and returns the
         * builder for more chaining.
         */
        public B applyTo(LinkFacebookButtonView attributeSet) {
            new LinkFacebookButtonViewStyleApplier(attributeSet).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, LinkFacebookButtonViewStyleApplier> {
        public StyleBuilder(LinkFacebookButtonViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
           // Adds the default first so that later additions on the same builder override it. The
           // model's DEFAULT_STYLE and its styleBuilder both start here.
           add(LinkFacebookButtonView.Companion.getDefaultStyle());
           return this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
