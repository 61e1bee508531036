/*
 * Applies Paris style objects to a GroupBuyProductView, passing ViewGroup-level attributes to
 * ViewGroupStyleApplier through applyParent. StyleBuilder collects attributes, optionally seeded
 * with the view companion's default. The product model uses it to build its DEFAULT_STYLE and to
 * style views during binding. builder() ties a StyleBuilder to this applier.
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
public final class GroupBuyProductViewStyleApplier extends com.airbnb.paris.StyleApplier<GroupBuyProductView, GroupBuyProductView> {

    public GroupBuyProductViewStyleApplier(GroupBuyProductView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The same view is handled by a ViewGroup applier that shares this applier's debug
        // listener, so parent attributes report through the same channel.
        StyleApplier<ViewGroupProxy, ViewGroup>
              viewGroupAttributesStyleApplier = new ViewGroupStyleApplier(this.getView());
        viewGroupAttributesStyleApplier.setDebugListener(this.getDebugListener());
        viewGroupAttributesStyleApplier.apply(style);
    }

    public void applyDefault() {
        this.apply(GroupBuyProductView.Companion.getDefaultStyle());
    }


    @UiThread
    public static final class StyleBuilder extends
          com.torrenor.gratus.epoxy.GroupBuyProductViewStyleApplier.BaseStyleBuilder<StyleBuilder, com.torrenor.gratus.epoxy.GroupBuyProductViewStyleApplier> {

        public StyleBuilder(com.torrenor.gratus.epoxy.GroupBuyProductViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view companion's default style and returns the builder, so styleBuilder
         * callbacks start from the defaults.
         */
        public StyleBuilder addDefault() {
            this.add(GroupBuyProductView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends
          com.torrenor.gratus.epoxy.GroupBuyProductViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends
          ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it with a new applier bound to the given view. It
         * then returns the builder as its concrete type.
         */
        public B applyTo(GroupBuyProductView view) {
            new GroupBuyProductViewStyleApplier(view).apply(this.build());
            return (B) this;
        }
    }

    public GroupBuyProductViewStyleApplier.StyleBuilder builder() {
        return new GroupBuyProductViewStyleApplier.StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
