/*
 * Fluent builder for a rating bar row in an Epoxy list. Each method records one setting and
 * returns the builder so calls can be chained. The id overloads build the model id from a key,
 * from numbers, or from a key combined with a number or more keys; rating sets the value shown;
 * style, styleBuilder and withDefaultStyle choose the Paris style; and the listener methods hook
 * bind, unbind and visibility events for RatingBarView.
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

@EpoxyBuildScope()
public interface RatingBarViewModelBuilder {
    RatingBarViewModelBuilder id(@Nullable CharSequence key);

    RatingBarViewModelBuilder withDefaultStyle();

    RatingBarViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RatingBarViewModel_, RatingBarView> onVisibilityChanged);

    RatingBarViewModelBuilder onBind(OnModelBoundListener<RatingBarViewModel_, RatingBarView> onModelBound);

    RatingBarViewModelBuilder onUnbind(OnModelUnboundListener<RatingBarViewModel_, RatingBarView> onModelUnbound);

    RatingBarViewModelBuilder style(Style style);

    RatingBarViewModelBuilder rating(float rating);

    RatingBarViewModelBuilder styleBuilder(StyleBuilderCallback<RatingBarViewStyleApplier.StyleBuilder> styleBuilderCallback);

    RatingBarViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Identifies the row by a text key together with a numeric second part, for example a section
     * name plus an item number.
     */
    RatingBarViewModelBuilder id(@Nullable CharSequence key, long secondaryId);

    RatingBarViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RatingBarViewModelBuilder id(long id);

    RatingBarViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatingBarViewModel_, RatingBarView> onVisibilityStateChanged);

    RatingBarViewModelBuilder id(long id1, long id2);

    RatingBarViewModelBuilder id(@Nullable Number... ids);
}
