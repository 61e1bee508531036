/*
 * Applies Paris styles to a GroupBuyReferralView. The applier wraps one view and hands the
 * ViewGroup-level attributes of a style to ViewGroupStyleApplier through applyParent. StyleBuilder
 * builds styles starting from the view's default style, and BaseStyleBuilder.applyTo builds a
 * style and applies it to a view in one step.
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
public final class GroupBuyReferralViewStyleApplier extends StyleApplier<GroupBuyReferralView, GroupBuyReferralView> {
        @UiThread
        public static final class StyleBuilder extends BaseStyleBuilder<GroupBuyReferralViewStyleApplier.StyleBuilder, GroupBuyReferralViewStyleApplier> {
        public StyleBuilder() {
        }

            public StyleBuilder(GroupBuyReferralViewStyleApplier styleApplier) {
                super(styleApplier);
            }

        /**
             * Adds the default style. It is important to call this style first as the rest of your styling will override
             * these styles.
             */
            public StyleBuilder addDefault() {
                add(GroupBuyReferralView.Companion.getDefaultStyle());
                return this;
            }

    }
    

    /**
     * Stores the supplied view in the applier.
     */
    public GroupBuyReferralViewStyleApplier(GroupBuyReferralView view) {
        super(view);
    }

    /**
     * Returns a builder bound to this applier instead of a free-standing one.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @Override
    protected void applyParent(Style style) {
        // A separate ViewGroupStyleApplier over the same view handles the parent-class attributes.
        // It shares this applier's debug listener, so its reports go to the same place.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    /**
     * Applies only the view's default style, with no overrides.
     */
    public void applyDefault() {
        apply(GroupBuyReferralView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
        // No-op
    }

        public abstract static class BaseStyleBuilder<T extends BaseStyleBuilder<T, S>, S extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<T, S> {
    
        public BaseStyleBuilder() {
        }

        @SuppressWarnings("WeakerAccess")
                public BaseStyleBuilder(S styleApplier) {
                    super(styleApplier);
                }

        @SuppressWarnings("unchecked")
                public T applyTo(GroupBuyReferralView view) {
                    GroupBuyReferralViewStyleApplier applier = new GroupBuyReferralViewStyleApplier(view);
                    applier.apply(build());
                    return (T) this;
                }
            }
}
