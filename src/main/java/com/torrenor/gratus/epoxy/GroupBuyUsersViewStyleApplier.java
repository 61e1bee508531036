/*
 * Applies Paris styles to a GroupBuyUsersView. applyParent hands the same style to a
 * ViewGroupStyleApplier that wraps the same view, so ViewGroup-level attributes are also applied.
 * Style builders collect styles and apply them in one of two ways: through the applier they were
 * created with, or, via applyTo, through a new applier made for a given view.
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
public final class GroupBuyUsersViewStyleApplier extends
        StyleApplier<GroupBuyUsersView, GroupBuyUsersView> {

    public GroupBuyUsersViewStyleApplier(GroupBuyUsersView view) {
        super(view);
    }

    // Applies the parent ViewGroup styling to the view
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> proxy = new ViewGroupStyleApplier(getView());
        // Shares this applier's debug listener so that parent-level styling reports to the same
        // listener.
        proxy.setDebugListener(getDebugListener());
        proxy.apply(style);
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public void applyDefault() {
        // The default style comes from the view's companion object, so every caller gets the same
        // one.
        apply(GroupBuyUsersView.Companion.getDefaultStyle());
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GroupBuyUsersViewStyleApplier> {

        public StyleBuilder(GroupBuyUsersViewStyleApplier proxy) {
            super(proxy);
        }

        public StyleBuilder addDefault() {
            // Adds the companion's default style to the styles this builder is collecting.
            add(GroupBuyUsersView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * Builder created without an applier; it can still style views through applyTo.
         */
        public StyleBuilder() {
        }

    }


    public static void assertStylesContainSameAttributes(Context context) {
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A proxy) {
            super(proxy);
        }

        public B applyTo(GroupBuyUsersView view) {
            // A new applier is made on each call, so one builder can style several views.
            GroupBuyUsersViewStyleApplier proxy = new GroupBuyUsersViewStyleApplier(view);

            // Collects everything added so far into a single Style.
            Style style = build();
            proxy.apply(style);
            // Casting to the self type B keeps chained calls typed as the concrete builder
            // subclass.
            return (B) this;
        }

        public BaseStyleBuilder() {
        }

    }

}
