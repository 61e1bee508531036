/*
 * Applies Paris styles to a GratusPassPrivilegesView and builds styles for it. Parent ViewGroup
 * attributes go to a ViewGroupStyleApplier on the same view. The builders gather styles, and
 * applyTo applies the built result to a view through a new applier.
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
public final class GratusPassPrivilegesViewStyleApplier extends StyleApplier<GratusPassPrivilegesView,GratusPassPrivilegesView> {
    public GratusPassPrivilegesViewStyleApplier(GratusPassPrivilegesView view) {
        super(view);
    }

    // Applies the attributes handled by the parent ViewGroup applier.
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(this.getView());
        // Sharing the debug listener means attributes used by the ViewGroup applier show up on the
        // same listener as this applier's.
        parent.setDebugListener(this.getDebugListener());
        parent.apply(style);
    }

    public void applyDefault() {
        // Uses the view companion's default style, which is also the style the model starts from.
        this.apply(GratusPassPrivilegesView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        // Returns a builder tied to this applier and its view.
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,GratusPassPrivilegesViewStyleApplier> {
        public StyleBuilder(GratusPassPrivilegesViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder addDefault() {
            this.add(GratusPassPrivilegesView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * GratusPassPrivilegesViewModel_ uses this constructor with addDefault().build() to make
         * styles before any view exists.
         */
        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B,A>, A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B,A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public B applyTo(GratusPassPrivilegesView view) {
            (new GratusPassPrivilegesViewStyleApplier(view)).apply(this.build());
            // The unchecked cast returns the concrete builder type B so that calls can keep
            // chaining.
            return (B)this;
        }

        public BaseStyleBuilder() {
        }
    }
}
