/*
 * Declares the chainable setters used to build the Epoxy model for one mission row. They cover
 * list identity, grid span size, Paris styling and the row's properties: icon, name, status label,
 * status button, points and the button's click listener. Bind, unbind and visibility callbacks are
 * set here too. Every method returns the builder itself, so calls chain in any order. As in the
 * member-point builder, @EpoxyBuildScope keeps nested Kotlin build lambdas from reaching an outer
 * builder.
 */
package com.torrenor.gratus.epoxy.gamification;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.epoxy.KeyedListener;

@EpoxyBuildScope
public interface GamificationMissionListItemViewModelBuilder {

    /**
     * Epoxy hashes the text into the model's long id, and rows with the same id are treated as the
     * same item when diffing, so each mission row needs a distinct value.
     */
    GamificationMissionListItemViewModelBuilder id(@Nullable CharSequence id);

    GamificationMissionListItemViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Folds the key and every extra key into one id, and the order of the keys changes the result.
     */
    GamificationMissionListItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * Combines all the given numbers into one id.
     */
    GamificationMissionListItemViewModelBuilder id(@Nullable Number... ids);

    GamificationMissionListItemViewModelBuilder id(long id);

    /**
     * Builds one id from two longs, for example a group id and a mission id.
     */
    GamificationMissionListItemViewModelBuilder id(long key1, long key2);

    /**
     * In a grid layout the callback chooses how many spans this row takes.
     */
    GamificationMissionListItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    GamificationMissionListItemViewModelBuilder style(Style style);

    /**
     * The callback adds attributes to a GamificationMissionListItemViewStyleApplier.StyleBuilder,
     * and the result becomes this model's style.
     */
    GamificationMissionListItemViewModelBuilder styleBuilder(StyleBuilderCallback<GamificationMissionListItemViewStyleApplier.StyleBuilder> styleBuilderCallback);

    GamificationMissionListItemViewModelBuilder withDefaultStyle();

    GamificationMissionListItemViewModelBuilder missionIcon(@org.jetbrains.annotations.Nullable String missionIcon);

    GamificationMissionListItemViewModelBuilder missionName(@org.jetbrains.annotations.Nullable String missionName);

    /**
     * The status label's visibility is a separate flag from its text, so a status name can be set
     * while the label stays hidden.
     */
    GamificationMissionListItemViewModelBuilder isMissionStatusVisible(@org.jetbrains.annotations.Nullable Boolean isMissionStatusVisible);

    /**
     * Colors are passed as Integer values, so null is allowed along with any color.
     */
    GamificationMissionListItemViewModelBuilder missionStatusTextColor(@org.jetbrains.annotations.Nullable Integer missionStatusTextColor);

    GamificationMissionListItemViewModelBuilder missionStatusName(@org.jetbrains.annotations.Nullable String missionStatusName);

    GamificationMissionListItemViewModelBuilder missionStatusButtonName(@org.jetbrains.annotations.Nullable String missionStatusButtonName);

    /**
     * The button's enable and visibility flags are independent, so a visible button can still be
     * disabled.
     */
    GamificationMissionListItemViewModelBuilder isMissionStatusButtonEnable(@org.jetbrains.annotations.Nullable Boolean isMissionStatusButtonEnable);

    GamificationMissionListItemViewModelBuilder isMissionStatusButtonVisible(@org.jetbrains.annotations.Nullable Boolean isMissionStatusButtonVisible);

    GamificationMissionListItemViewModelBuilder missionPoint(@org.jetbrains.annotations.Nullable String missionPoint);

    GamificationMissionListItemViewModelBuilder missionPointTextColor(@org.jetbrains.annotations.Nullable Integer missionPointTextColor);

    /**
     * The button background is given as an Integer, while its tint list is given separately as a
     * String.
     */
    GamificationMissionListItemViewModelBuilder missionStatusButtonBackground(@org.jetbrains.annotations.Nullable Integer missionStatusButtonBackground);

    GamificationMissionListItemViewModelBuilder missionStatusButtonBackgroundTintList(@org.jetbrains.annotations.Nullable String missionStatusButtonBackgroundTintList);

    GamificationMissionListItemViewModelBuilder missionStatusButtonTextColor(@org.jetbrains.annotations.Nullable Integer missionStatusButtonTextColor);

    /**
     * The mission button's OnClickListener arrives wrapped in a KeyedListener rather than as a
     * bare listener.
     */
    GamificationMissionListItemViewModelBuilder onMissionButtonClickListener(@org.jetbrains.annotations.Nullable KeyedListener<?, View.OnClickListener> onMissionButtonClickListener);

    /**
     * Runs after the mission data has been bound to a GamificationMissionListItemView.
     */
    GamificationMissionListItemViewModelBuilder onBind(OnModelBoundListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> onModelBoundListener);

    /**
     * Runs when the row view is unbound from this model.
     */
    GamificationMissionListItemViewModelBuilder onUnbind(OnModelUnboundListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> onModelUnboundListener);

    /**
     * Receives visible percentages and pixel sizes, and only fires when Epoxy visibility tracking
     * is attached to the list.
     */
    GamificationMissionListItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> onModelVisibilityChangedListener);

    /**
     * Receives visibility state transitions, such as the view becoming visible or invisible,
     * rather than sizes.
     */
    GamificationMissionListItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GamificationMissionListItemViewModel_, GamificationMissionListItemView> onModelVisibilityStateChangedListener);
}
