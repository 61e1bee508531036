/*
 * Declares the chained setter set for a SkinSnapHighlightRightView model. It covers the image URL,
 * title and description strings, style choice, ids, span size and lifecycle listeners. Every
 * method returns the builder so calls can be chained. @EpoxyBuildScope marks the interface as a
 * scope for Epoxy's builder calls.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface SkinSnapHighlightRightViewModelBuilder {
    SkinSnapHighlightRightViewModelBuilder imageUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String imageUrl);

    SkinSnapHighlightRightViewModelBuilder title(@NotNull(
            exception = Exception.class,
            value = ""
    ) String title);

    SkinSnapHighlightRightViewModelBuilder description(@NotNull(
            exception = Exception.class,
            value = ""
    ) String description);

    /**
     * There are three ways to pick a style: a ready Style, a callback that fills the right view's
     * StyleBuilder, or the default style.
     */
    SkinSnapHighlightRightViewModelBuilder style(Style style);

    SkinSnapHighlightRightViewModelBuilder styleBuilder(StyleBuilderCallback<SkinSnapHighlightRightViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SkinSnapHighlightRightViewModelBuilder withDefaultStyle();

    /**
     * The id overloads accept a number, a text key, two numbers, several keys, a key plus a
     * number, or a list of numbers.
     */
    SkinSnapHighlightRightViewModelBuilder id(long id);

    SkinSnapHighlightRightViewModelBuilder id(@Nullable CharSequence key);

    SkinSnapHighlightRightViewModelBuilder id(long id1, long id2);

    SkinSnapHighlightRightViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SkinSnapHighlightRightViewModelBuilder id(@Nullable CharSequence key, long id);

    SkinSnapHighlightRightViewModelBuilder id(@Nullable Number... ids);

    SkinSnapHighlightRightViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener types name SkinSnapHighlightRightViewModel_ and SkinSnapHighlightRightView, so
     * callbacks receive the right-side model and view.
     */
    SkinSnapHighlightRightViewModelBuilder onBind(OnModelBoundListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener);

    SkinSnapHighlightRightViewModelBuilder onUnbind(OnModelUnboundListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener);

    SkinSnapHighlightRightViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener);

    SkinSnapHighlightRightViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SkinSnapHighlightRightViewModel_, SkinSnapHighlightRightView> listener);
}
