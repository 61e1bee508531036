/*
 * Applies Paris styles to a UserContentMediaView. The applier handles the view's own attributes
 * and sends the rest to a ViewGroup applier on the same view. The nested builders collect styles;
 * the model uses the no-argument StyleBuilder to build its default and custom styles, and applyTo
 * builds and applies in one step.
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
public final class UserContentMediaViewStyleApplier extends StyleApplier<UserContentMediaView, UserContentMediaView> {
    public UserContentMediaViewStyleApplier(UserContentMediaView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes go through a ViewGroup applier on the same view, sharing this
        // applier's debug listener.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        // Uses the view's companion default, the same style StyleBuilder.addDefault adds and the
        // model starts from.
        this.apply(UserContentMediaView.Companion.getDefaultStyle());
    }

    public UserContentMediaViewStyleApplier.StyleBuilder builder() {
        // Unlike the no-argument StyleBuilder the model uses, this builder is tied to this
        // applier.
        return new UserContentMediaViewStyleApplier.StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends UserContentMediaViewStyleApplier.BaseStyleBuilder<UserContentMediaViewStyleApplier.StyleBuilder, UserContentMediaViewStyleApplier> {
        public StyleBuilder(UserContentMediaViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public UserContentMediaViewStyleApplier.StyleBuilder addDefault() {
            this.add(UserContentMediaView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<
            B extends UserContentMediaViewStyleApplier.BaseStyleBuilder<B,
                    _StyleApplier>, _StyleApplier extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, _StyleApplier> {

        public BaseStyleBuilder(_StyleApplier styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected styles and applies them through a new applier. The cast returns the
         * concrete builder type, and it holds when B is the subclass itself, as StyleBuilder
         * declares.
         */
        public B applyTo(UserContentMediaView view) {
            (new UserContentMediaViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }
    }
}
