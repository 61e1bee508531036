/*
 * A Paris style applier for AiBodySnapTestimonialView. The view declares no attributes of its own
 * here, so applyParent hands the whole style to a ViewGroupStyleApplier. Defaults come from the
 * view's companion default style. StyleBuilder lets the model and its callers build Styles
 * starting from that default and apply them to a view.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class AiBodySnapTestimonialViewStyleApplier extends StyleApplier<AiBodySnapTestimonialView, AiBodySnapTestimonialView> {
    public AiBodySnapTestimonialViewStyleApplier(AiBodySnapTestimonialView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Passes the debug listener on so that attribute reports from the ViewGroup level reach
        // the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxyStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupProxyStyleApplier.setDebugListener(getDebugListener());
        viewGroupProxyStyleApplier.apply(style);
    }

    public void applyDefault() {
        // Applies the same companion default style that StyleBuilder.addDefault adds.
        apply(AiBodySnapTestimonialView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, AiBodySnapTestimonialViewStyleApplier> {
        public StyleBuilder(AiBodySnapTestimonialViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(AiBodySnapTestimonialView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * Lets the model build a Style without a view or applier.
         */
        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public B applyTo(AiBodySnapTestimonialView view) {
            // Uses a new applier for the given view instead of the one this builder was created
            // with; the cast to B holds for subclasses that pass themselves as B, as StyleBuilder
            // does.
            AiBodySnapTestimonialViewStyleApplier applier = new AiBodySnapTestimonialViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
