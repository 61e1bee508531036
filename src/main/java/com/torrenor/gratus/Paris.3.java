package com.torrenor.gratus;

import androidx.annotation.NonNull;
import com.torrenor.gratus.epoxy.EditorView;
import com.torrenor.gratus.epoxy.EditorViewStyleApplier;
import com.torrenor.gratus.epoxy.FakeStickyHeaderView;
import com.torrenor.gratus.epoxy.FakeStickyHeaderViewStyleApplier;
import com.torrenor.gratus.epoxy.FeatureCountView;
import com.torrenor.gratus.epoxy.FeatureCountViewStyleApplier;
import com.torrenor.gratus.epoxy.FourStepsView;
import com.torrenor.gratus.epoxy.FourStepsViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusClubMyRewardView;
import com.torrenor.gratus.epoxy.GratusClubMyRewardViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassBannerSliderView;
import com.torrenor.gratus.epoxy.GratusPassBannerSliderViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassBannerView;
import com.torrenor.gratus.epoxy.GratusPassBannerViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassCardInfoView;
import com.torrenor.gratus.epoxy.GratusPassCardInfoViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassCardView;
import com.torrenor.gratus.epoxy.GratusPassCardViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassDollarView;
import com.torrenor.gratus.epoxy.GratusPassDollarViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassMemberPointView;
import com.torrenor.gratus.epoxy.GratusPassMemberPointViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassPlanPrivilegeView;
import com.torrenor.gratus.epoxy.GratusPassPlanPrivilegeViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassPlanTreatmentPlanView;
import com.torrenor.gratus.epoxy.GratusPassPlanTreatmentPlanViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassPrivilegesView;
import com.torrenor.gratus.epoxy.GratusPassPrivilegesViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassSelectionsView;
import com.torrenor.gratus.epoxy.GratusPassSelectionsViewStyleApplier;
import com.torrenor.gratus.epoxy.GratusPassVoucherView;
import com.torrenor.gratus.epoxy.GratusPassVoucherViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyCartProductView;
import com.torrenor.gratus.epoxy.GroupBuyCartProductViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyCommentView;
import com.torrenor.gratus.epoxy.GroupBuyCommentViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyIncentiveView;
import com.torrenor.gratus.epoxy.GroupBuyIncentiveViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyPodStepView;
import com.torrenor.gratus.epoxy.GroupBuyPodStepViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyPodTierView;
import com.torrenor.gratus.epoxy.GroupBuyPodTierViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyPodView;
import com.torrenor.gratus.epoxy.GroupBuyPodViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyProductView;
import com.torrenor.gratus.epoxy.GroupBuyProductViewStyleApplier;
import com.torrenor.gratus.epoxy.common.GamificationLandingBanner;
import com.torrenor.gratus.epoxy.common.GamificationLandingBannerStyleApplier;
import com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView;
import com.torrenor.gratus.epoxy.gamification.GamificationMemberPointViewStyleApplier;
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListItemView;
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListItemViewStyleApplier;
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListView;
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsBannerView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsBannerViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsTncView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubBenefitsTncViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryRecordView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryRecordViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryTitleView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubHistoryTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerImageView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerImageViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopBannerViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopItemView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopItemViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopTitleView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubShopTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryRecordView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryRecordViewStyleApplier;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryTitleView;
import com.torrenor.gratus.epoxy.gratusclub.GratusClubSummaryTitleViewStyleApplier;

/**
 * Static factory methods that create style appliers and style builders for a range of views.
 */
public final class Paris {

    @NonNull
    public static EditorViewStyleApplier.StyleBuilder styleBuilder(EditorView view) {
        return new EditorViewStyleApplier.StyleBuilder(new EditorViewStyleApplier(view));
    }


    /**
     * Every style call builds a new applier and nothing is cached here, so two calls for the same
     * view return two separate objects. The class keeps no fields, which means no state is shared
     * between calls made from different places.
     */
    @NonNull
    public static FakeStickyHeaderViewStyleApplier style(FakeStickyHeaderView view) {
        return new FakeStickyHeaderViewStyleApplier(view);
    }

    /**
     * For a given view type, style and styleBuilder come in pairs, and the builder wraps the same
     * applier type that style returns. When a pair is extended, keep these two types matched, or
     * the builder ends up applying a different applier than style does for that view.
     */
    @NonNull
    public static FakeStickyHeaderViewStyleApplier.StyleBuilder styleBuilder(FakeStickyHeaderView view) {
        return new FakeStickyHeaderViewStyleApplier.StyleBuilder(new FakeStickyHeaderViewStyleApplier(view));
    }


