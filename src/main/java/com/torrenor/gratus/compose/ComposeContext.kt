/*
 * Carries the per-screen setup for the compose layer: an identifier, weak handles to the hosting
 * lifecycle owner, fragment and activity, the plugins and repositories in use, and a factory for
 * the adapter delegates. The delegate factory is a lambda with an IComposeController receiver, so
 * no delegate is built when the context is created; whoever holds a controller calls it and each
 * delegate gets that controller. The weak references keep the context from holding the screen in
 * memory, so get() on any of them can return null once the host is collected, and callers must
 * handle that.
 */
package com.torrenor.gratus.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.torrenor.gratus.compose.delegates.BannerDelegate
import com.torrenor.gratus.compose.delegates.BottomLoadingDelegate
import com.torrenor.gratus.compose.delegates.BottomPaddingDelegate
import com.torrenor.gratus.compose.delegates.BottomRetryDelegate
import com.torrenor.gratus.compose.delegates.ButtonDelegate
import com.torrenor.gratus.compose.delegates.CardBottomDelegate
import com.torrenor.gratus.compose.delegates.CenterTitleDelegate
import com.torrenor.gratus.compose.delegates.ClassPassFaqDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipPaymentDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipRecordSectionDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipReferralRecordDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipTopUpSectionDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMembershipUnsubSectionDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipFilterSortingDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipTabDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipTopDelegate
import com.torrenor.gratus.compose.delegates.ClassPassMemebershipTreatmentItemDelegate
import com.torrenor.gratus.compose.delegates.ClassPassSelectPlanButtonDelegate
import com.torrenor.gratus.compose.delegates.ClassPassSelectPlanDelegate
import com.torrenor.gratus.compose.delegates.ClassPassTreatmentIntroDelegate
import com.torrenor.gratus.compose.delegates.CommunityCommentListItemDelegate
import com.torrenor.gratus.compose.delegates.DividerDelegate
import com.torrenor.gratus.compose.delegates.EWalletClubPointRecordDelegate
import com.torrenor.gratus.compose.delegates.EWalletClubPointRewardDelegate
import com.torrenor.gratus.compose.delegates.EWalletClubPointSummarySectionDelegate
import com.torrenor.gratus.compose.delegates.EWalletDollarAmountDelegate
import com.torrenor.gratus.compose.delegates.EWalletDollarRecordDelegate
import com.torrenor.gratus.compose.delegates.EWalletDollarRewardDelegate
import com.torrenor.gratus.compose.delegates.EWalletGratusCreditAmountDelegate
import com.torrenor.gratus.compose.delegates.EWalletGratusCreditRecordDelegate
import com.torrenor.gratus.compose.delegates.EWalletGratusCreditRewardDelegate
import com.torrenor.gratus.compose.delegates.EWalletHistorySectionDelegate
import com.torrenor.gratus.compose.delegates.GiftRankingDelegate
import com.torrenor.gratus.compose.delegates.GiftRankingItemDelegate
import com.torrenor.gratus.compose.delegates.HtmlButtonDelegate
import com.torrenor.gratus.compose.delegates.HtmlDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassGratusDollarDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassInvitationQuotaDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassOfferDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassPlanDelegate
import com.torrenor.gratus.compose.delegates.IConnectPassYTDelegate
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.compose.delegates.ImageWithHalfBackgroundImageDelegate
import com.torrenor.gratus.compose.delegates.InboxListingTabDelegate
import com.torrenor.gratus.compose.delegates.InboxMessageItemDelegate
import com.torrenor.gratus.compose.delegates.MedicalChannelIntroductionDelegate
import com.torrenor.gratus.compose.delegates.MedicalChannelLeadInDelegate
import com.torrenor.gratus.compose.delegates.MedicalChannelTechnologyDelegate
import com.torrenor.gratus.compose.delegates.MedicalChannelTermsAndConditionDelegate
import com.torrenor.gratus.compose.delegates.MedicalChannelTreatmentDelegate
import com.torrenor.gratus.compose.delegates.NFTCollectionNftDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailBatchDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailBatchTitleDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailFAQDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailRedemptionDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailSeriesDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailSuggestionsDelegate
import com.torrenor.gratus.compose.delegates.NFTFaqDelegate
import com.torrenor.gratus.compose.delegates.NFTMainCollectionDelegate
import com.torrenor.gratus.compose.delegates.NFTMainCollectionTabDelegate
import com.torrenor.gratus.compose.delegates.NFTMainNftDelegate
import com.torrenor.gratus.compose.delegates.NFTMainTutorialDelegate
import com.torrenor.gratus.compose.delegates.NFTWalletCategoryDelegate
import com.torrenor.gratus.compose.delegates.NFTWalletCollectionDelegate
import com.torrenor.gratus.compose.delegates.NotificationSettingDelegate
import com.torrenor.gratus.compose.delegates.OneClickListCollectionDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsAccountHolderDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsAmountDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsConfirmInfoDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsEmailDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsIdDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsMethodDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsMobilePhoneDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsTopDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsTransferToDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterImageDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterMainContentDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterMainLeadInDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentIConnectPassDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardTechnologiesDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardVideosDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceRebateFooterDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceRebateHeaderDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashBalanceRebateItemDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashRecordDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardCashRecordItemDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterWalletRewardGiftRedeemDelegate
import com.torrenor.gratus.compose.delegates.ReportForUgcReasonDelegate
import com.torrenor.gratus.compose.delegates.SpacingDelegate
import com.torrenor.gratus.compose.delegates.TextWidthWrapDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.delegates.TitleUnderlinedDelegate
import com.torrenor.gratus.compose.delegates.TncDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneDiscountTabDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneDollarHeaderDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneFilterTitleDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneJtbdFilterDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneJtbdLeadInDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZonePromotionCodeDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneRealizedItemDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentDollarSummaryDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentFilterDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneTreatmentTitleDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneVoucherDelegate
import com.torrenor.gratus.compose.delegates.TreatmentZoneVoucherHeaderDelegate
import com.torrenor.gratus.compose.delegates.TwoTitleDelegate
import com.torrenor.gratus.compose.delegates.WebuyButtonDelegate
import com.torrenor.gratus.compose.delegates.WebuyTailProductItemDelegate
import com.torrenor.gratus.compose.delegates.WebuyTailReferralDelegate
import com.torrenor.gratus.compose.delegates.WebuyThankYouPageDelegate
import com.torrenor.gratus.compose.plugin.IComposePlugin
import com.torrenor.gratus.compose.repository.IComposeRepository
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Being a data class, equals, hashCode and copy cover all six properties, including the id and the
 * factory lambda. The default id is a fresh random UUID string on each construction, so two
 * contexts built without an explicit id never compare equal even with the same references, while
 * copy() keeps the id unless one is passed. Each call of listOfDelegate builds a new list with new
 * delegate instances in the written order, so calling it twice yields separate delegate objects.
 */
