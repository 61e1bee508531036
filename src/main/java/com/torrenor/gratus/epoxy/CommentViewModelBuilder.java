/*
 * Declares the chainable setter surface for one comment row: each method returns the builder so
 * calls can be strung together, and CommentViewModel_ implements it by storing each value and
 * pushing it onto a CommentView when the row is bound. Values set here reach the view only after
 * the model is added to a controller and bound.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;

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

/**
 * A Epoxy model builder interface.
 */
@EpoxyBuildScope
public interface CommentViewModelBuilder {

    /**
     * The bound listener runs from handlePostBind after every property has been pushed to the
     * view, and it receives the adapter position.
     */
    CommentViewModelBuilder onBind(OnModelBoundListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onUnbind(OnModelUnboundListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentViewModel_, CommentView> listener);

    
    /**
     * This is one of five required strings, with name, date, comment and likeCount. In
     * CommentViewModel_, passing null throws IllegalArgumentException at once, and leaving any of
     * the five unset makes addTo throw.
     */
    CommentViewModelBuilder profileImageUrl(@NotNull(exception = Exception.class, value = "") String profileImageUrl);

    
    CommentViewModelBuilder name(@NotNull(exception = Exception.class, value = "") String name);

    
    CommentViewModelBuilder date(@NotNull(exception = Exception.class, value = "") String date);

    
    CommentViewModelBuilder comment(@NotNull(exception = Exception.class, value = "") String comment);

    
    CommentViewModelBuilder likeCount(@NotNull(exception = Exception.class, value = "") String likeCount);

    
    /**
     * Unlike the string setters, the two int properties are optional and are 0 until set.
     */
    CommentViewModelBuilder likeTextColor(int likeTextColor);

    
    CommentViewModelBuilder likeImageResource(@DrawableRes int likeImageResource);

    
    /**
     * On a rebind, the keyed listener is compared with equals against the previous model's
     * listener, so the view receives it only when the two are unequal. Null is allowed.
     */
    CommentViewModelBuilder btnReplyKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnReplyListener);

    
    CommentViewModelBuilder btnLikeKeyedOnOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnLikeListener);

    /**
     * The callback receives a builder that already holds the default style, so it only needs to
     * add overrides.
     */
    CommentViewModelBuilder styleBuilder(StyleBuilderCallback<CommentViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /** The default style will be applied to the view(s). */
    CommentViewModelBuilder withDefaultStyle();

    /** This style will be applied to the view(s). */
    CommentViewModelBuilder style(Style style);

    CommentViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each id overload delegates to EpoxyModel's id and returns this builder for chaining.
     */
    CommentViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommentViewModelBuilder id(long id);

    CommentViewModelBuilder id(long id1, long id2);

    CommentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);
}
