/*
 * Applies Paris styles to AiBodySnapIndexView. Attributes inherited from ViewGroup are handed to a
 * ViewGroupStyleApplier that uses the same debug listener. StyleBuilder gathers styles, and
 * addDefault adds the view's own default. BaseStyleBuilder.applyTo builds the gathered style and
 * applies it to a given view.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class AiBodySnapIndexViewStyleApplier extends StyleApplier<AiBodySnapIndexView, AiBodySnapIndexView> {

    @Override
    protected void applyParent(Style style) {
        // The full style is passed on so that ViewGroup-level attributes are applied too. Sharing
        // the debug listener keeps reporting in one place.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);

    }

    public AiBodySnapIndexViewStyleApplier(AiBodySnapIndexView view) {
        super(view);
    }


    public void applyDefault() {
        apply(AiBodySnapIndexView.Companion.getDefaultStyle());
    }


    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }


    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, AiBodySnapIndexViewStyleApplier> {


        public StyleBuilder addDefault() {
            add(AiBodySnapIndexView.Companion.getDefaultStyle());
            return this;
        }


        public StyleBuilder(AiBodySnapIndexViewStyleApplier styleApplier) {
            super(styleApplier);
        }


        public StyleBuilder() {
            super();
        }
    }




    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public B applyTo(final AiBodySnapIndexView view) {
            new AiBodySnapIndexViewStyleApplier(view).apply(build());
            // The unchecked cast returns the concrete builder type so calls can keep chaining.
            return (B) this;
        }


        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }


        public BaseStyleBuilder() {
            super();
        }
    }
    public static void assertStylesContainSameAttributes(final Context context) {
    }

}