data class ComposeContext(
    val id: String = UUID.randomUUID().toString(),
    val lifecycleOwner: WeakReference<LifecycleOwner>,
    val fragmentReference: WeakReference<Fragment>,
    val activityReference: WeakReference<AppCompatActivity>,
    val listOfPlugin: List<IComposePlugin>,
    val listOfRepo: List<IComposeRepository>,
    // Default set of adapter delegates, each bound to the given controller
    val listOfDelegate: IComposeController.() -> List<ComposeAdapterDelegate<ComposeModel>> = {
        listOf(
            TitleDelegate(this),
            CenterTitleDelegate(this),
            SpacingDelegate(this),
            DividerDelegate(this),
            BottomLoadingDelegate(this),
            BottomRetryDelegate(this),
            EWalletDollarAmountDelegate(this),
            EWalletDollarRecordDelegate(this),
            EWalletHistorySectionDelegate(this),
            EWalletDollarRewardDelegate(this),
            EWalletClubPointSummarySectionDelegate(this),
            EWalletClubPointRecordDelegate(this),
            EWalletClubPointRewardDelegate(this),
            EWalletGratusCreditAmountDelegate(this),
            EWalletGratusCreditRecordDelegate(this),
            EWalletGratusCreditRewardDelegate(this),
            MedicalChannelIntroductionDelegate(this),
            MedicalChannelTechnologyDelegate(this),
            MedicalChannelTermsAndConditionDelegate(this),
            MedicalChannelTreatmentDelegate(this),
            MedicalChannelLeadInDelegate(this),
            InboxMessageItemDelegate(this),
            InboxListingTabDelegate(this),

            BannerDelegate(this),
            TwoTitleDelegate(this),
            NotificationSettingDelegate(this),
            NFTMainCollectionDelegate(this),
            NFTWalletCollectionDelegate(this),
            NFTWalletCategoryDelegate(this),
            NFTCollectionNftDelegate(this),
            TitleUnderlinedDelegate(this),
            NFTMainTutorialDelegate(this),
            NFTMainNftDelegate(this),
            NFTFaqDelegate(this),
            TncDelegate(this),
            NotificationSettingDelegate(this),
            NFTDetailSeriesDelegate(this),
            ButtonDelegate(this),
            NFTDetailSuggestionsDelegate(this),
            NFTDetailFAQDelegate(this),
            HtmlDelegate(this),
            NFTDetailBatchDelegate(this),
            NFTDetailBatchTitleDelegate(this),
            NFTDetailRedemptionDelegate(this),
            BottomPaddingDelegate(this),
            TreatmentZoneRealizedItemDelegate(this),
            TreatmentZoneJtbdFilterDelegate(this),
            TreatmentZoneTreatmentFilterDelegate(this),
            TreatmentZoneJtbdLeadInDelegate(this),
            TreatmentZoneTreatmentDelegate(this),
            TreatmentZoneTreatmentTitleDelegate(this),
            ImageDelegate(this),
            ImageWithHalfBackgroundImageDelegate(this),
            IConnectPassOfferDelegate(this),
            IConnectPassPlanDelegate(this),
            IConnectPassGratusDollarDelegate(this),
            IConnectPassInvitationQuotaDelegate(this),
            IConnectPassYTDelegate(this),
            WebuyTailProductItemDelegate(this),
            WebuyTailReferralDelegate(this),
            WebuyButtonDelegate(this),
            WebuyThankYouPageDelegate(this),
            NFTMainCollectionTabDelegate(this),
            TreatmentZoneDiscountTabDelegate(this),
            TreatmentZoneVoucherHeaderDelegate(this),
            TreatmentZoneVoucherDelegate(this),
            TreatmentZonePromotionCodeDelegate(this),
            TreatmentZoneDollarHeaderDelegate(this),
            TreatmentZoneTreatmentDollarSummaryDelegate(this),
            TreatmentZoneFilterTitleDelegate(this),
            CommunityCommentListItemDelegate(this),
            TextWidthWrapDelegate(this),
            ReportForUgcReasonDelegate(this),
            OneClickListCollectionDelegate(this),
            GiftRankingDelegate(this),
            GiftRankingItemDelegate(this),
            ReferralCenterWalletRewardCashBalanceDelegate(this),
            ReferralCenterWalletRewardCashBalanceRebateItemDelegate(this),
            ReferralCenterWalletRewardCashBalanceRebateHeaderDelegate(this),
            ReferralCenterWalletRewardCashBalanceRebateFooterDelegate(this),
            ReferralCenterWalletRewardGiftRedeemDelegate(this),
            ReferralCenterWalletRewardCashRecordDelegate(this),
            ReferralCenterWalletRewardCashRecordItemDelegate(this),
            ReferralCenterFpsTopDelegate(this),
            ReferralCenterFpsMethodDelegate(this),
            ReferralCenterFpsMobilePhoneDelegate(this),
            ReferralCenterFpsEmailDelegate(this),
            ReferralCenterFpsIdDelegate(this),
            ReferralCenterFpsAccountHolderDelegate(this),
            ReferralCenterFpsAmountDelegate(this),
            ReferralCenterFpsTransferToDelegate(this),
            ReferralCenterFpsConfirmInfoDelegate(this),
            ReferralCenterImageDelegate(this),
            ReferralCenterMainLeadInDelegate(this),
            ReferralCenterRewardContentTreatmentRewardDelegate(this),
            ReferralCenterRewardContentTreatmentRewardVideosDelegate(this),
            ReferralCenterRewardContentTreatmentRewardSlidesDelegate(this),
            ReferralCenterRewardContentTreatmentRewardTechnologiesDelegate(this),
            ReferralCenterRewardContentIConnectPassDelegate(this),
            HtmlButtonDelegate(this),
            ReferralCenterMainContentDelegate(this),
            ClassPassTreatmentIntroDelegate(this),
            ClassPassSelectPlanDelegate(this),
            ClassPassSelectPlanButtonDelegate(this),
            ClassPassFaqDelegate(this),
            ClassPassMemebershipTopDelegate(this),
            ClassPassMemebershipTabDelegate(this),
            ClassPassMemebershipTreatmentItemDelegate(this),
            ClassPassMemebershipFilterSortingDelegate(this),
            ClassPassMembershipReferralRecordDelegate(this),
            ClassPassMembershipPaymentDelegate(this),
            ClassPassMembershipRecordSectionDelegate(this),
            ClassPassMembershipTopUpSectionDelegate(this),
            ClassPassMembershipUnsubSectionDelegate(this),
            CardBottomDelegate(this)
        )
    }
)
