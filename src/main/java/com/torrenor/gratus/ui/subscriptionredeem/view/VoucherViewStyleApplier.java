/*
 * Applies Paris Style objects to a VoucherView, handing the ViewGroup-level attributes to
 * ViewGroupStyleApplier. StyleBuilder begins from VoucherView's default style when addDefault is
 * called, and the model class builds its styles through it.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class VoucherViewStyleApplier extends StyleApplier<VoucherView, VoucherView> {
    public VoucherViewStyleApplier(VoucherView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier shares this applier's debug listener so both report to the same
        // place.
        StyleApplier<ViewGroupProxy, ViewGroup> parentStyleApplier = new ViewGroupStyleApplier(getView());
        parentStyleApplier.setDebugListener(getDebugListener());
        parentStyleApplier.apply(style);
    }

    public VoucherViewStyleApplier.StyleBuilder builder() {
        return new VoucherViewStyleApplier.StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public void applyDefault() {
        // Uses the same companion default style that StyleBuilder.addDefault adds.
        apply(VoucherView.Companion.getDEFAULT_STYLE());
    }

    public abstract static class BaseStyleBuilder<B extends VoucherViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        public B applyTo(VoucherView view) {
            (new VoucherViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends VoucherViewStyleApplier.BaseStyleBuilder<VoucherViewStyleApplier.StyleBuilder, VoucherViewStyleApplier> {
        public StyleBuilder(VoucherViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public VoucherViewStyleApplier.StyleBuilder addDefault() {
            // Adds the default as one entry, so attributes added afterwards can override it.
            this.add(VoucherView.Companion.getDEFAULT_STYLE());
            return this;
        }
    }
}
