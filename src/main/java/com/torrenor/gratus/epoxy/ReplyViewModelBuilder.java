/*
 * Declares the chainable setters through which ReplyViewModel_ is configured. Each method returns
 * the builder so calls can be strung together, and ReplyViewModel_ narrows every return type to
 * itself. Ids, listeners, the five text values, like-button state and style are all set through
 * this interface.
 */
package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ReplyViewModelBuilder {

    /**
     * The id overloads give the model its identity, and ReplyViewModel_ passes each one straight
     * to EpoxyModel's matching id method.
     */
    ReplyViewModelBuilder id(long id);

    ReplyViewModelBuilder id(long id1, long id2);

    ReplyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ReplyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ReplyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    ReplyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ReplyViewModelBuilder onBind(
            OnModelBoundListener<ReplyViewModel_, ReplyView> listener);

    ReplyViewModelBuilder onUnbind(OnModelUnboundListener<ReplyViewModel_, ReplyView> listener);

    ReplyViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ReplyViewModel_, ReplyView> listener);

    ReplyViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ReplyViewModel_, ReplyView> listener);

    /**
     * In ReplyViewModel_, comment, date, likeCount, name and profileImageUrl each reject null with
     * IllegalArgumentException, and all five must be set before the model is added to a
     * controller.
     */
    ReplyViewModelBuilder comment(@NotNull(exception = Exception.class, value = "") String comment);

    ReplyViewModelBuilder date(@NotNull(exception = Exception.class, value = "") String date);

    ReplyViewModelBuilder likeCount(@NotNull(exception = Exception.class, value = "") String likeCount);

    ReplyViewModelBuilder name(@NotNull(exception = Exception.class, value = "") String name);

    ReplyViewModelBuilder profileImageUrl(@NotNull(exception = Exception.class, value = "") String profileImageUrl);

    ReplyViewModelBuilder btnLikeKeyedOnClickListener(
            @Nullable("") KeyedListener<?, Function0<Unit>> btnLikeListener);

    /**
     * likeImageResource and likeTextColor are optional and stay 0 when never set.
     */
    ReplyViewModelBuilder likeImageResource(int likeImageResource);

    ReplyViewModelBuilder likeTextColor(int likeTextColor);

    ReplyViewModelBuilder style(Style style);

    /**
     * The callback receives a builder that already holds the default style, so whatever it adds is
     * layered on that default.
     */
    ReplyViewModelBuilder styleBuilder(StyleBuilderCallback<ReplyViewStyleApplier.StyleBuilder> builderCallback);

    ReplyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ReplyViewModelBuilder withDefaultStyle();
}
