/*
 * Paris style applier for SkinSnapSecretView: applyParent passes each style through the ViewGroup
 * applier, and the builders start from or add SkinSnapSecretView's default style. The model builds
 * StyleBuilder instances to produce styles and creates one applier per view to apply them.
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
public final class SkinSnapSecretViewStyleApplier extends StyleApplier<SkinSnapSecretView, SkinSnapSecretView> {
    public SkinSnapSecretViewStyleApplier(SkinSnapSecretView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style s) {
        // Parent attributes go through a ViewGroup applier on the same view and share this
        // applier's debug listener, so debug reports cover both levels.
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new android.view.ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(s);
    }

    public void applyDefault() {
        apply(SkinSnapSecretView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends android.view.ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style and applies it to the given view at once. Returns this
         * builder cast to its own type for further chaining.
         */
        public B applyTo(SkinSnapSecretView view) {
            new SkinSnapSecretViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapSecretViewStyleApplier> {
        public StyleBuilder(SkinSnapSecretViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(SkinSnapSecretView.Companion.getDefaultStyle());
            return this;
        }
    }
}
