package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

/**
 * A {@link StyleApplier} for CommunityChannelView.
 */
@UiThread
public final class CommunityChannelViewStyleApplier
        extends StyleApplier<CommunityChannelView, CommunityChannelView> {

    /**
     * The applier holds this one view as its target for every style applied.
     */
    public CommunityChannelViewStyleApplier(CommunityChannelView view) {
        super(view);
    }

    // Applies the style through the parent ViewGroup applier.
    @Override
    protected void applyParent(Style style) {
        ViewGroupStyleApplier parentStyleApplier =
                new ViewGroupStyleApplier(getView());
        // The parent applier shares this applier's debug listener, so its reports go to the same
        // place.
        parentStyleApplier.setDebugListener(getDebugListener());
        parentStyleApplier.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    /**
     * Applies the default style of {@link CommunityChannelView}.
     */
    public void applyDefault() {
        // The default style is read from the view's Kotlin companion.
        apply(CommunityChannelView.Companion.getDefaultStyle());
    }

    /** Create a builder that can be used to build an {@link Style} for this class. */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /** A builder that creates a {@link Style}. Can also be applied a view directly. */
    @UiThread
    public static final class StyleBuilder
            extends BaseStyleBuilder<StyleBuilder, CommunityChannelViewStyleApplier> {

        public StyleBuilder(CommunityChannelViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /** Adds the default style of {@link CommunityChannelView}. */
        public StyleBuilder addDefault() {
            return add(CommunityChannelView.Companion.getDefaultStyle());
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
        public B applyTo(CommunityChannelView view) {
            // A separate applier is made for the given view, so the view being styled need not be
            // the builder's own.
            CommunityChannelViewStyleApplier styleApplier = new CommunityChannelViewStyleApplier(view);
            styleApplier.apply(build());
            // The unchecked cast relies on each subclass passing itself as B.
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }
}
