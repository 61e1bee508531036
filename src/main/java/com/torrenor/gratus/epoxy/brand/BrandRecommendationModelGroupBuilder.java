/*
 * Defines the fluent setter contract for a brand recommendation group model. It covers a
 * background image URL, a background color, id, layout and view-state options, and four lifecycle
 * callbacks. Every method returns the builder so that calls chain. Because it extends
 * ModelCollector, a collector can receive the built model through this interface alone.
 * BrandRecommendationModelGroup_ is the implementation, and it records content changes through
 * onMutation.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link BrandRecommendationModelGroup_}.
 */
@EpoxyBuildScope
public interface BrandRecommendationModelGroupBuilder extends ModelCollector {

    BrandRecommendationModelGroupBuilder backgroundImageUrl(String backgroundImageUrl);

    /**
     * The id overloads all produce the model's one stable id. Several keys, numeric or textual,
     * can be merged into that id so items stay distinct across builds.
     */
    BrandRecommendationModelGroupBuilder id(long id);

    BrandRecommendationModelGroupBuilder id(long key, long key2);

    BrandRecommendationModelGroupBuilder id(@Nullable CharSequence key, long key2);

    BrandRecommendationModelGroupBuilder id(@Nullable CharSequence key);

    BrandRecommendationModelGroupBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    BrandRecommendationModelGroupBuilder id(@Nullable Number... keys);

    /**
     * The color is a nullable boxed packed value, and null is what reset restores.
     */
    BrandRecommendationModelGroupBuilder backgroundColor(@ColorInt Integer backgroundColor);

    BrandRecommendationModelGroupBuilder layout(@LayoutRes int layoutRes);

    BrandRecommendationModelGroupBuilder shouldSaveViewState(boolean shouldSave);

    BrandRecommendationModelGroupBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Typing listeners on the concrete class hands callbacks a BrandRecommendationModelGroup_ with
     * its getters, not a plain model.
     */
    BrandRecommendationModelGroupBuilder onBind(
            OnModelBoundListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener);

    BrandRecommendationModelGroupBuilder onUnbind(
            OnModelUnboundListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener);

    BrandRecommendationModelGroupBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener);

    BrandRecommendationModelGroupBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandRecommendationModelGroup_, ModelGroupHolder> listener);
}
