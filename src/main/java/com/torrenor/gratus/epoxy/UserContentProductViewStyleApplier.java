/*
 * Applies Paris styles to a UserContentProductView, passing attributes handled at the ViewGroup
 * level to ViewGroupStyleApplier, and supplies builders that can start from the view's default
 * style.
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
public final class UserContentProductViewStyleApplier extends StyleApplier<UserContentProductView, UserContentProductView> {
    public UserContentProductViewStyleApplier(UserContentProductView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Parent-level attributes go through a separate ViewGroup applier that is given this
        // applier's debug listener, so its reports go to the same place.
        StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
        superApplier.setDebugListener(getDebugListener());
        superApplier.apply(style);
    }

    public void applyDefault() {
        apply(UserContentProductView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, UserContentProductViewStyleApplier> {
        public StyleBuilder(UserContentProductViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's companion default, the same style the model's shared default is built
         * from.
         */
        public StyleBuilder addDefault() {
            add(UserContentProductView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A
            extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it to the given view through a new applier; the
         * cast returns this builder as its own subtype so calls keep chaining.
         */
        public B applyTo(UserContentProductView view) {
            new UserContentProductViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }
}
