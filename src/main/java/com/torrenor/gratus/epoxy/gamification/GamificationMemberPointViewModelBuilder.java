/*
 * Declares the chainable setters used to build the Epoxy model for the member-point view. They
 * cover list identity, grid span size, Paris styling, the view's texts, image sources, colors,
 * button enable and visibility flags, click listeners, and bind and visibility callbacks. Every
 * method returns the builder itself, so calls can be chained in any order. Styling comes from one
 * of style, styleBuilder or withDefaultStyle. @EpoxyBuildScope marks the interface as a Kotlin DSL
 * scope, so a build lambda for a nested model cannot silently call an outer builder's setters.
 */
package com.torrenor.gratus.epoxy.gamification;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface GamificationMemberPointViewModelBuilder {

    /**
     * Epoxy turns the text into the model's long id, and models with equal ids count as the same
     * item when the list is diffed, so each item needs a distinct value.
     */
    GamificationMemberPointViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    /**
     * Combines a text key with a number, for example a section name plus a row index, into a
     * single id.
     */
    GamificationMemberPointViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Folds the first key and every extra key into one id, so the order of the keys changes the
     * result.
     */
    GamificationMemberPointViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Combines all the given numbers into one id.
     */
    GamificationMemberPointViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    GamificationMemberPointViewModelBuilder id(long id);

    /**
     * Builds one id from two longs, for items that are identified by a pair of values.
     */
    GamificationMemberPointViewModelBuilder id(long key1, long key2);

    /**
     * In a grid layout the callback decides how many spans this item occupies.
     */
    GamificationMemberPointViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The Paris Style is applied to the view when the model is bound.
     */
    GamificationMemberPointViewModelBuilder style(Style style);

    /**
     * The callback receives a GamificationMemberPointViewStyleApplier.StyleBuilder to add
     * attributes to, and the built result becomes the model's style.
     */
    GamificationMemberPointViewModelBuilder styleBuilder(StyleBuilderCallback<GamificationMemberPointViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * Uses the default style from the view's companion, the same one that
     * GamificationMemberPointViewStyleApplier.applyDefault applies.
     */
    GamificationMemberPointViewModelBuilder withDefaultStyle();

    GamificationMemberPointViewModelBuilder bannerImage(@Nullable("") String bannerImage);

    GamificationMemberPointViewModelBuilder memberPoint(@Nullable("") String memberPoint);

    GamificationMemberPointViewModelBuilder memberPointTitle(@Nullable("") String memberPointTitle);

    GamificationMemberPointViewModelBuilder levelImage(@Nullable("") String levelImage);

    GamificationMemberPointViewModelBuilder levelQuestionImage(@Nullable("") String levelQuestionImage);

    GamificationMemberPointViewModelBuilder currentLevelTitle(@Nullable("") String currentLevelTitle);

    GamificationMemberPointViewModelBuilder currentLevelDescription(@Nullable("") String currentLevelDescription);

    GamificationMemberPointViewModelBuilder currentLevelPoint(@Nullable("") String currentLevelPoint);

    GamificationMemberPointViewModelBuilder nextLevelDescription(@Nullable("") String nextLevelDescription);

    /**
     * Takes the progress value type that is nested in the view's companion rather than a plain
     * number.
     */
    GamificationMemberPointViewModelBuilder currentProgress(@Nullable("") GamificationMemberPointView.Companion.ProgressModel currentProgress);

    GamificationMemberPointViewModelBuilder pointHistoryTitle(@Nullable("") String pointHistoryTitle);

    GamificationMemberPointViewModelBuilder leftButtonImage(@Nullable("") String leftButtonImage);

    GamificationMemberPointViewModelBuilder leftButtonTitle(@Nullable("") String leftButtonTitle);

    /**
     * Text colors are passed as Integer values, so null is accepted as well as a color.
     */
    GamificationMemberPointViewModelBuilder leftButtonTextColor(@Nullable("") Integer leftButtonTextColor);

    GamificationMemberPointViewModelBuilder rightButtonImage(@Nullable("") String rightButtonImage);

    GamificationMemberPointViewModelBuilder rightButtonTitle(@Nullable("") String rightButtonTitle);

    GamificationMemberPointViewModelBuilder rightButtonTextColor(@Nullable("") Integer rightButtonTextColor);

    /**
     * Enable and visibility are separate Boolean flags, so a button can be shown while disabled.
     */
    GamificationMemberPointViewModelBuilder isLeftButtonEnable(@Nullable("") Boolean isLeftButtonEnable);

    GamificationMemberPointViewModelBuilder isLeftButtonVisible(@Nullable("") Boolean isLeftButtonVisible);

    GamificationMemberPointViewModelBuilder isRightButtonEnable(@Nullable("") Boolean isRightButtonEnable);

    GamificationMemberPointViewModelBuilder isRightButtonVisible(@Nullable("") Boolean isRightButtonVisible);

    /**
     * Each click setter takes its OnClickListener wrapped in a KeyedListener rather than a bare
     * listener.
     */
    GamificationMemberPointViewModelBuilder onCurrentLevelClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onCurrentLevelClickListener);

    GamificationMemberPointViewModelBuilder onLevelQuestionClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onLevelQuestionClickListener);

    GamificationMemberPointViewModelBuilder onPointHistoryClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onPointHistoryClickListener);

    GamificationMemberPointViewModelBuilder onLeftButtonClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onLeftButtonClickListener);

    GamificationMemberPointViewModelBuilder onRightButtonClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> onRightButtonClickListener);

    /**
     * Runs after the model's data has been bound to a GamificationMemberPointView.
     */
    GamificationMemberPointViewModelBuilder onBind(OnModelBoundListener<GamificationMemberPointViewModel_, GamificationMemberPointView> onModelBoundListener);

    /**
     * Runs when the view is unbound from this model.
     */
    GamificationMemberPointViewModelBuilder onUnbind(OnModelUnboundListener<GamificationMemberPointViewModel_, GamificationMemberPointView> onModelUnboundListener);

    /**
     * Receives the visible percentages and pixel sizes of the view, and is only called when Epoxy
     * visibility tracking is attached to the list.
     */
    GamificationMemberPointViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GamificationMemberPointViewModel_, GamificationMemberPointView> onModelVisibilityChangedListener);

    /**
     * Receives visibility state changes, such as the view becoming visible or focused-visible,
     * rather than sizes.
     */
    GamificationMemberPointViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GamificationMemberPointViewModel_, GamificationMemberPointView> onModelVisibilityStateChangedListener);
}
