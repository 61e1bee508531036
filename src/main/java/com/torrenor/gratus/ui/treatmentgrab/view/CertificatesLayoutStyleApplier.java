/*
 * Applies Paris styles to a CertificatesLayout. The applier first hands each style to a
 * ViewGroupStyleApplier on the same view, so ViewGroup-level attributes are applied as well. The
 * builders collect styles that begin with CertificatesLayout's default. The model class in this
 * package uses StyleBuilder().addDefault() for its default style and for styleBuilder callbacks.
 */
package com.torrenor.gratus.ui.treatmentgrab.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class CertificatesLayoutStyleApplier extends StyleApplier<CertificatesLayout, CertificatesLayout> {
    public CertificatesLayoutStyleApplier(CertificatesLayout view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> baseViewGroupApplier = new ViewGroupStyleApplier(getView());
        // The parent applier shares this applier's debug listener, so debug reports cover both
        // levels.
        baseViewGroupApplier.setDebugListener(getDebugListener());
        baseViewGroupApplier.apply(style);
    }

    public void applyDefault() {
        apply(CertificatesLayout.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends CertificatesLayoutStyleApplier.BaseStyleBuilder<StyleBuilder, CertificatesLayoutStyleApplier> {
        public StyleBuilder() {
        }

        public StyleBuilder(CertificatesLayoutStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder addDefault() {
            add(CertificatesLayout.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends CertificatesLayoutStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the collected style, applies it through a new applier for the given view, and
         * returns the builder for further chaining.
         */
        public B applyTo(CertificatesLayout view) {
            CertificatesLayoutStyleApplier s = new CertificatesLayoutStyleApplier(view);
            s.apply(build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
