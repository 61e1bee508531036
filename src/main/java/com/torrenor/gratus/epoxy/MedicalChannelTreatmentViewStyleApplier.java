/*
 * Applies Paris styles to a MedicalChannelTreatmentView and provides builders that assemble those
 * styles. applyParent passes the whole style to ViewGroupStyleApplier so ViewGroup-level
 * attributes are set as well. addDefault pulls in the style the view's companion supplies. The row
 * model uses StyleBuilder to make its default and custom styles, and this applier to put them on
 * the view during bind.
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
public final class MedicalChannelTreatmentViewStyleApplier extends StyleApplier<MedicalChannelTreatmentView, MedicalChannelTreatmentView> {

    public MedicalChannelTreatmentViewStyleApplier(MedicalChannelTreatmentView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier =  new ViewGroupStyleApplier(getView());
        // Forwards this applier's debug listener, so messages from the ViewGroup pass reach the
        // same listener.
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }
    public void applyDefault() {
        // Applies the companion's default style, the same style addDefault adds to a builder.
        apply(MedicalChannelTreatmentView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds the style collected so far and applies it at once to the given view. It returns
         * the builder so further calls can follow.
         */
        public B applyTo(MedicalChannelTreatmentView view) {
            new MedicalChannelTreatmentViewStyleApplier(view).apply(build());
            return (B) this;
        }

    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, MedicalChannelTreatmentViewStyleApplier> {

        public StyleBuilder() {
        }

        public StyleBuilder(MedicalChannelTreatmentViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /**
         * Adds the view's own default style, the base the model lays custom styles over in
         * styleBuilder.
         */
        public StyleBuilder addDefault() {
            add(MedicalChannelTreatmentView.Companion.getDefaultStyle());
            return this;
        }

    }

}
