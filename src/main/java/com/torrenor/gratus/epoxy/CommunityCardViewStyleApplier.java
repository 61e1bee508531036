package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

/**
 * A {@link StyleApplier} for CommunityCardView.
 */
@UiThread
public final class CommunityCardViewStyleApplier
        extends StyleApplier<CommunityCardView, CommunityCardView> {

    /**
     * The applier is bound to this one view, and every style it applies targets that view.
     */
    public CommunityCardViewStyleApplier(CommunityCardView view) {
        super(view);
    }

    // Applies the style through the parent ViewGroup applier.
    @Override
    protected void applyParent(Style style) {
        ViewGroupStyleApplier parentStyleApplier =
                new ViewGroupStyleApplier(getView());
        // The debug listener is passed on so that the parent applier reports to the same listener
        // as this one.
        parentStyleApplier.setDebugListener(getDebugListener());
        parentStyleApplier.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    /**
     * Applies the default style of {@link CommunityCardView}.
     */
    public void applyDefault() {
        // The default style comes from the view's Kotlin companion.
        apply(CommunityCardView.Companion.getDefaultStyle());
    }

    /** Create a builder that can be used to build an {@link Style} for this class. */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /** A builder that creates a {@link Style}. Can also be applied a view directly. */
    @UiThread
    public static final class StyleBuilder
            extends BaseStyleBuilder<StyleBuilder, CommunityCardViewStyleApplier> {

        public StyleBuilder(CommunityCardViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /** Adds the default style of {@link CommunityCardView}. */
        public StyleBuilder addDefault() {
            return add(CommunityCardView.Companion.getDefaultStyle());
        }

        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends
            StyleApplier<?, ?>> extends
            ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /** Apply the style to the view. */
        public B applyTo(CommunityCardView view) {
            // A new applier is made for the given view, so applyTo can style a view other than the
            // one this builder was created with.
            CommunityCardViewStyleApplier styleApplier = new CommunityCardViewStyleApplier(view);
            styleApplier.apply(build());
            // The unchecked cast holds because each subclass passes itself as B, as StyleBuilder
            // does.
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
