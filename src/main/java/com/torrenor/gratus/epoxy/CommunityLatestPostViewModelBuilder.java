/*
 * Declares the chainable setters for one latest-post card model: each call records a value or
 * callback and returns the builder, so calls can be chained. CommunityLatestPostViewModel_
 * implements it. Values set here are held on the model and reach CommunityLatestPostView only when
 * the model binds. imageUrl is the one value the model demands before it can be added to a
 * controller; the rest keep their defaults.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@com.airbnb.epoxy.EpoxyBuildScope
public interface CommunityLatestPostViewModelBuilder {

    /**
     * The id overloads set the model's identity, which the list uses to match models across
     * rebuilds; a later id call replaces an earlier one.
     */
    CommunityLatestPostViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommunityLatestPostViewModelBuilder id(long id);

    CommunityLatestPostViewModelBuilder id(long id1, long id2);

    CommunityLatestPostViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommunityLatestPostViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... otherIds);

    CommunityLatestPostViewModelBuilder id(@androidx.annotation.Nullable Number... id);

    CommunityLatestPostViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Required: the model throws IllegalArgumentException on null, and IllegalStateException when
     * it is added without this value.
     */
    CommunityLatestPostViewModelBuilder imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl);

    CommunityLatestPostViewModelBuilder bookmarkRes(@DrawableRes int bookmarkRes);

    CommunityLatestPostViewModelBuilder videoIndicatorVisibility(int videoIndicatorVisibility);

    CommunityLatestPostViewModelBuilder hotImage(@Nullable("") String hotImage);

    CommunityLatestPostViewModelBuilder title(@Nullable("") String title);

    CommunityLatestPostViewModelBuilder keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener);

    CommunityLatestPostViewModelBuilder bookmarkKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> bookmarkKeyedOnClickListener);

      /**
       * The four bookmarkText forms write into one holder, so the last call decides the text;
       * resources are resolved only at bind time, with the view's Context.
       */
      CommunityLatestPostViewModelBuilder bookmarkText(@androidx.annotation.Nullable CharSequence text);

         CommunityLatestPostViewModelBuilder bookmarkText(@StringRes int resId);

         CommunityLatestPostViewModelBuilder bookmarkText(@StringRes int resId, Object... formatArgs);

         CommunityLatestPostViewModelBuilder bookmarkTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

           /**
            * Starts a style from the view's default style, lets the callback add to it, then sets
            * the result as style does.
            */
           CommunityLatestPostViewModelBuilder styleBuilder(com.airbnb.epoxy.StyleBuilderCallback<com.torrenor.gratus.epoxy.CommunityLatestPostViewStyleApplier.StyleBuilder>  styleBuilderCallback);

       CommunityLatestPostViewModelBuilder style(com.airbnb.paris.styles.Style   style);

    CommunityLatestPostViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onModelBoundListener);

    CommunityLatestPostViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onModelUnboundListener);

    CommunityLatestPostViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onModelVisibilityStateChangedListener);

    CommunityLatestPostViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommunityLatestPostViewModel_, CommunityLatestPostView> onModelVisibilityChangedListener);


     /**
      * Sets the view's default style, reusing one cached instance while it is still reachable.
      */
     CommunityLatestPostViewModelBuilder   withDefaultStyle();

}
