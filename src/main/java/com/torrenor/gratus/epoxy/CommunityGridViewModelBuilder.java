/*
 * Declares the chainable setters for a CommunityGridViewModel_, each returning the builder so that
 * calls can be strung together inside an Epoxy build scope.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.NonNull;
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
public interface CommunityGridViewModelBuilder {

    /**
     * Marked not-null, unlike most optional values here; the id keys and keyedOnClickListener are
     * the parameters marked nullable.
     */
    CommunityGridViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    CommunityGridViewModelBuilder id(long id);

    CommunityGridViewModelBuilder id(long id, long id2);

    CommunityGridViewModelBuilder id(@Nullable CharSequence key);

    CommunityGridViewModelBuilder id(@Nullable CharSequence key, long id2);

    CommunityGridViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... idSuffixes);

    CommunityGridViewModelBuilder id(@Nullable Number... ids);

    /**
     * Position takes a non-null Number, so boxed integer and long values are both accepted.
     */
    CommunityGridViewModelBuilder position(@NonNull Number position);

    /**
     * The four listener setters are typed to CommunityGridViewModel_ and CommunityGridView, so a
     * listener receives that model and view.
     */
    CommunityGridViewModelBuilder onBind(OnModelBoundListener<CommunityGridViewModel_, CommunityGridView> listener);

    CommunityGridViewModelBuilder onUnbind(OnModelUnboundListener<CommunityGridViewModel_, CommunityGridView> listener);

    CommunityGridViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommunityGridViewModel_, CommunityGridView> listener);

    CommunityGridViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommunityGridViewModel_, CommunityGridView> listener);

    /**
     * Both indicator setters take an int, not a boolean like the channel model's redDotVisibility.
     */
    CommunityGridViewModelBuilder pinIndicatorVisibility(int pinIndicatorVisibility);

    CommunityGridViewModelBuilder videoIndicatorVisibility(int videoIndicatorVisibility);

    CommunityGridViewModelBuilder contentId(int contentId);

    /**
     * A null listener may be passed to leave the grid cell without a click handler from the model.
     */
    CommunityGridViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedListener);

    CommunityGridViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CommunityGridViewModelBuilder style(Style style);

    /**
     * The callback gets a StyleBuilder from CommunityGridViewStyleApplier, not from the channel
     * applier, so only grid-view attributes are offered.
     */
    CommunityGridViewModelBuilder styleBuilder(
            StyleBuilderCallback<CommunityGridViewStyleApplier.StyleBuilder> builderCallback);

    CommunityGridViewModelBuilder withDefaultStyle();
}
