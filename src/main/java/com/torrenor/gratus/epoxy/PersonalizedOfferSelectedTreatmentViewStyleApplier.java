/*
 * Applies Paris Style objects to a PersonalizedOfferSelectedTreatmentView. Each applier wraps one
 * view. applyParent passes the same style to a ViewGroupStyleApplier, so ViewGroup attributes are
 * set as well. StyleBuilder collects styles, optionally starting from the view's default via
 * addDefault, and applyTo builds them into one style and applies it through a new applier.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies styles to views
 */
@UiThread
public final class PersonalizedOfferSelectedTreatmentViewStyleApplier extends StyleApplier<PersonalizedOfferSelectedTreatmentView, PersonalizedOfferSelectedTreatmentView> {

    public PersonalizedOfferSelectedTreatmentViewStyleApplier(PersonalizedOfferSelectedTreatmentView view) {
        super(view);
    }
    
    @Override
    protected void applyParent(Style style) {
        // The parent applier wraps the same view instance, so both appliers change one view.
        StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
        // Forwarding the debug listener lets attributes handled by the parent applier be reported
        // to the same listener.
        superApplier.setDebugListener(getDebugListener());
        superApplier.apply(style);
        
    }
    
    public void applyDefault() {
        // The default style is read from the view's companion object, which addDefault also uses,
        // so both stay in step.
        apply(PersonalizedOfferSelectedTreatmentView.Companion.getDefaultStyle());
    }
    
    public PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder builder() {
        return new PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder(this);
    }
    /**
     * The body is empty, so the context is never read and the call returns at once.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static void assertStylesContainSameAttributes(Context context) {
        
    }
    @UiThread
    public static final class StyleBuilder extends PersonalizedOfferSelectedTreatmentViewStyleApplier.BaseStyleBuilder<PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder, PersonalizedOfferSelectedTreatmentViewStyleApplier> {
        
        public StyleBuilder(PersonalizedOfferSelectedTreatmentViewStyleApplier applier) {
            super(applier);
        }
        public PersonalizedOfferSelectedTreatmentViewStyleApplier.StyleBuilder addDefault() {
            // Returning this lets calls chain, as in builder().addDefault() followed by further
            // additions.
            add(PersonalizedOfferSelectedTreatmentView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * This constructor attaches no applier; applyTo still works because it makes its own.
         */
        public StyleBuilder() {
        }
        
    }
    
    public abstract static class BaseStyleBuilder<B extends PersonalizedOfferSelectedTreatmentViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        
        public BaseStyleBuilder(A applier) {
            super(applier);
        }
        public B applyTo(PersonalizedOfferSelectedTreatmentView view) {
            // The built style goes to a new applier for the given view, not to the applier given
            // to the constructor.
            new PersonalizedOfferSelectedTreatmentViewStyleApplier(view).apply(this.build());
            // The cast holds because B is bound to this builder's own type, and it keeps chained
            // calls typed as the subclass.
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
        
    }
}
