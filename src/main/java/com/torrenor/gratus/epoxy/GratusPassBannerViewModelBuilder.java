/*
 * Declares the chained setters for an Epoxy model of a GratusPassBannerView, configured with one
 * image URL and one click listener. Each call returns the builder, so id, style, content and
 * lifecycle hooks can be set in one expression. Paris styling works as for the slider builder:
 * through a Style, a StyleBuilder callback or the default style.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link GratusPassBannerViewModel_} objects.
 */
@EpoxyBuildScope
public interface GratusPassBannerViewModelBuilder {

    /**
     * Ids give the model a stable identity for Epoxy's diffing, so each banner in a list needs its
     * own.
     */
    GratusPassBannerViewModelBuilder id(long id);

    GratusPassBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    GratusPassBannerViewModelBuilder id(long id1, long id2);

    GratusPassBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    GratusPassBannerViewModelBuilder id(
            @androidx.annotation.Nullable CharSequence id1,
            @androidx.annotation.Nullable CharSequence... idN
    );

    GratusPassBannerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    GratusPassBannerViewModelBuilder style(Style viewStyle);

    GratusPassBannerViewModelBuilder styleBuilder(StyleBuilderCallback<GratusPassBannerViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GratusPassBannerViewModelBuilder withDefaultStyle();

    GratusPassBannerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The URL is declared non-null, so a string must always be passed.
     */
    GratusPassBannerViewModelBuilder imageUrl(@NotNull String imageUrl);

    /**
     * The click listener is a KeyedListener wrapping a standard View.OnClickListener, and it may
     * be null.
     */
    GratusPassBannerViewModelBuilder cardBannerKeyedOnClickListener(@Nullable KeyedListener<?, View.OnClickListener> cardBannerKeyedOnClickListener);

    /**
     * The bind, unbind and visibility hooks receive the generated model and the banner view, typed
     * so that no casts are needed.
     */
    GratusPassBannerViewModelBuilder onBind(OnModelBoundListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelBoundListener);

    GratusPassBannerViewModelBuilder onUnbind(OnModelUnboundListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelUnboundListener);

    GratusPassBannerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelVisibilityStateChangedListener);

    GratusPassBannerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GratusPassBannerViewModel_, GratusPassBannerView> onModelVisibilityChangedListener);
}