    /**
     * Java picks the overload from the argument's declared type at compile time, not from the
     * object it holds at run time. For example, a subclass of FeatureCountView gets the
     * FeatureCountView applier. A variable declared only as a general view type matches none of
     * these overloads and does not compile.
     */
    @NonNull
    public static FeatureCountViewStyleApplier style(FeatureCountView view) {
        return new FeatureCountViewStyleApplier(view);
    }

    @NonNull
    public static FeatureCountViewStyleApplier.StyleBuilder styleBuilder(FeatureCountView view) {
        return new FeatureCountViewStyleApplier.StyleBuilder(new FeatureCountViewStyleApplier(view));
    }


    @NonNull
    public static FourStepsViewStyleApplier style(FourStepsView view) {
        return new FourStepsViewStyleApplier(view);
    }

    @NonNull
    public static FourStepsViewStyleApplier.StyleBuilder styleBuilder(FourStepsView view) {
        return new FourStepsViewStyleApplier.StyleBuilder(new FourStepsViewStyleApplier(view));
    }


    /**
     * The parameter types come from three packages. Each overload therefore depends on its
     * matching import, and two view classes with the same simple name in different packages could
     * not both be imported this way.
     */
    @NonNull
    public static GamificationLandingBannerStyleApplier style(GamificationLandingBanner view) {
        return new GamificationLandingBannerStyleApplier(view);
    }

    @NonNull
    public static GamificationLandingBannerStyleApplier.StyleBuilder styleBuilder(GamificationLandingBanner view) {
        return new GamificationLandingBannerStyleApplier.StyleBuilder(new GamificationLandingBannerStyleApplier(view));
    }


    @NonNull
    public static GamificationMemberPointViewStyleApplier style(GamificationMemberPointView view) {
        return new GamificationMemberPointViewStyleApplier(view);
    }

    @NonNull
    public static GamificationMemberPointViewStyleApplier.StyleBuilder styleBuilder(GamificationMemberPointView view) {
        return new GamificationMemberPointViewStyleApplier.StyleBuilder(new GamificationMemberPointViewStyleApplier(view));
    }


    @NonNull
    public static GamificationMissionListItemViewStyleApplier style(GamificationMissionListItemView view) {
        return new GamificationMissionListItemViewStyleApplier(view);
    }

    @NonNull
    public static GamificationMissionListItemViewStyleApplier.StyleBuilder styleBuilder(GamificationMissionListItemView view) {
        return new GamificationMissionListItemViewStyleApplier.StyleBuilder(new GamificationMissionListItemViewStyleApplier(view));
    }


    @NonNull
    public static GamificationMissionListViewStyleApplier style(GamificationMissionListView view) {
        return new GamificationMissionListViewStyleApplier(view);
    }

    @NonNull
    public static GamificationMissionListViewStyleApplier.StyleBuilder styleBuilder(GamificationMissionListView view) {
        return new GamificationMissionListViewStyleApplier.StyleBuilder(new GamificationMissionListViewStyleApplier(view));
    }


