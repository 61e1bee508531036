/*
 * Applies Paris styles to a GroupOptionView. Attributes of its ViewGroup part go through
 * ViewGroupStyleApplier, and StyleBuilder assembles styles starting from GroupOptionView's default
 * style. GroupOptionViewModel_ uses it to build and check model styles and to apply them during
 * binding.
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
public final class GroupOptionViewStyleApplier extends StyleApplier<GroupOptionView, GroupOptionView> {
    public GroupOptionViewStyleApplier(GroupOptionView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        GroupOptionViewStyleApplier.this.apply(GroupOptionView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GroupOptionViewStyleApplier> {
        public StyleBuilder(GroupOptionViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds GroupOptionView's default style and returns the builder, so callers can chain more
         * attributes after it, as styleBuilder in the model does.
         */
        public StyleBuilder addDefault() {
            GroupOptionViewStyleApplier.StyleBuilder styleBuilder = (GroupOptionViewStyleApplier.StyleBuilder)this;
            styleBuilder.add(GroupOptionView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style and applies it to the given view with a new applier,
         * independent of any applier passed to the constructor.
         */
        public B applyTo(GroupOptionView view) {
            (new GroupOptionViewStyleApplier(view)).apply(build());
            return (B)this;
        }
    }
}
