/*
 * Applies Paris style objects to a GroupBuyPodView. Attributes that a plain ViewGroup understands
 * are handed to ViewGroupStyleApplier through applyParent. StyleBuilder collects attributes,
 * optionally starting from the view companion's default style. It can either build a Style or
 * apply the result straight to a view through applyTo. builder() ties a StyleBuilder to this
 * applier instance.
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
public final class GroupBuyPodViewStyleApplier extends com.airbnb.paris.StyleApplier<GroupBuyPodView, GroupBuyPodView> {

    public GroupBuyPodViewStyleApplier(GroupBuyPodView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Parent-level attributes go to a separate ViewGroup applier on the same view. It shares
        // this applier's debug listener, so reports from both stages reach one place.
        StyleApplier<ViewGroupProxy, ViewGroup>
              viewGroupAttributesStyleApplier = new ViewGroupStyleApplier(this.getView());
        viewGroupAttributesStyleApplier.setDebugListener(this.getDebugListener());
        viewGroupAttributesStyleApplier.apply(style);
    }

    public void applyDefault() {
        this.apply(GroupBuyPodView.Companion.getDefaultStyle());
    }

    @UiThread
    public static final class StyleBuilder extends
          com.torrenor.gratus.epoxy.GroupBuyPodViewStyleApplier.BaseStyleBuilder<GroupBuyPodViewStyleApplier.StyleBuilder, com.torrenor.gratus.epoxy.GroupBuyPodViewStyleApplier> {

        public StyleBuilder(com.torrenor.gratus.epoxy.GroupBuyPodViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Returns the builder itself so more attributes can be chained after the default ones.
         */
        public StyleBuilder addDefault() {
            this.add(GroupBuyPodView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends
          com.torrenor.gratus.epoxy.GroupBuyPodViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends
          ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it through a fresh applier for the given view. It
         * returns the builder typed as its concrete subclass so calls can keep chaining.
         */
        public B applyTo(GroupBuyPodView view) {
            new GroupBuyPodViewStyleApplier(view).apply(this.build());
            return (B) this;
        }
    }

    public GroupBuyPodViewStyleApplier.StyleBuilder builder() {
        return new GroupBuyPodViewStyleApplier.StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