    /**
     * Within one method name, every parameter type may appear only once. A second style method
     * taking the same view type is a duplicate method and fails to compile. A supertype and its
     * subtype can both have overloads, and the most specific one wins.
     */
    @NonNull
    public static GratusClubBenefitsBannerViewStyleApplier style(GratusClubBenefitsBannerView view) {
        return new GratusClubBenefitsBannerViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubBenefitsBannerViewStyleApplier.StyleBuilder styleBuilder(GratusClubBenefitsBannerView view) {
        return new GratusClubBenefitsBannerViewStyleApplier.StyleBuilder(new GratusClubBenefitsBannerViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubBenefitsTncViewStyleApplier style(GratusClubBenefitsTncView view) {
        return new GratusClubBenefitsTncViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubBenefitsTncViewStyleApplier.StyleBuilder styleBuilder(GratusClubBenefitsTncView view) {
        return new GratusClubBenefitsTncViewStyleApplier.StyleBuilder(new GratusClubBenefitsTncViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubHistoryRecordViewStyleApplier style(GratusClubHistoryRecordView view) {
        return new GratusClubHistoryRecordViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubHistoryRecordViewStyleApplier.StyleBuilder styleBuilder(GratusClubHistoryRecordView view) {
        return new GratusClubHistoryRecordViewStyleApplier.StyleBuilder(new GratusClubHistoryRecordViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubHistoryTitleViewStyleApplier style(GratusClubHistoryTitleView view) {
        return new GratusClubHistoryTitleViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubHistoryTitleViewStyleApplier.StyleBuilder styleBuilder(GratusClubHistoryTitleView view) {
        return new GratusClubHistoryTitleViewStyleApplier.StyleBuilder(new GratusClubHistoryTitleViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubMyRewardViewStyleApplier style(GratusClubMyRewardView view) {
        return new GratusClubMyRewardViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubMyRewardViewStyleApplier.StyleBuilder styleBuilder(GratusClubMyRewardView view) {
        return new GratusClubMyRewardViewStyleApplier.StyleBuilder(new GratusClubMyRewardViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubShopBannerImageViewStyleApplier style(GratusClubShopBannerImageView view) {
        return new GratusClubShopBannerImageViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubShopBannerImageViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopBannerImageView view) {
        return new GratusClubShopBannerImageViewStyleApplier.StyleBuilder(new GratusClubShopBannerImageViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubShopBannerViewStyleApplier style(GratusClubShopBannerView view) {
        return new GratusClubShopBannerViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubShopBannerViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopBannerView view) {
        return new GratusClubShopBannerViewStyleApplier.StyleBuilder(new GratusClubShopBannerViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubShopItemViewStyleApplier style(GratusClubShopItemView view) {
        return new GratusClubShopItemViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubShopItemViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopItemView view) {
        return new GratusClubShopItemViewStyleApplier.StyleBuilder(new GratusClubShopItemViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubShopTitleViewStyleApplier style(GratusClubShopTitleView view) {
        return new GratusClubShopTitleViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubShopTitleViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopTitleView view) {
        return new GratusClubShopTitleViewStyleApplier.StyleBuilder(new GratusClubShopTitleViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubSummaryRecordViewStyleApplier style(GratusClubSummaryRecordView view) {
        return new GratusClubSummaryRecordViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubSummaryRecordViewStyleApplier.StyleBuilder styleBuilder(GratusClubSummaryRecordView view) {
        return new GratusClubSummaryRecordViewStyleApplier.StyleBuilder(new GratusClubSummaryRecordViewStyleApplier(view));
    }


    @NonNull
    public static GratusClubSummaryTitleViewStyleApplier style(GratusClubSummaryTitleView view) {
        return new GratusClubSummaryTitleViewStyleApplier(view);
    }

    @NonNull
    public static GratusClubSummaryTitleViewStyleApplier.StyleBuilder styleBuilder(GratusClubSummaryTitleView view) {
        return new GratusClubSummaryTitleViewStyleApplier.StyleBuilder(new GratusClubSummaryTitleViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassBannerSliderViewStyleApplier style(GratusPassBannerSliderView view) {
        return new GratusPassBannerSliderViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassBannerSliderViewStyleApplier.StyleBuilder styleBuilder(GratusPassBannerSliderView view) {
        return new GratusPassBannerSliderViewStyleApplier.StyleBuilder(new GratusPassBannerSliderViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassBannerViewStyleApplier style(GratusPassBannerView view) {
        return new GratusPassBannerViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassBannerViewStyleApplier.StyleBuilder styleBuilder(GratusPassBannerView view) {
        return new GratusPassBannerViewStyleApplier.StyleBuilder(new GratusPassBannerViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassCardInfoViewStyleApplier style(GratusPassCardInfoView view) {
        return new GratusPassCardInfoViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassCardInfoViewStyleApplier.StyleBuilder styleBuilder(GratusPassCardInfoView view) {
        return new GratusPassCardInfoViewStyleApplier.StyleBuilder(new GratusPassCardInfoViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassCardViewStyleApplier style(GratusPassCardView view) {
        return new GratusPassCardViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassCardViewStyleApplier.StyleBuilder styleBuilder(GratusPassCardView view) {
        return new GratusPassCardViewStyleApplier.StyleBuilder(new GratusPassCardViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassDollarViewStyleApplier style(GratusPassDollarView view) {
        return new GratusPassDollarViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassDollarViewStyleApplier.StyleBuilder styleBuilder(GratusPassDollarView view) {
        return new GratusPassDollarViewStyleApplier.StyleBuilder(new GratusPassDollarViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassMemberPointViewStyleApplier style(GratusPassMemberPointView view) {
        return new GratusPassMemberPointViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassMemberPointViewStyleApplier.StyleBuilder styleBuilder(GratusPassMemberPointView view) {
        return new GratusPassMemberPointViewStyleApplier.StyleBuilder(new GratusPassMemberPointViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassPlanPrivilegeViewStyleApplier style(GratusPassPlanPrivilegeView view) {
        return new GratusPassPlanPrivilegeViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder styleBuilder(GratusPassPlanPrivilegeView view) {
        return new GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder(new GratusPassPlanPrivilegeViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassPlanTreatmentPlanViewStyleApplier style(GratusPassPlanTreatmentPlanView view) {
        return new GratusPassPlanTreatmentPlanViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder styleBuilder(GratusPassPlanTreatmentPlanView view) {
        return new GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder(new GratusPassPlanTreatmentPlanViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassPrivilegesViewStyleApplier style(GratusPassPrivilegesView view) {
        return new GratusPassPrivilegesViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassPrivilegesViewStyleApplier.StyleBuilder styleBuilder(GratusPassPrivilegesView view) {
        return new GratusPassPrivilegesViewStyleApplier.StyleBuilder(new GratusPassPrivilegesViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassSelectionsViewStyleApplier style(GratusPassSelectionsView view) {
        return new GratusPassSelectionsViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassSelectionsViewStyleApplier.StyleBuilder styleBuilder(GratusPassSelectionsView view) {
        return new GratusPassSelectionsViewStyleApplier.StyleBuilder(new GratusPassSelectionsViewStyleApplier(view));
    }


    @NonNull
    public static GratusPassVoucherViewStyleApplier style(GratusPassVoucherView view) {
        return new GratusPassVoucherViewStyleApplier(view);
    }

    @NonNull
    public static GratusPassVoucherViewStyleApplier.StyleBuilder styleBuilder(GratusPassVoucherView view) {
        return new GratusPassVoucherViewStyleApplier.StyleBuilder(new GratusPassVoucherViewStyleApplier(view));
    }


    @NonNull
    public static GroupBuyCartProductViewStyleApplier style(GroupBuyCartProductView view) {
        return new GroupBuyCartProductViewStyleApplier(view);
    }

    @NonNull
    public static GroupBuyCartProductViewStyleApplier.StyleBuilder styleBuilder(GroupBuyCartProductView view) {
        return new GroupBuyCartProductViewStyleApplier.StyleBuilder(new GroupBuyCartProductViewStyleApplier(view));
    }


    @NonNull
    public static GroupBuyCommentViewStyleApplier style(GroupBuyCommentView view) {
        return new GroupBuyCommentViewStyleApplier(view);
    }

    @NonNull
    public static GroupBuyCommentViewStyleApplier.StyleBuilder styleBuilder(GroupBuyCommentView view) {
        return new GroupBuyCommentViewStyleApplier.StyleBuilder(new GroupBuyCommentViewStyleApplier(view));
    }


    @NonNull
    public static GroupBuyIncentiveViewStyleApplier style(GroupBuyIncentiveView view) {
        return new GroupBuyIncentiveViewStyleApplier(view);
    }

    @NonNull
    public static GroupBuyIncentiveViewStyleApplier.StyleBuilder styleBuilder(GroupBuyIncentiveView view) {
        return new GroupBuyIncentiveViewStyleApplier.StyleBuilder(new GroupBuyIncentiveViewStyleApplier(view));
    }


    @NonNull
    public static GroupBuyPodStepViewStyleApplier style(GroupBuyPodStepView view) {
        return new GroupBuyPodStepViewStyleApplier(view);
    }

    @NonNull
    public static GroupBuyPodStepViewStyleApplier.StyleBuilder styleBuilder(GroupBuyPodStepView view) {
        return new GroupBuyPodStepViewStyleApplier.StyleBuilder(new GroupBuyPodStepViewStyleApplier(view));
    }


    @NonNull
    public static GroupBuyPodTierViewStyleApplier style(GroupBuyPodTierView view) {
        return new GroupBuyPodTierViewStyleApplier(view);
    }

    @NonNull
    public static GroupBuyPodTierViewStyleApplier.StyleBuilder styleBuilder(GroupBuyPodTierView view) {
        return new GroupBuyPodTierViewStyleApplier.StyleBuilder(new GroupBuyPodTierViewStyleApplier(view));
    }


    @NonNull
    public static GroupBuyPodViewStyleApplier style(GroupBuyPodView view) {
        return new GroupBuyPodViewStyleApplier(view);
    }

    @NonNull
    public static GroupBuyPodViewStyleApplier.StyleBuilder styleBuilder(GroupBuyPodView view) {
        return new GroupBuyPodViewStyleApplier.StyleBuilder(new GroupBuyPodViewStyleApplier(view));
    }


    /**
     * The null-check note on styleBuilder applies here as well, since this method also returns the
     * result of a constructor expression.
     */
    @NonNull
    public static GroupBuyProductViewStyleApplier style(GroupBuyProductView view) {
        return new GroupBuyProductViewStyleApplier(view);
    }


}
