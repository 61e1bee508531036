/*
 * Declares chainable setters for a member-point model, each returning the builder so that point
 * texts, progress, colors, ids, listeners, texts and style can be set in one expression. The id
 * group sets the model's identity. The title and desc groups each accept a string resource, a
 * formatted resource, raw text or a plural resource. The style methods choose between a builder
 * callback, a ready Style and the default.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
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

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface NewGratusPassPlanMemberPointViewModelBuilder {
    NewGratusPassPlanMemberPointViewModelBuilder currentPoint(@NotNull String currentPoint);

    /**
     * Progress is annotated as a float from 0 to 100 inclusive, so callers pass a percentage such
     * as 42.5 rather than a fraction like 0.425.
     */
    NewGratusPassPlanMemberPointViewModelBuilder progress(@FloatRange(
            from = 0.0D,
            to = 100.0D
    ) float progress);

    NewGratusPassPlanMemberPointViewModelBuilder progressColors(@NotNull Pair<Integer, Integer> progressColors);

    NewGratusPassPlanMemberPointViewModelBuilder maxPoint(@NotNull String maxPoint);

    NewGratusPassPlanMemberPointViewModelBuilder id(long id);

    NewGratusPassPlanMemberPointViewModelBuilder id(long id1, long id2);

    NewGratusPassPlanMemberPointViewModelBuilder id(@Nullable CharSequence key);

    NewGratusPassPlanMemberPointViewModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Key-based ids accept nullable CharSequence values, and the varargs forms here and below
     * combine several keys or numbers into one identity.
     */
    NewGratusPassPlanMemberPointViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    NewGratusPassPlanMemberPointViewModelBuilder id(@Nullable Number... ids);

    NewGratusPassPlanMemberPointViewModelBuilder onBind(OnModelBoundListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener);

    NewGratusPassPlanMemberPointViewModelBuilder onUnbind(OnModelUnboundListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener);

    NewGratusPassPlanMemberPointViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener);

    NewGratusPassPlanMemberPointViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener);

    NewGratusPassPlanMemberPointViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    NewGratusPassPlanMemberPointViewModelBuilder title(@StringRes int stringRes);

    NewGratusPassPlanMemberPointViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    NewGratusPassPlanMemberPointViewModelBuilder title(@Nullable CharSequence title);

    /**
     * Quantity picks the plural variant and formatArgs fill its placeholders, as with Android
     * quantity strings; desc follows the same four-way pattern below.
     */
    NewGratusPassPlanMemberPointViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    NewGratusPassPlanMemberPointViewModelBuilder desc(@StringRes int stringRes);

    NewGratusPassPlanMemberPointViewModelBuilder desc(@StringRes int stringRes, Object... formatArgs);

    NewGratusPassPlanMemberPointViewModelBuilder desc(@Nullable CharSequence desc);

    NewGratusPassPlanMemberPointViewModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    /**
     * The callback receives the member-point view's StyleBuilder to assemble a style in place,
     * instead of passing a finished Style or asking for the default.
     */
    NewGratusPassPlanMemberPointViewModelBuilder styleBuilder(StyleBuilderCallback<NewGratusPassPlanMemberPointViewStyleApplier.StyleBuilder> builderCallback);

    NewGratusPassPlanMemberPointViewModelBuilder style(Style style);

    NewGratusPassPlanMemberPointViewModelBuilder withDefaultStyle();
}
