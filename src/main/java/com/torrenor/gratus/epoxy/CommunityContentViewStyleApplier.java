/*
 * Applies Paris Style objects to a CommunityContentView. It hands the ViewGroup-level attributes
 * to ViewGroupStyleApplier, which shares this applier's debug listener. The StyleBuilder classes
 * collect attributes, can start from the view's companion default style, and can build and apply
 * the result in one call. The list model uses them for its default style and its styleBuilder
 * setter.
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
public final class CommunityContentViewStyleApplier extends StyleApplier<CommunityContentView, CommunityContentView> {

    public CommunityContentViewStyleApplier(CommunityContentView view) {
        super(view);
    }

    /**
     * Passes the style on to the ViewGroup applier so attributes that belong to the parent type
     * are also applied.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy,ViewGroup> styleApplier = new ViewGroupStyleApplier(this.getView());
        styleApplier.setDebugListener(this.getDebugListener());
        styleApplier.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }


    /**
     * Applies the default style exposed by the view's companion.
     */
    public void applyDefault() {
        this.apply(CommunityContentView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @SuppressWarnings("unchecked")
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it to the given view. The unchecked cast holds
         * because B is the concrete builder subclass.
         */
        public B applyTo(CommunityContentView view) {
            new CommunityContentViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends CommunityContentViewStyleApplier.BaseStyleBuilder<CommunityContentViewStyleApplier.StyleBuilder, CommunityContentViewStyleApplier> {

        public StyleBuilder(CommunityContentViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's default style, so attributes added later are layered on top of it.
         */
        public CommunityContentViewStyleApplier.StyleBuilder addDefault() {
            this.add(CommunityContentView.Companion.getDefaultStyle());
            return this;
        }
    }
}
