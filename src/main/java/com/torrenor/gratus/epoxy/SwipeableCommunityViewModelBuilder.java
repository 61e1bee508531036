/*
 * Declares the chainable calls that configure one swipeable community card in an Epoxy list, each
 * returning the builder so values can be set in one expression. SwipeableCommunityViewModel_
 * implements it. It stores each value, rejects the model at addTo if a required text was never
 * set, and hands the values to SwipeableCommunityView when bound.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface SwipeableCommunityViewModelBuilder {

    /**
     * The id overloads give the model the identity Epoxy uses to match it across rebuilds, so feed
     * them values that stay the same for the same post.
     */
    SwipeableCommunityViewModelBuilder id(long id);

    SwipeableCommunityViewModelBuilder id(long id1, long id2);

    SwipeableCommunityViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SwipeableCommunityViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    SwipeableCommunityViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    SwipeableCommunityViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The five string setters through ctaBtnText are required. The implementation throws
     * IllegalArgumentException on null, and IllegalStateException at addTo if any of them was
     * never called.
     */
    SwipeableCommunityViewModelBuilder postMainMediaUrl(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postMainMediaUrl);

    SwipeableCommunityViewModelBuilder postTypeName(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postTypeName);

    SwipeableCommunityViewModelBuilder postTitle(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postTitle);

    SwipeableCommunityViewModelBuilder postRegularPrice(@NotNull(
            exception = Exception.class,
            value = ""
    ) String postRegularPrice);

    SwipeableCommunityViewModelBuilder ctaBtnText(@NotNull(
            exception = Exception.class,
            value = ""
    ) String ctaBtnText);

    /**
     * Both listener setters accept null, which leaves that click target without a handler, and
     * neither is checked at addTo.
     */
    SwipeableCommunityViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener);

    SwipeableCommunityViewModelBuilder btnBuyNowKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> btnBuyNowKeyedOnClickListener);

    /**
     * The four postDetail forms fill one required value, so any one of them satisfies the check
     * and the last call wins. Resource forms are turned into text with the view's Context at bind
     * time.
     */
    SwipeableCommunityViewModelBuilder postDetail(@NonNull CharSequence postDetail);

    SwipeableCommunityViewModelBuilder postDetail(@StringRes int stringRes);

    SwipeableCommunityViewModelBuilder postDetail(@StringRes int stringRes, Object... formatArgs);

    SwipeableCommunityViewModelBuilder postDetailQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    SwipeableCommunityViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Lifecycle callbacks get the model and the view. The model's equality only notes whether each
     * callback is set, so replacing one with another does not count as a change.
     */
    SwipeableCommunityViewModelBuilder onBind(OnModelBoundListener<SwipeableCommunityViewModel_, SwipeableCommunityView> listener);

    SwipeableCommunityViewModelBuilder onUnbind(OnModelUnboundListener<SwipeableCommunityViewModel_, SwipeableCommunityView> listener);

    SwipeableCommunityViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SwipeableCommunityViewModel_, SwipeableCommunityView> listener);

    SwipeableCommunityViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SwipeableCommunityViewModel_, SwipeableCommunityView> listener);

    /**
     * style, withDefaultStyle and styleBuilder each replace the whole style. styleBuilder starts
     * from the default attributes before its callback adds to them.
     */
    SwipeableCommunityViewModelBuilder style(Style style);

    SwipeableCommunityViewModelBuilder withDefaultStyle();

    SwipeableCommunityViewModelBuilder styleBuilder(StyleBuilderCallback<SwipeableCommunityViewStyleApplier.StyleBuilder> styleBuilderCallback);
}
