/*
 * Applies Paris Style objects to a JTBDFilterBarView, handing ViewGroup attributes to a
 * ViewGroupStyleApplier. The nested builders assemble Style values, either from scratch or
 * starting from the view's companion default style.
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
public final class JTBDFilterBarViewStyleApplier extends StyleApplier<JTBDFilterBarView, JTBDFilterBarView> {
    public JTBDFilterBarViewStyleApplier(JTBDFilterBarView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style s) {
        // The parent applier handles the attributes a ViewGroup understands and reports through
        // the same debug listener as this applier.
        StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(s);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public void applyDefault() {
        // Applies the style returned by the view's companion getDefaultStyle.
        apply(JTBDFilterBarView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends JTBDFilterBarViewStyleApplier.BaseStyleBuilder<StyleBuilder, JTBDFilterBarViewStyleApplier> {
        public StyleBuilder(JTBDFilterBarViewStyleApplier viewStyleApplier) {
            super(viewStyleApplier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            // Adds the default first, so styles added after it are layered on top.
            add(JTBDFilterBarView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends JTBDFilterBarViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A viewStyleApplier) {
            super(viewStyleApplier);
        }

        public BaseStyleBuilder() {
        }

        public B applyTo(JTBDFilterBarView view) {
            // Builds the accumulated style and applies it through a new applier for the given
            // view. It returns itself cast to B so the chain continues.
            new JTBDFilterBarViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }
}
