/*
 * Applies Paris styles to a FourStepsView, handing the view-group-level attributes to a
 * ViewGroupStyleApplier through applyParent with the same debug listener. The nested builders
 * collect styles, starting from the view's companion default when addDefault is called. applyTo
 * then turns everything collected into one Style and applies it through a new applier.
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
public final class FourStepsViewStyleApplier extends StyleApplier<FourStepsView, FourStepsView> {

    public static void assertStylesContainSameAttributes(Context context) {
    }
    
    // Applies the style's ViewGroup attributes through the parent applier.
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }
    
    public void applyDefault() {
        // Applies the default style held by the view's companion object, the same style the
        // builder's addDefault adds.
        this.apply(FourStepsView.Companion.getDefaultStyle());
    }
    
    public FourStepsViewStyleApplier(FourStepsView view) {
        super(view);
    }
    
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }
    
    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, FourStepsViewStyleApplier>
    {
        public StyleBuilder addDefault() {
            this.add(FourStepsView.Companion.getDefaultStyle());
            return this;
        }
        
        public StyleBuilder(FourStepsViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }
    }
    
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>
    {
        /**
         * Builds everything added so far and applies it to the given view with a fresh applier. It
         * then returns this builder so calls can keep chaining.
         */
        public B applyTo(FourStepsView view) {
            new FourStepsViewStyleApplier(view).apply(this.build());
            return (B)this;
        }
        
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }
    }
}
