/*
 * Applies Paris Style objects to a PersonalizedOfferSwapInCardView. The view-specific applier
 * wraps one view. applyParent passes each style on to a ViewGroupStyleApplier so ViewGroup
 * attributes are also set. StyleBuilder gathers styles, with addDefault adding the view's default,
 * and applyTo turns them into one style applied through a fresh applier.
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
public final class PersonalizedOfferSwapInCardViewStyleApplier extends StyleApplier<PersonalizedOfferSwapInCardView, PersonalizedOfferSwapInCardView> {

    public PersonalizedOfferSwapInCardViewStyleApplier(PersonalizedOfferSwapInCardView view) {
        super(view);
    }
    
    @Override
    protected void applyParent(Style style) {
        // The parent applier is built on the same view, so its changes land on the card itself.
        StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
        // Sharing the debug listener means attributes set by the parent applier are reported
        // alongside this applier's own.
        superApplier.setDebugListener(getDebugListener());
        superApplier.apply(style);
        
        
    }
    
    public void applyDefault() {
        // Takes the style from the view's companion object, the same source addDefault uses.
        apply(PersonalizedOfferSwapInCardView.Companion.getDefaultStyle());
    }
    
    public PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder builder() {
        return new PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder(this);
    }
    /**
     * Has an empty body, so the passed context is not used and nothing is checked.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static void assertStylesContainSameAttributes(Context context) {
        
    }
    @UiThread
    public static final class StyleBuilder extends PersonalizedOfferSwapInCardViewStyleApplier.BaseStyleBuilder<PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder, PersonalizedOfferSwapInCardViewStyleApplier> {
        
        public StyleBuilder(PersonalizedOfferSwapInCardViewStyleApplier applier) {
            super(applier);
        }
        public PersonalizedOfferSwapInCardViewStyleApplier.StyleBuilder addDefault() {
            // Returns this so more styles can be added in the same chain.
            add(PersonalizedOfferSwapInCardView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * Creates a builder with no applier attached; applyTo does not need one since it creates
         * its own.
         */
        public StyleBuilder() {
        }
        
    }
    
    public abstract static class BaseStyleBuilder<B extends PersonalizedOfferSwapInCardViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        
        public BaseStyleBuilder(A applier) {
            super(applier);
        }
        public B applyTo(PersonalizedOfferSwapInCardView view) {
            // Builds the collected styles and applies them to the given view with a new applier
            // instead of the constructor's applier.
            new PersonalizedOfferSwapInCardViewStyleApplier(view).apply(this.build());
            // Safe as a cast because B is bounded by this builder type; chained calls keep the
            // subclass type.
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
        
    }
}
