/*
 * Declares the chainable configuration methods for the unlocked-reward view's Epoxy model, marked
 * with EpoxyBuildScope for use in Epoxy's build blocks. Every method returns the builder itself,
 * so a controller can chain id, text, listener, style and span-size calls in one expression. The
 * four text setters take nullable strings. The listener types are bound to the concrete model and
 * view, so callbacks receive them without casts.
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

@EpoxyBuildScope
public interface SkinSnapMissionUnlockedRewardViewModelBuilder {
    /**
     * The id overloads offer several ways to form the model's stable id: one or two longs, a
     * series of numbers, or a character-sequence key on its own or combined with more keys or a
     * long.
     */
    SkinSnapMissionUnlockedRewardViewModelBuilder id(long id);

    SkinSnapMissionUnlockedRewardViewModelBuilder id(long id1, long id2);

    SkinSnapMissionUnlockedRewardViewModelBuilder id(@Nullable CharSequence key);

    SkinSnapMissionUnlockedRewardViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    SkinSnapMissionUnlockedRewardViewModelBuilder id(@Nullable CharSequence key, long id2);

    SkinSnapMissionUnlockedRewardViewModelBuilder id(@Nullable Number... _epoxyIdHashCodeSeed);

    /**
     * Text setters accept null, and nothing in this interface marks any of them as required.
     */
    SkinSnapMissionUnlockedRewardViewModelBuilder pre(@org.jetbrains.annotations.Nullable("") String pre);

    SkinSnapMissionUnlockedRewardViewModelBuilder post(@org.jetbrains.annotations.Nullable("") String post);

    SkinSnapMissionUnlockedRewardViewModelBuilder rewardPoint(@org.jetbrains.annotations.Nullable("") String rewardPoint);

    SkinSnapMissionUnlockedRewardViewModelBuilder rewardDesc(@org.jetbrains.annotations.Nullable("") String rewardDesc);

    /**
     * Listener setters for bind, unbind and the two kinds of visibility events, each typed to the
     * concrete model and view.
     */
    SkinSnapMissionUnlockedRewardViewModelBuilder onBind(
            OnModelBoundListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> listener);

    SkinSnapMissionUnlockedRewardViewModelBuilder onUnbind(
            OnModelUnboundListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> listener);

    SkinSnapMissionUnlockedRewardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> listener);

    SkinSnapMissionUnlockedRewardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SkinSnapMissionUnlockedRewardViewModel_, SkinSnapMissionUnlockedRewardView> listener);

    /**
     * Three ways to style the model: a ready Style, a callback that fills a StyleBuilder, or the
     * view's default style.
     */
    SkinSnapMissionUnlockedRewardViewModelBuilder style(Style style);

    SkinSnapMissionUnlockedRewardViewModelBuilder styleBuilder(StyleBuilderCallback<SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder> styleBuilderCallback);

    SkinSnapMissionUnlockedRewardViewModelBuilder withDefaultStyle();

    /**
     * Lets the model override its span size when shown in a grid; null is accepted.
     */
    SkinSnapMissionUnlockedRewardViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
