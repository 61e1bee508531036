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
 * Fluent builder for the banner model. Every setter returns the builder so calls chain; the model
 * class implements it and returns itself from each one. A content value must be supplied before
 * the model is added to a controller, or adding throws.
 */
@EpoxyBuildScope
public interface GratusClubBenefitsBannerViewModelBuilder {
    /**
     * A single numeric id. Epoxy uses the id to match this model against the previous build when
     * diffing, so it should stay the same for the same banner across builds.
     */
    GratusClubBenefitsBannerViewModelBuilder id(long id);

    /**
     * Two longs combined into one id, for when neither value is unique by itself.
     */
    GratusClubBenefitsBannerViewModelBuilder id(
            long id,
            long id2);

    /**
     * A text key as the id. The key is marked nullable.
     */
    GratusClubBenefitsBannerViewModelBuilder id(@Nullable CharSequence key);

    /**
     * A text key plus a number, for repeated items under one key.
     */
    GratusClubBenefitsBannerViewModelBuilder id(
            @Nullable CharSequence key,
            long id);

    /**
     * Several keys joined into one id. The extra keys may be empty.
     */
    GratusClubBenefitsBannerViewModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    /**
     * Any count of numbers combined into one id.
     */
    GratusClubBenefitsBannerViewModelBuilder id(@Nullable Number... ids);

    /**
     * Set a content value for {@link GratusClubBenefitsBannerViewModel_#content(GetContentsForGamificationLevelAndPrivilegeResponse.BannerContent)}
     *
     * @param content Parameter to pass the 'content'
     */
    GratusClubBenefitsBannerViewModelBuilder content(@NotNull(exception = Exception.class,
            value = "") GetContentsForGamificationLevelAndPrivilegeResponse.BannerContent content);

    /**
     * Set a style value for {@link GratusClubBenefitsBannerViewModel_#style(Style)}
     *
     * @param style Parameter to pass the 'style'
     */
    GratusClubBenefitsBannerViewModelBuilder style(Style style);

    /**
     * Set a default style value for {@link GratusClubBenefitsBannerViewModel_#style(Style)}
     *
     */
    GratusClubBenefitsBannerViewModelBuilder withDefaultStyle();

    /**
     * Set a callback value for {@link GratusClubBenefitsBannerViewModel_#styleBuilder(StyleBuilderCallback)}
     *
     * @param styleBuilderCallback Parameter to pass the 'styleBuilderCallback'
     */
    GratusClubBenefitsBannerViewModelBuilder styleBuilder(
            StyleBuilderCallback<GratusClubBenefitsBannerViewStyleApplier.StyleBuilder>
                    styleBuilderCallback);

    /**
     * Set a callback value for {@link GratusClubBenefitsBannerViewModel_#onBind(OnModelBoundListener)}
     *
     * @param onModelBoundListener Parameter to pass the 'onModelBoundListener'
     */
    GratusClubBenefitsBannerViewModelBuilder onBind(
            OnModelBoundListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView>
                    onModelBoundListener);

    /**
     * Set a callback value for {@link GratusClubBenefitsBannerViewModel_#onUnbind(OnModelUnboundListener)}
     *
     * @param onModelUnboundListener Parameter to pass the 'onModelUnboundListener'
     */
    GratusClubBenefitsBannerViewModelBuilder onUnbind(
            OnModelUnboundListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView>
                    onModelUnboundListener);

    /**
     * Set a callback value for {@link GratusClubBenefitsBannerViewModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}
     *
     * @param onModelVisibilityStateChangedListener Parameter to pass the 'onModelVisibilityStateChangedListener'
     */
    GratusClubBenefitsBannerViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView>
                    onModelVisibilityStateChangedListener);

    /**
     * Set a callback value for {@link GratusClubBenefitsBannerViewModel_#onVisibilityChanged(OnModelVisibilityChangedListener)}
     *
     * @param onModelVisibilityChangedListener Parameter to pass the 'onModelVisibilityChangedListener'
     */
    GratusClubBenefitsBannerViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GratusClubBenefitsBannerViewModel_, GratusClubBenefitsBannerView>
                    onModelVisibilityChangedListener);

    /**
     * Set a value for {@link GratusClubBenefitsBannerViewModel_#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)}
     *
     * @param spanSizeOverrideCallback Parameter to pass the 'spanSizeOverrideCallback'
     */
    GratusClubBenefitsBannerViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback
                    spanSizeOverrideCallback);
}
