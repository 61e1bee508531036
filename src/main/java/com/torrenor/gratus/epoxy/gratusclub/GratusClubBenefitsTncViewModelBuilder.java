package com.torrenor.gratus.epoxy.gratusclub;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.model.GetContentsForGamificationLevelAndPrivilegeResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Fluent builder for the terms-and-conditions model. Every setter returns the builder so calls
 * chain. A TermAndCondition content value is required before the model is added to a controller.
 */
@EpoxyBuildScope
public interface GratusClubBenefitsTncViewModelBuilder {
    /**
     * A single numeric id. Epoxy matches models across builds by id, so it should stay stable for
     * the same terms block.
     */
    GratusClubBenefitsTncViewModelBuilder id(long id);

    /**
     * Two longs combined into one id, for when neither value is unique by itself.
     */
    GratusClubBenefitsTncViewModelBuilder id(
            long id,
            long id2);

    /**
     * A text key as the id. The key is marked nullable.
     */
    GratusClubBenefitsTncViewModelBuilder id(@Nullable CharSequence key);

    /**
     * A text key plus a number, for repeated items under one key.
     */
    GratusClubBenefitsTncViewModelBuilder id(
            @Nullable CharSequence key,
            long id);

    /**
     * Several keys joined into one id. The extra keys may be empty.
     */
    GratusClubBenefitsTncViewModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    /**
     * Any count of numbers combined into one id.
     */
    GratusClubBenefitsTncViewModelBuilder id(@Nullable Number... ids);

    /**
     * Set a content value for {@link GratusClubBenefitsTncViewModel_#content(GetContentsForGamificationLevelAndPrivilegeResponse.TermAndCondition)}
     *
     * @param content Parameter to pass the 'content'
     */
    GratusClubBenefitsTncViewModelBuilder content(@NotNull(exception = Exception.class,
            value = "") GetContentsForGamificationLevelAndPrivilegeResponse.TermAndCondition content);

    /**
     * Set a style value for {@link GratusClubBenefitsTncViewModel_#style(Style)}
     *
     * @param style Parameter to pass the 'style'
     */
    GratusClubBenefitsTncViewModelBuilder style(Style style);

    /**
     * Set a default style value for {@link GratusClubBenefitsTncViewModel_#style(Style)}
     *
     */
    GratusClubBenefitsTncViewModelBuilder withDefaultStyle();

    /**
     * Set a callback value for {@link GratusClubBenefitsTncViewModel_#styleBuilder(StyleBuilderCallback)}
     *
     * @param styleBuilderCallback Parameter to pass the 'styleBuilderCallback'
     */
    GratusClubBenefitsTncViewModelBuilder styleBuilder(
            StyleBuilderCallback<GratusClubBenefitsTncViewStyleApplier.StyleBuilder>
                    styleBuilderCallback);

    /**
     * Set a callback value for {@link GratusClubBenefitsTncViewModel_#onBind(OnModelBoundListener)}
     *
     * @param onModelBoundListener Parameter to pass the 'onModelBoundListener'
     */
    GratusClubBenefitsTncViewModelBuilder onBind(
            OnModelBoundListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView>
                    onModelBoundListener);

    /**
     * Set a callback value for {@link GratusClubBenefitsTncViewModel_#onUnbind(OnModelUnboundListener)}
     *
     * @param onModelUnboundListener Parameter to pass the 'onModelUnboundListener'
     */
    GratusClubBenefitsTncViewModelBuilder onUnbind(
            OnModelUnboundListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView>
                    onModelUnboundListener);

    /**
     * Set a callback value for {@link GratusClubBenefitsTncViewModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}
     *
     * @param onModelVisibilityStateChangedListener Parameter to pass the 'onModelVisibilityStateChangedListener'
     */
    GratusClubBenefitsTncViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView>
                    onModelVisibilityStateChangedListener);

    /**
     * Set a callback value for {@link GratusClubBenefitsTncViewModel_#onVisibilityChanged(OnModelVisibilityChangedListener)}
     *
     * @param onModelVisibilityChangedListener Parameter to pass the 'onModelVisibilityChangedListener'
     */
    GratusClubBenefitsTncViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GratusClubBenefitsTncViewModel_, GratusClubBenefitsTncView>
                    onModelVisibilityChangedListener);

    /**
     * Set a value for {@link GratusClubBenefitsTncViewModel_#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)}
     *
     * @param spanSizeOverrideCallback Parameter to pass the 'spanSizeOverrideCallback'
     */
    GratusClubBenefitsTncViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback
                    spanSizeOverrideCallback);
}
