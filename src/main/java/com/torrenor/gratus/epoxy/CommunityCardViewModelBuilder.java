/*
 * Declares the setters that configure a community card list model, the CommunityCardViewModel_
 * that Epoxy binds to a CommunityCardView. Every method returns CommunityCardViewModelBuilder, so
 * calls chain one after another. The id overloads give the model its identity, the text and
 * resource setters supply its content, the Paris style setters shape its look, and the bind,
 * visibility and keyed click listeners attach behaviour.
 */
package com.torrenor.gratus.epoxy;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

@EpoxyBuildScope
public interface CommunityCardViewModelBuilder {
    /**
     * Each id overload reduces its arguments to the model's single long id, which Epoxy uses to
     * match models between rebuilds; for example, id("card", 7) and id("card", 8) give two
     * separate ids, so a key plus a number should be unique within one build.
     */
    CommunityCardViewModelBuilder id(long id);

    CommunityCardViewModelBuilder id(long id, long id2);

    CommunityCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommunityCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CommunityCardViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CommunityCardViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    CommunityCardViewModelBuilder hotImage(@Nullable String hotImage);

    CommunityCardViewModelBuilder title(@Nullable String title);

    CommunityCardViewModelBuilder onBind(
            OnModelBoundListener<CommunityCardViewModel_, CommunityCardView> listener);

    CommunityCardViewModelBuilder onUnbind(
            OnModelUnboundListener<CommunityCardViewModel_, CommunityCardView> listener);

    CommunityCardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommunityCardViewModel_, CommunityCardView> listener);

    CommunityCardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommunityCardViewModel_, CommunityCardView> listener);

    /**
     * style, styleBuilder and withDefaultStyle are three ways to give the card a Paris Style: a
     * ready Style, a callback that fills in a CommunityCardViewStyleApplier.StyleBuilder, or the
     * view's own default style.
     */
    CommunityCardViewModelBuilder style(Style style);

    CommunityCardViewModelBuilder styleBuilder(
            StyleBuilderCallback<CommunityCardViewStyleApplier.StyleBuilder> styleBuilderCallback);

    CommunityCardViewModelBuilder withDefaultStyle();

    CommunityCardViewModelBuilder imageUrl(@NotNull String imageUrl);

    CommunityCardViewModelBuilder avatarUrl(@NotNull String avatarUrl);

    CommunityCardViewModelBuilder editorName(@NotNull String editorName);

    /**
     * The four stateName overloads take the text as a string resource, a resource with format
     * arguments, a literal CharSequence that may be null, or a plurals resource whose form is
     * picked by quantity; in English, quantity 1 picks the singular entry and 3 picks the plural
     * one.
     */
    CommunityCardViewModelBuilder stateName(@StringRes int stateNameRes);

    CommunityCardViewModelBuilder stateName(@StringRes int stateNameRes, Object...
            stateNameFormatArgs);

    CommunityCardViewModelBuilder stateName(@androidx.annotation.Nullable CharSequence stateName);

    CommunityCardViewModelBuilder stateNameQuantityRes(@PluralsRes int stateNameRes, int
            quantity, Object... stateNameFormatArgs);

    /**
     * The visibility setters take a raw int, and nothing in this interface limits its range.
     */
    CommunityCardViewModelBuilder stateVisibility(int stateVisibility);

    CommunityCardViewModelBuilder stateColor(@ColorInt int stateColor);

    CommunityCardViewModelBuilder bookmarkRes(@DrawableRes int bookmarkRes);

    /**
     * bookmarkText has the same four forms as stateName: string resource, resource with format
     * arguments, nullable CharSequence, or plurals with a quantity.
     */
    CommunityCardViewModelBuilder bookmarkText(@StringRes int bookmarkTextRes);

    CommunityCardViewModelBuilder bookmarkText(@StringRes int bookmarkTextRes, Object...
            bookmarkTextFormatArgs);

    CommunityCardViewModelBuilder bookmarkText(@androidx.annotation.Nullable CharSequence
            bookmarkText);

    CommunityCardViewModelBuilder bookmarkTextQuantityRes(@PluralsRes int bookmarkTextRes,
            int quantity, Object... bookmarkTextFormatArgs);

    CommunityCardViewModelBuilder bookmarkVisibility(int bookmarkVisibility);

    /**
     * Each of the three keyed click setters, for the bookmark, the unprefixed one and the editor,
     * wraps a View.OnClickListener in a KeyedListener and accepts null.
     */
    CommunityCardViewModelBuilder bookmarkKeyedOnClickListener(
            @Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    CommunityCardViewModelBuilder keyedOnClickListener(
            @Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    CommunityCardViewModelBuilder editorKeyedOnClickListener(
            @Nullable
                    KeyedListener<?, View.OnClickListener>
                    keyedClickListener);

    CommunityCardViewModelBuilder contentId(int contentId);

    /**
     * Optional grid callback that Epoxy asks how many spans the card takes; null keeps Epoxy's
     * default, which is the full span count.
     */
    CommunityCardViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback
                    spanSizeCallback);

    /**
     * position takes a boxed Number marked non-null, unlike the primitive int taken by contentId.
     */
    CommunityCardViewModelBuilder position(@NonNull Number position);

    CommunityCardViewModelBuilder editorItemVisibility(int itemVisibility);

    CommunityCardViewModelBuilder videoIndicatorVisibility(int videoVisibility);
}
