/*
 * Hands out style appliers for the app's views and for a few platform view types. Each style
 * overload wraps the passed view in a newly built applier of the matching type. Each styleBuilder
 * overload builds such an applier inline and passes it straight to that applier's nested
 * StyleBuilder constructor, so the caller receives only the builder. The class has no fields and
 * caches nothing, so two calls with the same view give two separate objects. Java picks the
 * overload at compile time from the argument's declared type, and the View, ViewGroup, TextView
 * and ImageView overloads take references declared as those platform types.
 */
package com.torrenor.gratus;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.view.ViewStyleApplier;
import android.widget.ImageView;
import android.widget.ImageViewStyleApplier;
import android.widget.TextView;
import android.widget.TextViewStyleApplier;
import androidx.annotation.NonNull;
import com.airbnb.paris.spannables.SpannableBuilder;
import com.torrenor.gratus.epoxy.AIBodySnap3DImageView;
import com.torrenor.gratus.epoxy.AIBodySnap3DImageViewStyleApplier;
import com.torrenor.gratus.epoxy.AddressView;
import com.torrenor.gratus.epoxy.AddressViewStyleApplier;
import com.torrenor.gratus.epoxy.AgeView;
import com.torrenor.gratus.epoxy.AgeViewStyleApplier;
import com.torrenor.gratus.epoxy.BannerSliderView;
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier;
import com.torrenor.gratus.epoxy.BodySnapPlainCardView;
import com.torrenor.gratus.epoxy.BodySnapPlainCardViewStyleApplier;
import com.torrenor.gratus.epoxy.BookingReminderBarView;
import com.torrenor.gratus.epoxy.BookingReminderBarViewStyleApplier;
import com.torrenor.gratus.epoxy.BookingTreatmentView;
import com.torrenor.gratus.epoxy.BookingTreatmentViewStyleApplier;
import com.torrenor.gratus.epoxy.CalendarView;
import com.torrenor.gratus.epoxy.CalendarViewStyleApplier;
import com.torrenor.gratus.epoxy.CartCampaignView;
import com.torrenor.gratus.epoxy.CartCampaignViewStyleApplier;
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionView;
import com.torrenor.gratus.epoxy.CartGratusClubRedemptionViewStyleApplier;
import com.torrenor.gratus.epoxy.CartProductView;
import com.torrenor.gratus.epoxy.CartProductViewStyleApplier;
import com.torrenor.gratus.epoxy.CartRecommendationView;
import com.torrenor.gratus.epoxy.CartRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.CartSubItemView;
import com.torrenor.gratus.epoxy.CartSubItemViewStyleApplier;
import com.torrenor.gratus.epoxy.CartSubscriptionView;
import com.torrenor.gratus.epoxy.CartSubscriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.CenterTitleView;
import com.torrenor.gratus.epoxy.CenterTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CenterZoomCarousel;
import com.torrenor.gratus.epoxy.CenterZoomCarouselStyleApplier;
import com.torrenor.gratus.epoxy.CenterZoomView;
import com.torrenor.gratus.epoxy.CenterZoomViewStyleApplier;
import com.torrenor.gratus.epoxy.ChainedImageTitleImageView;
import com.torrenor.gratus.epoxy.ChainedImageTitleImageViewStyleApplier;
import com.torrenor.gratus.epoxy.ChainedImageTitleView;
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.ChainedTitleImageView;
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier;
import com.torrenor.gratus.epoxy.ChatRoomRecommendationView;
import com.torrenor.gratus.epoxy.ChatRoomRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleView;
import com.torrenor.gratus.epoxy.CheckBoxHtmlTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CheckBoxTitleView;
import com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CommentView;
import com.torrenor.gratus.epoxy.CommentViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityAdCardView;
import com.torrenor.gratus.epoxy.CommunityAdCardViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityBannerView;
import com.torrenor.gratus.epoxy.CommunityBannerViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityCardView;
import com.torrenor.gratus.epoxy.CommunityCardViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityChannelView;
import com.torrenor.gratus.epoxy.CommunityChannelViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityContentView;
import com.torrenor.gratus.epoxy.CommunityContentViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityDetailsView;
import com.torrenor.gratus.epoxy.CommunityDetailsViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelHeaderView;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelHeaderViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelView;
import com.torrenor.gratus.epoxy.CommunityFollowingChannelViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityGridView;
import com.torrenor.gratus.epoxy.CommunityGridViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityGroupBuyView;
import com.torrenor.gratus.epoxy.CommunityGroupBuyViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityLatestPostView;
import com.torrenor.gratus.epoxy.CommunityLatestPostViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelHeaderView;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelHeaderViewStyleApplier;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelView;
import com.torrenor.gratus.epoxy.CommunityRecommendChannelViewStyleApplier;
import com.torrenor.gratus.epoxy.ConfirmProductView;
import com.torrenor.gratus.epoxy.ConfirmProductViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationCardView;
import com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationControlUserView;
import com.torrenor.gratus.epoxy.ConsultationControlUserViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationProductView;
import com.torrenor.gratus.epoxy.ConsultationProductViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationRecommendationView;
import com.torrenor.gratus.epoxy.ConsultationRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.ConsultationView;
import com.torrenor.gratus.epoxy.ConsultationViewStyleApplier;
import com.torrenor.gratus.epoxy.CountDownTitleView;
import com.torrenor.gratus.epoxy.CountDownTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.CountDownView;
import com.torrenor.gratus.epoxy.CountDownViewStyleApplier;
import com.torrenor.gratus.epoxy.CouponView;
import com.torrenor.gratus.epoxy.CouponViewStyleApplier;
import com.torrenor.gratus.epoxy.CreditCardView;
import com.torrenor.gratus.epoxy.CreditCardViewStyleApplier;
import com.torrenor.gratus.epoxy.CustomCarousel;
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier;
import com.torrenor.gratus.epoxy.DividerView;
import com.torrenor.gratus.epoxy.DividerViewStyleApplier;
import com.torrenor.gratus.epoxy.DollarView;
import com.torrenor.gratus.epoxy.DollarViewStyleApplier;
import com.torrenor.gratus.epoxy.EShopProductView;
import com.torrenor.gratus.epoxy.EShopProductViewStyleApplier;
import com.torrenor.gratus.epoxy.EditTextMultiLineView;
import com.torrenor.gratus.epoxy.EditTextMultiLineViewStyleApplier;
import com.torrenor.gratus.epoxy.EditTextView;
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier;
import com.torrenor.gratus.epoxy.EditorProfileView;
import com.torrenor.gratus.epoxy.EditorProfileViewStyleApplier;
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
import com.torrenor.gratus.epoxy.GroupBuyReferralView;
import com.torrenor.gratus.epoxy.GroupBuyReferralViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupBuyUsersView;
import com.torrenor.gratus.epoxy.GroupBuyUsersViewStyleApplier;
import com.torrenor.gratus.epoxy.GroupOptionView;
import com.torrenor.gratus.epoxy.GroupOptionViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemView;
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemView;
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemView;
import com.torrenor.gratus.epoxy.HomeBrandPromotionItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemView;
import com.torrenor.gratus.epoxy.HomeCampaignOfferItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeItemTypeItemView;
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeJTBDCommunityCarousel;
import com.torrenor.gratus.epoxy.HomeJTBDCommunityCarouselStyleApplier;
import com.torrenor.gratus.epoxy.HomeLiveStreamView;
import com.torrenor.gratus.epoxy.HomeLiveStreamViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeMedicalLeftImageItemView;
import com.torrenor.gratus.epoxy.HomeMedicalLeftImageItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeMedicalRightImageItemView;
import com.torrenor.gratus.epoxy.HomeMedicalRightImageItemViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeProfileTopView;
import com.torrenor.gratus.epoxy.HomeProfileTopViewStyleApplier;
import com.torrenor.gratus.epoxy.HomeSubscriptionView;
import com.torrenor.gratus.epoxy.HomeSubscriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.HotTitleView;
import com.torrenor.gratus.epoxy.HotTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.HtmlTitleView;
import com.torrenor.gratus.epoxy.HtmlTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.IBSGamificationView;
import com.torrenor.gratus.epoxy.IBSGamificationViewStyleApplier;
import com.torrenor.gratus.epoxy.IBSSubscriptionView;
import com.torrenor.gratus.epoxy.IBSSubscriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingView;
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageMediaView;
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageTitleEmptyView;
import com.torrenor.gratus.epoxy.ImageTitleEmptyViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageTitleRemarkView;
import com.torrenor.gratus.epoxy.ImageTitleRemarkViewStyleApplier;
import com.torrenor.gratus.epoxy.ImageViewHolder;
import com.torrenor.gratus.epoxy.ImageViewHolderStyleApplier;
import com.torrenor.gratus.epoxy.InBodyIndicatorView;
import com.torrenor.gratus.epoxy.InBodyIndicatorViewStyleApplier;
import com.torrenor.gratus.epoxy.InBodyReportView;
import com.torrenor.gratus.epoxy.InBodyReportViewStyleApplier;
import com.torrenor.gratus.epoxy.InbodyStepView;
import com.torrenor.gratus.epoxy.InbodyStepViewStyleApplier;
import com.torrenor.gratus.epoxy.IndicatorLevelView;
import com.torrenor.gratus.epoxy.IndicatorLevelViewStyleApplier;
import com.torrenor.gratus.epoxy.InputCodeView;
import com.torrenor.gratus.epoxy.InputCodeViewStyleApplier;
import com.torrenor.gratus.epoxy.InvoiceDtlView;
import com.torrenor.gratus.epoxy.InvoiceDtlViewStyleApplier;
import com.torrenor.gratus.epoxy.InvoiceView;
import com.torrenor.gratus.epoxy.InvoiceViewStyleApplier;
import com.torrenor.gratus.epoxy.ItemTypeCardView;
import com.torrenor.gratus.epoxy.ItemTypeCardViewStyleApplier;
import com.torrenor.gratus.epoxy.JTBDFilterBarView;
import com.torrenor.gratus.epoxy.JTBDFilterBarViewStyleApplier;
import com.torrenor.gratus.epoxy.KolView;
import com.torrenor.gratus.epoxy.KolViewStyleApplier;
import com.torrenor.gratus.epoxy.LegendView;
import com.torrenor.gratus.epoxy.LegendViewStyleApplier;
import com.torrenor.gratus.epoxy.LineChartView;
import com.torrenor.gratus.epoxy.LineChartViewStyleApplier;
import com.torrenor.gratus.epoxy.LinkFacebookButtonView;
import com.torrenor.gratus.epoxy.LinkFacebookButtonViewStyleApplier;
import com.torrenor.gratus.epoxy.RadioImageView;
import com.torrenor.gratus.epoxy.RadioImageViewStyleApplier;
import com.torrenor.gratus.epoxy.RadioTitleDescView;
import com.torrenor.gratus.epoxy.RadioTitleDescViewStyleApplier;
import com.torrenor.gratus.epoxy.RadioTitleView;
import com.torrenor.gratus.epoxy.RadioTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.RatingBarView;
import com.torrenor.gratus.epoxy.RatingBarViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendProductItemView;
import com.torrenor.gratus.epoxy.RecommendProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemView;
import com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendTreatmentItemView;
import com.torrenor.gratus.epoxy.RecommendTreatmentItemViewStyleApplier;
import com.torrenor.gratus.epoxy.RecommendedProductView;
import com.torrenor.gratus.epoxy.RecommendedProductViewStyleApplier;
import com.torrenor.gratus.epoxy.RelatedProductView;
import com.torrenor.gratus.epoxy.RelatedProductViewStyleApplier;
import com.torrenor.gratus.epoxy.ReplyView;
import com.torrenor.gratus.epoxy.ReplyViewStyleApplier;
import com.torrenor.gratus.epoxy.RetryView;
import com.torrenor.gratus.epoxy.RetryViewStyleApplier;
import com.torrenor.gratus.epoxy.ReviewView;
import com.torrenor.gratus.epoxy.ReviewViewStyleApplier;
import com.torrenor.gratus.epoxy.SearchProductItemView;
import com.torrenor.gratus.epoxy.SearchProductItemViewStyleApplier;
import com.torrenor.gratus.epoxy.SelectMemberPointView;
import com.torrenor.gratus.epoxy.SelectMemberPointViewStyleApplier;
import com.torrenor.gratus.epoxy.SelectSpinnerTitleView;
import com.torrenor.gratus.epoxy.SelectSpinnerTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.SelectableTabsView;
import com.torrenor.gratus.epoxy.SelectableTabsViewStyleApplier;
import com.torrenor.gratus.epoxy.ShapingSolutionView;
import com.torrenor.gratus.epoxy.ShapingSolutionViewStyleApplier;
import com.torrenor.gratus.epoxy.SingleStepView;
import com.torrenor.gratus.epoxy.SingleStepViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterView;
import com.torrenor.gratus.epoxy.SkinSnapBeforeAfterViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftView;
import com.torrenor.gratus.epoxy.SkinSnapHighlightLeftViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightView;
import com.torrenor.gratus.epoxy.SkinSnapHighlightRightViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapKolShareView;
import com.torrenor.gratus.epoxy.SkinSnapKolShareViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapLineChartView;
import com.torrenor.gratus.epoxy.SkinSnapLineChartViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionLockedView;
import com.torrenor.gratus.epoxy.SkinSnapMissionLockedViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardView;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedRewardViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleView;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedView;
import com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapProductView;
import com.torrenor.gratus.epoxy.SkinSnapProductViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapReportChartView;
import com.torrenor.gratus.epoxy.SkinSnapReportChartViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationView;
import com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapReportView;
import com.torrenor.gratus.epoxy.SkinSnapReportViewStyleApplier;
import com.torrenor.gratus.epoxy.SkinSnapSecretView;
import com.torrenor.gratus.epoxy.SkinSnapSecretViewStyleApplier;
import com.torrenor.gratus.epoxy.SmartLockerLocationView;
import com.torrenor.gratus.epoxy.SmartLockerLocationViewStyleApplier;
import com.torrenor.gratus.epoxy.SmartLockerLocationsView;
import com.torrenor.gratus.epoxy.SmartLockerLocationsViewStyleApplier;
import com.torrenor.gratus.epoxy.SortSpinnerView;
import com.torrenor.gratus.epoxy.SortSpinnerViewStyleApplier;
import com.torrenor.gratus.epoxy.SpecialOfferView;
import com.torrenor.gratus.epoxy.SpecialOfferViewStyleApplier;
import com.torrenor.gratus.epoxy.SpinnerTitleView;
import com.torrenor.gratus.epoxy.SpinnerTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.SpinnerView;
import com.torrenor.gratus.epoxy.SpinnerViewStyleApplier;
import com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionView;
import com.torrenor.gratus.epoxy.SubscriptionBannerDescriptionViewStyleApplier;
import com.torrenor.gratus.epoxy.SwipeableCommunityView;
import com.torrenor.gratus.epoxy.SwipeableCommunityViewStyleApplier;
import com.torrenor.gratus.epoxy.TechnologyItemView;
import com.torrenor.gratus.epoxy.TechnologyItemViewStyleApplier;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentView;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentViewStyleApplier;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyProgressView;
import com.torrenor.gratus.epoxy.ThankYouGroupBuyProgressViewStyleApplier;
import com.torrenor.gratus.epoxy.ThreeStepsView;
import com.torrenor.gratus.epoxy.ThreeStepsViewStyleApplier;
import com.torrenor.gratus.epoxy.ThreeTabsView;
import com.torrenor.gratus.epoxy.ThreeTabsViewStyleApplier;
import com.torrenor.gratus.epoxy.TitleDescUnitView;
import com.torrenor.gratus.epoxy.TitleDescUnitViewStyleApplier;
import com.torrenor.gratus.epoxy.TitleView;
import com.torrenor.gratus.epoxy.TitleViewAllView;
import com.torrenor.gratus.epoxy.TitleViewAllViewStyleApplier;
import com.torrenor.gratus.epoxy.TitleViewStyleApplier;
import com.torrenor.gratus.epoxy.TopicItemView;
import com.torrenor.gratus.epoxy.TopicItemViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentCardView;
import com.torrenor.gratus.epoxy.TreatmentCardViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentCartItemView;
import com.torrenor.gratus.epoxy.TreatmentCartItemViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentPartOptionView;
import com.torrenor.gratus.epoxy.TreatmentPartOptionViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentShopView;
import com.torrenor.gratus.epoxy.TreatmentShopViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentSuggestionCourseView;
import com.torrenor.gratus.epoxy.TreatmentSuggestionCourseViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentSuggestionDtlView;
import com.torrenor.gratus.epoxy.TreatmentSuggestionDtlViewStyleApplier;
import com.torrenor.gratus.epoxy.TreatmentView;
import com.torrenor.gratus.epoxy.TreatmentViewStyleApplier;
import com.torrenor.gratus.epoxy.TrendingChartIndicatorView;
import com.torrenor.gratus.epoxy.TrendingChartIndicatorViewStyleApplier;
import com.torrenor.gratus.epoxy.TrendingChartView;
import com.torrenor.gratus.epoxy.TrendingChartViewStyleApplier;
import com.torrenor.gratus.epoxy.TwoStepsView;
import com.torrenor.gratus.epoxy.TwoStepsViewStyleApplier;
import com.torrenor.gratus.epoxy.UgcInputCodeView;
import com.torrenor.gratus.epoxy.UgcInputCodeViewStyleApplier;
import com.torrenor.gratus.epoxy.UserContentMediaView;
import com.torrenor.gratus.epoxy.UserContentMediaViewStyleApplier;
import com.torrenor.gratus.epoxy.UserContentProductView;
import com.torrenor.gratus.epoxy.UserContentProductViewStyleApplier;
import com.torrenor.gratus.epoxy.VerticalContainerView;
import com.torrenor.gratus.epoxy.VerticalContainerViewStyleApplier;
import com.torrenor.gratus.epoxy.YoutubeView;
import com.torrenor.gratus.epoxy.YoutubeViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapComparisionView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapComparisionViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapFloatingButtonView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapFloatingButtonViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapIndexView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapIndexViewStyleApplier;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapTestimonialView;
import com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapTestimonialViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BestRecommendationView;
import com.torrenor.gratus.epoxy.brand.BestRecommendationViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemView;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterLeftRightView;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterLeftRightViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingView;
import com.torrenor.gratus.epoxy.brand.BrandBeforeAfterSlidingViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandCommunityItemView;
import com.torrenor.gratus.epoxy.brand.BrandCommunityItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandHeaderView;
import com.torrenor.gratus.epoxy.brand.BrandHeaderViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandItemTypeItemView;
import com.torrenor.gratus.epoxy.brand.BrandItemTypeItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandStoryView;
import com.torrenor.gratus.epoxy.brand.BrandStoryViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialALeftViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialARightView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialARightViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBView;
import com.torrenor.gratus.epoxy.brand.BrandTestimonialBViewStyleApplier;
import com.torrenor.gratus.epoxy.brand.ShopByRangeAHeader;
import com.torrenor.gratus.epoxy.brand.ShopByRangeAHeaderStyleApplier;
import com.torrenor.gratus.epoxy.brand.ShopByRangeBHeader;
import com.torrenor.gratus.epoxy.brand.ShopByRangeBHeaderStyleApplier;
import com.torrenor.gratus.epoxy.common.CommonTitleView;
import com.torrenor.gratus.epoxy.common.CommonTitleViewStyleApplier;
import com.torrenor.gratus.epoxy.common.GamificationLandingBanner;
import com.torrenor.gratus.epoxy.common.GamificationLandingBannerStyleApplier;
import com.torrenor.gratus.epoxy.community.CommunityCardView2022;
import com.torrenor.gratus.epoxy.community.CommunityCardView2022StyleApplier;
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
import com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailView;
import com.torrenor.gratus.ui.subscriptiondetail.view.SubscriptionItemDetailViewStyleApplier;
import com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemView;
import com.torrenor.gratus.ui.subscriptionredeem.view.SubscriptionRedeemItemViewStyleApplier;
import com.torrenor.gratus.ui.subscriptionredeem.view.VoucherView;
import com.torrenor.gratus.ui.subscriptionredeem.view.VoucherViewStyleApplier;
import com.torrenor.gratus.ui.subscriptionretention.view.BannerItem;
import com.torrenor.gratus.ui.subscriptionretention.view.BannerItemStyleApplier;
import com.torrenor.gratus.ui.subscriptionretention.view.RetentionItem;
import com.torrenor.gratus.ui.subscriptionretention.view.RetentionItemStyleApplier;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderView;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterView;
import com.torrenor.gratus.ui.treatment.view.BeforeAfterViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.IntroductionView;
import com.torrenor.gratus.ui.treatment.view.IntroductionViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.LearnMoreView;
import com.torrenor.gratus.ui.treatment.view.LearnMoreViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemView;
import com.torrenor.gratus.ui.treatment.view.TreatmentKolItemViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsView;
import com.torrenor.gratus.ui.treatment.view.TreatmentPartsViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemView;
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier;
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderView;
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier;
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayout;
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayoutStyleApplier;
import com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsView;
import com.torrenor.gratus.ui.treatmentgrab.view.TreatmentFourStepsViewStyleApplier;

/**
 * Final and made only of static factories with no fields, so each result depends on nothing but
 * the argument. Calls from any number of places cannot affect one another through this class.
 */
public final class Paris {

    /**
     * Takes no view and returns a new SpannableBuilder on each call, so each caller gets its own
     * builder object rather than a shared one.
     */
    public static SpannableBuilder spannableBuilder() {
        return new SpannableBuilder();
    }

    /**
     * The parameter is the epoxy-package AIBodySnap3DImageView, a different type from the
     * AiBodySnap views of the epoxy.aibodysnap package further down. Their names differ in case,
     * so the compiler picks between them by exact declared type.
     */
    public static AIBodySnap3DImageViewStyleApplier style(AIBodySnap3DImageView view) {
        return new AIBodySnap3DImageViewStyleApplier(view);
    }

    /**
     * Builds an AIBodySnap3DImageView applier inline and returns only the StyleBuilder wrapped
     * around it. Paris keeps no reference to either object.
     */
    public static AIBodySnap3DImageViewStyleApplier.StyleBuilder styleBuilder(AIBodySnap3DImageView view) {
        return new AIBodySnap3DImageViewStyleApplier.StyleBuilder(new AIBodySnap3DImageViewStyleApplier(view));
    }

    /**
     * Constructs a new AddressView applier for the given view on each call. Calling this twice for
     * one view yields two distinct appliers.
     */
    public static AddressViewStyleApplier style(AddressView view) {
        return new AddressViewStyleApplier(view);
    }

    /**
     * Returns the nested StyleBuilder rather than the applier. The applier it wraps is created
     * here and bound to the same AddressView instance.
     */
    public static AddressViewStyleApplier.StyleBuilder styleBuilder(AddressView view) {
        return new AddressViewStyleApplier.StyleBuilder(new AddressViewStyleApplier(view));
    }

    /**
     * Chosen only when the argument's declared type is AgeView. A reference declared as View would
     * go to the View overload near the end instead.
     */
    public static AgeViewStyleApplier style(AgeView view) {
        return new AgeViewStyleApplier(view);
    }

    /**
     * Wraps a fresh AgeView applier in its StyleBuilder, one new pair of objects per call.
     */
    public static AgeViewStyleApplier.StyleBuilder styleBuilder(AgeView view) {
        return new AgeViewStyleApplier.StyleBuilder(new AgeViewStyleApplier(view));
    }

    /**
     * Overload for the epoxy.aibodysnap container view. The new applier is bound to exactly the
     * instance passed in.
     */
    public static AiBodySnapBodyPicChartContainerViewStyleApplier style(AiBodySnapBodyPicChartContainerView view) {
        return new AiBodySnapBodyPicChartContainerViewStyleApplier(view);
    }

    /**
     * Passes a newly built AiBodySnapBodyPicChartContainerView applier to the builder's
     * constructor. The caller can reach that applier only through whatever the builder exposes.
     */
    public static AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapBodyPicChartContainerView view) {
        return new AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder(new AiBodySnapBodyPicChartContainerViewStyleApplier(view));
    }

    /**
     * Takes the AiBodySnapComparisionView type under its declared spelling from epoxy.aibodysnap
     * and returns a new applier for it.
     */
    public static AiBodySnapComparisionViewStyleApplier style(AiBodySnapComparisionView view) {
        return new AiBodySnapComparisionViewStyleApplier(view);
    }

    /**
     * Creates the AiBodySnapComparisionView applier and its StyleBuilder together. Nothing is
     * reused from earlier calls.
     */
    public static AiBodySnapComparisionViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapComparisionView view) {
        return new AiBodySnapComparisionViewStyleApplier.StyleBuilder(new AiBodySnapComparisionViewStyleApplier(view));
    }

    /**
     * New applier per call for the floating button view of the epoxy.aibodysnap package.
     */
    public static AiBodySnapFloatingButtonViewStyleApplier style(AiBodySnapFloatingButtonView view) {
        return new AiBodySnapFloatingButtonViewStyleApplier(view);
    }

    /**
     * Builder form for AiBodySnapFloatingButtonView. The applier is created inside the argument
     * list and never stored here.
     */
    public static AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapFloatingButtonView view) {
        return new AiBodySnapFloatingButtonViewStyleApplier.StyleBuilder(new AiBodySnapFloatingButtonViewStyleApplier(view));
    }

    /**
     * Returns a new AiBodySnapIndexView applier bound to the passed view.
     */
    public static AiBodySnapIndexViewStyleApplier style(AiBodySnapIndexView view) {
        return new AiBodySnapIndexViewStyleApplier(view);
    }

    /**
     * Wraps a fresh AiBodySnapIndexView applier so the caller gets the nested StyleBuilder type
     * instead of the applier itself.
     */
    public static AiBodySnapIndexViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapIndexView view) {
        return new AiBodySnapIndexViewStyleApplier.StyleBuilder(new AiBodySnapIndexViewStyleApplier(view));
    }

    /**
     * Overload for AiBodySnapTestimonialView. It is resolved by declared type like every overload
     * in the class.
     */
    public static AiBodySnapTestimonialViewStyleApplier style(AiBodySnapTestimonialView view) {
        return new AiBodySnapTestimonialViewStyleApplier(view);
    }

    /**
     * Constructs the AiBodySnapTestimonialView applier inline and hands it to a new StyleBuilder.
     */
    public static AiBodySnapTestimonialViewStyleApplier.StyleBuilder styleBuilder(AiBodySnapTestimonialView view) {
        return new AiBodySnapTestimonialViewStyleApplier.StyleBuilder(new AiBodySnapTestimonialViewStyleApplier(view));
    }

    /**
     * BannerItem comes from the ui.subscriptionretention.view package, not from epoxy, yet it is
     * reached through the same style name.
     */
    public static BannerItemStyleApplier style(BannerItem view) {
        return new BannerItemStyleApplier(view);
    }

    /**
     * Builder for BannerItem. It creates one applier and one StyleBuilder per call.
     */
    public static BannerItemStyleApplier.StyleBuilder styleBuilder(BannerItem view) {
        return new BannerItemStyleApplier.StyleBuilder(new BannerItemStyleApplier(view));
    }

    /**
     * BannerSliderView is the epoxy banner slider, a separate overload from
     * GratusPassBannerSliderView below.
     */
    public static BannerSliderViewStyleApplier style(BannerSliderView view) {
        return new BannerSliderViewStyleApplier(view);
    }

    /**
     * Returns a StyleBuilder around a new BannerSliderView applier, with no state carried over
     * between calls.
     */
    public static BannerSliderViewStyleApplier.StyleBuilder styleBuilder(BannerSliderView view) {
        return new BannerSliderViewStyleApplier.StyleBuilder(new BannerSliderViewStyleApplier(view));
    }

    /**
     * BeforeAfterSliderView lives in ui.treatment.view. A view declared as this type resolves here
     * rather than to any Brand or SkinSnap before-after overload.
     */
    public static BeforeAfterSliderViewStyleApplier style(BeforeAfterSliderView view) {
        return new BeforeAfterSliderViewStyleApplier(view);
    }

    /**
     * Makes a BeforeAfterSliderView applier and passes it straight into its builder's constructor.
     */
    public static BeforeAfterSliderViewStyleApplier.StyleBuilder styleBuilder(BeforeAfterSliderView view) {
        return new BeforeAfterSliderViewStyleApplier.StyleBuilder(new BeforeAfterSliderViewStyleApplier(view));
    }

    /**
     * BeforeAfterView, also from ui.treatment.view, gets its own applier type separate from the
     * slider variant above.
     */
    public static BeforeAfterViewStyleApplier style(BeforeAfterView view) {
        return new BeforeAfterViewStyleApplier(view);
    }

    /**
     * Builder form for BeforeAfterView. The wrapped applier is created fresh for the given view.
     */
    public static BeforeAfterViewStyleApplier.StyleBuilder styleBuilder(BeforeAfterView view) {
        return new BeforeAfterViewStyleApplier.StyleBuilder(new BeforeAfterViewStyleApplier(view));
    }

    /**
     * BestRecommendationView is imported from the epoxy.brand package. This returns a new applier
     * for it.
     */
    public static BestRecommendationViewStyleApplier style(BestRecommendationView view) {
        return new BestRecommendationViewStyleApplier(view);
    }

    /**
     * Creates a BestRecommendationView applier and returns the StyleBuilder holding it.
     */
    public static BestRecommendationViewStyleApplier.StyleBuilder styleBuilder(BestRecommendationView view) {
        return new BestRecommendationViewStyleApplier.StyleBuilder(new BestRecommendationViewStyleApplier(view));
    }

    /**
     * New applier for BodySnapPlainCardView from the epoxy package, bound to the argument.
     */
    public static BodySnapPlainCardViewStyleApplier style(BodySnapPlainCardView view) {
        return new BodySnapPlainCardViewStyleApplier(view);
    }

    /**
     * Wraps a newly built BodySnapPlainCardView applier in its StyleBuilder.
     */
    public static BodySnapPlainCardViewStyleApplier.StyleBuilder styleBuilder(BodySnapPlainCardView view) {
        return new BodySnapPlainCardViewStyleApplier.StyleBuilder(new BodySnapPlainCardViewStyleApplier(view));
    }

    /**
     * Returns a fresh applier for BookingReminderBarView. No applier is kept between calls.
     */
    public static BookingReminderBarViewStyleApplier style(BookingReminderBarView view) {
        return new BookingReminderBarViewStyleApplier(view);
    }

    /**
     * BookingReminderBarView builder: one applier and one builder are created per invocation.
     */
    public static BookingReminderBarViewStyleApplier.StyleBuilder styleBuilder(BookingReminderBarView view) {
        return new BookingReminderBarViewStyleApplier.StyleBuilder(new BookingReminderBarViewStyleApplier(view));
    }

    /**
     * Overload taking BookingTreatmentView, chosen only for that declared type or a subtype that
     * has no closer overload here.
     */
    public static BookingTreatmentViewStyleApplier style(BookingTreatmentView view) {
        return new BookingTreatmentViewStyleApplier(view);
    }

    /**
     * Passes a new BookingTreatmentView applier into the nested StyleBuilder constructor.
     */
    public static BookingTreatmentViewStyleApplier.StyleBuilder styleBuilder(BookingTreatmentView view) {
        return new BookingTreatmentViewStyleApplier.StyleBuilder(new BookingTreatmentViewStyleApplier(view));
    }

    /**
     * First of the epoxy.brand before-after overloads. Each of the three brand variants has its
     * own applier class.
     */
    public static BrandBeforeAfterItemViewStyleApplier style(BrandBeforeAfterItemView view) {
        return new BrandBeforeAfterItemViewStyleApplier(view);
    }

    /**
     * Builder for BrandBeforeAfterItemView, wrapping a fresh applier bound to the same view.
     */
    public static BrandBeforeAfterItemViewStyleApplier.StyleBuilder styleBuilder(BrandBeforeAfterItemView view) {
        return new BrandBeforeAfterItemViewStyleApplier.StyleBuilder(new BrandBeforeAfterItemViewStyleApplier(view));
    }

    /**
     * Returns a new applier for the left-right brand before-after view.
     */
    public static BrandBeforeAfterLeftRightViewStyleApplier style(BrandBeforeAfterLeftRightView view) {
        return new BrandBeforeAfterLeftRightViewStyleApplier(view);
    }

    /**
     * Builds the BrandBeforeAfterLeftRightView applier and wraps it, so the result type is the
     * nested StyleBuilder.
     */
    public static BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder styleBuilder(BrandBeforeAfterLeftRightView view) {
        return new BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder(new BrandBeforeAfterLeftRightViewStyleApplier(view));
    }

    /**
     * Applier factory for the sliding brand before-after view from epoxy.brand.
     */
    public static BrandBeforeAfterSlidingViewStyleApplier style(BrandBeforeAfterSlidingView view) {
        return new BrandBeforeAfterSlidingViewStyleApplier(view);
    }

    /**
     * Creates the BrandBeforeAfterSlidingView applier inline for its StyleBuilder. No reference to
     * it stays in Paris.
     */
    public static BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder styleBuilder(BrandBeforeAfterSlidingView view) {
        return new BrandBeforeAfterSlidingViewStyleApplier.StyleBuilder(new BrandBeforeAfterSlidingViewStyleApplier(view));
    }

    /**
     * New applier per call for BrandCommunityItemView.
     */
    public static BrandCommunityItemViewStyleApplier style(BrandCommunityItemView view) {
        return new BrandCommunityItemViewStyleApplier(view);
    }

    /**
     * Wraps a fresh BrandCommunityItemView applier in its nested builder.
     */
    public static BrandCommunityItemViewStyleApplier.StyleBuilder styleBuilder(BrandCommunityItemView view) {
        return new BrandCommunityItemViewStyleApplier.StyleBuilder(new BrandCommunityItemViewStyleApplier(view));
    }

    /**
     * Returns an applier bound to the given BrandHeaderView from epoxy.brand.
     */
    public static BrandHeaderViewStyleApplier style(BrandHeaderView view) {
        return new BrandHeaderViewStyleApplier(view);
    }

    /**
     * BrandHeaderView builder form. The applier and builder are both new objects on each call.
     */
    public static BrandHeaderViewStyleApplier.StyleBuilder styleBuilder(BrandHeaderView view) {
        return new BrandHeaderViewStyleApplier.StyleBuilder(new BrandHeaderViewStyleApplier(view));
    }

    /**
     * BrandItemTypeItemView is the epoxy.brand variant, a separate overload from
     * HomeItemTypeItemView and ItemTypeCardView.
     */
    public static BrandItemTypeItemViewStyleApplier style(BrandItemTypeItemView view) {
        return new BrandItemTypeItemViewStyleApplier(view);
    }

    /**
     * Hands a freshly built BrandItemTypeItemView applier to the StyleBuilder constructor.
     */
    public static BrandItemTypeItemViewStyleApplier.StyleBuilder styleBuilder(BrandItemTypeItemView view) {
        return new BrandItemTypeItemViewStyleApplier.StyleBuilder(new BrandItemTypeItemViewStyleApplier(view));
    }

    /**
     * Creates an applier for BrandStoryView on each call.
     */
    public static BrandStoryViewStyleApplier style(BrandStoryView view) {
        return new BrandStoryViewStyleApplier(view);
    }

    /**
     * Builder for BrandStoryView, wrapping a new applier for that exact view instance.
     */
    public static BrandStoryViewStyleApplier.StyleBuilder styleBuilder(BrandStoryView view) {
        return new BrandStoryViewStyleApplier.StyleBuilder(new BrandStoryViewStyleApplier(view));
    }

    /**
     * Testimonial "A" left variant from epoxy.brand, with its own applier type.
     */
    public static BrandTestimonialALeftViewStyleApplier style(BrandTestimonialALeftView view) {
        return new BrandTestimonialALeftViewStyleApplier(view);
    }

    /**
     * Returns a StyleBuilder around a new BrandTestimonialALeftView applier.
     */
    public static BrandTestimonialALeftViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialALeftView view) {
        return new BrandTestimonialALeftViewStyleApplier.StyleBuilder(new BrandTestimonialALeftViewStyleApplier(view));
    }

    /**
     * Right-hand counterpart of the overload above. Each direction is a separate parameter type,
     * so the compiler never mixes them up.
     */
    public static BrandTestimonialARightViewStyleApplier style(BrandTestimonialARightView view) {
        return new BrandTestimonialARightViewStyleApplier(view);
    }

    /**
     * Builds and wraps a BrandTestimonialARightView applier in one expression.
     */
    public static BrandTestimonialARightViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialARightView view) {
        return new BrandTestimonialARightViewStyleApplier.StyleBuilder(new BrandTestimonialARightViewStyleApplier(view));
    }

    /**
     * Overload for the item view of testimonial "B"; it differs from BrandTestimonialBView just
     * below.
     */
    public static BrandTestimonialBItemViewStyleApplier style(BrandTestimonialBItemView view) {
        return new BrandTestimonialBItemViewStyleApplier(view);
    }

    /**
     * Creates a BrandTestimonialBItemView applier and returns its builder.
     */
    public static BrandTestimonialBItemViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialBItemView view) {
        return new BrandTestimonialBItemViewStyleApplier.StyleBuilder(new BrandTestimonialBItemViewStyleApplier(view));
    }

    /**
     * Applier factory for the container-level BrandTestimonialBView.
     */
    public static BrandTestimonialBViewStyleApplier style(BrandTestimonialBView view) {
        return new BrandTestimonialBViewStyleApplier(view);
    }

    /**
     * Wraps a new BrandTestimonialBView applier. Nothing is shared with the item-level overload
     * above.
     */
    public static BrandTestimonialBViewStyleApplier.StyleBuilder styleBuilder(BrandTestimonialBView view) {
        return new BrandTestimonialBViewStyleApplier.StyleBuilder(new BrandTestimonialBViewStyleApplier(view));
    }

    /**
     * CalendarView here is the explicitly imported epoxy type, so inside this file the name refers
     * to it and not to any platform widget of the same simple name.
     */
    public static CalendarViewStyleApplier style(CalendarView view) {
        return new CalendarViewStyleApplier(view);
    }

    /**
     * Builder for the epoxy CalendarView, constructing its applier inline.
     */
    public static CalendarViewStyleApplier.StyleBuilder styleBuilder(CalendarView view) {
        return new CalendarViewStyleApplier.StyleBuilder(new CalendarViewStyleApplier(view));
    }

    /**
     * Returns a new applier for CartCampaignView.
     */
    public static CartCampaignViewStyleApplier style(CartCampaignView view) {
        return new CartCampaignViewStyleApplier(view);
    }

    /**
     * Wraps a freshly created CartCampaignView applier in its StyleBuilder.
     */
    public static CartCampaignViewStyleApplier.StyleBuilder styleBuilder(CartCampaignView view) {
        return new CartCampaignViewStyleApplier.StyleBuilder(new CartCampaignViewStyleApplier(view));
    }

    /**
     * Overload for CartGratusClubRedemptionView, which is imported from the epoxy root package
     * rather than epoxy.gratusclub.
     */
    public static CartGratusClubRedemptionViewStyleApplier style(CartGratusClubRedemptionView view) {
        return new CartGratusClubRedemptionViewStyleApplier(view);
    }

    /**
     * Builds the CartGratusClubRedemptionView applier and returns only its builder.
     */
    public static CartGratusClubRedemptionViewStyleApplier.StyleBuilder styleBuilder(CartGratusClubRedemptionView view) {
        return new CartGratusClubRedemptionViewStyleApplier.StyleBuilder(new CartGratusClubRedemptionViewStyleApplier(view));
    }

    /**
     * CartProductView resolves here. GroupBuyCartProductView has its own overload further down.
     */
    public static CartProductViewStyleApplier style(CartProductView view) {
        return new CartProductViewStyleApplier(view);
    }

    /**
     * New CartProductView applier wrapped in a new builder on every call.
     */
    public static CartProductViewStyleApplier.StyleBuilder styleBuilder(CartProductView view) {
        return new CartProductViewStyleApplier.StyleBuilder(new CartProductViewStyleApplier(view));
    }

    /**
     * Returns an applier bound to the passed CartRecommendationView.
     */
    public static CartRecommendationViewStyleApplier style(CartRecommendationView view) {
        return new CartRecommendationViewStyleApplier(view);
    }

    /**
     * Builder form for CartRecommendationView. The applier object is created and passed in place.
     */
    public static CartRecommendationViewStyleApplier.StyleBuilder styleBuilder(CartRecommendationView view) {
        return new CartRecommendationViewStyleApplier.StyleBuilder(new CartRecommendationViewStyleApplier(view));
    }

    /**
     * Creates a CartSubItemView applier for the given view.
     */
    public static CartSubItemViewStyleApplier style(CartSubItemView view) {
        return new CartSubItemViewStyleApplier(view);
    }

    /**
     * Wraps a new CartSubItemView applier, so the result is the nested builder type.
     */
    public static CartSubItemViewStyleApplier.StyleBuilder styleBuilder(CartSubItemView view) {
        return new CartSubItemViewStyleApplier.StyleBuilder(new CartSubItemViewStyleApplier(view));
    }

    /**
     * CartSubscriptionView overload, distinct from HomeSubscriptionView and IBSSubscriptionView by
     * declared type.
     */
    public static CartSubscriptionViewStyleApplier style(CartSubscriptionView view) {
        return new CartSubscriptionViewStyleApplier(view);
    }

    /**
     * Constructs a CartSubscriptionView applier and its StyleBuilder together.
     */
    public static CartSubscriptionViewStyleApplier.StyleBuilder styleBuilder(CartSubscriptionView view) {
        return new CartSubscriptionViewStyleApplier.StyleBuilder(new CartSubscriptionViewStyleApplier(view));
    }

    /**
     * New applier for CenterTitleView on each call.
     */
    public static CenterTitleViewStyleApplier style(CenterTitleView view) {
        return new CenterTitleViewStyleApplier(view);
    }

    /**
     * Returns the builder wrapping a fresh CenterTitleView applier.
     */
    public static CenterTitleViewStyleApplier.StyleBuilder styleBuilder(CenterTitleView view) {
        return new CenterTitleViewStyleApplier.StyleBuilder(new CenterTitleViewStyleApplier(view));
    }

    /**
     * CenterZoomCarousel and CenterZoomView below are unrelated parameter types here and each gets
     * its own applier class.
     */
    public static CenterZoomCarouselStyleApplier style(CenterZoomCarousel view) {
        return new CenterZoomCarouselStyleApplier(view);
    }

    /**
     * Builds a CenterZoomCarousel applier inline for the returned StyleBuilder.
     */
    public static CenterZoomCarouselStyleApplier.StyleBuilder styleBuilder(CenterZoomCarousel view) {
        return new CenterZoomCarouselStyleApplier.StyleBuilder(new CenterZoomCarouselStyleApplier(view));
    }

    /**
     * Applier factory for CenterZoomView.
     */
    public static CenterZoomViewStyleApplier style(CenterZoomView view) {
        return new CenterZoomViewStyleApplier(view);
    }

    /**
     * Wraps a newly built CenterZoomView applier in its builder.
     */
    public static CenterZoomViewStyleApplier.StyleBuilder styleBuilder(CenterZoomView view) {
        return new CenterZoomViewStyleApplier.StyleBuilder(new CenterZoomViewStyleApplier(view));
    }

    /**
     * CertificatesLayout comes from ui.treatmentgrab.view. This returns a new applier for it.
     */
    public static CertificatesLayoutStyleApplier style(CertificatesLayout view) {
        return new CertificatesLayoutStyleApplier(view);
    }

    /**
     * Builder for CertificatesLayout. One applier and one builder are made per call.
     */
    public static CertificatesLayoutStyleApplier.StyleBuilder styleBuilder(CertificatesLayout view) {
        return new CertificatesLayoutStyleApplier.StyleBuilder(new CertificatesLayoutStyleApplier(view));
    }

    /**
     * Overload for ChainedImageTitleImageView. Its name overlaps the two chained types that
     * follow, but each is a distinct parameter type.
     */
    public static ChainedImageTitleImageViewStyleApplier style(ChainedImageTitleImageView view) {
        return new ChainedImageTitleImageViewStyleApplier(view);
    }

    /**
     * Creates a ChainedImageTitleImageView applier and wraps it.
     */
    public static ChainedImageTitleImageViewStyleApplier.StyleBuilder styleBuilder(ChainedImageTitleImageView view) {
        return new ChainedImageTitleImageViewStyleApplier.StyleBuilder(new ChainedImageTitleImageViewStyleApplier(view));
    }

    /**
     * Returns an applier for ChainedImageTitleView, chosen only by that declared type.
     */
    public static ChainedImageTitleViewStyleApplier style(ChainedImageTitleView view) {
        return new ChainedImageTitleViewStyleApplier(view);
    }

    /**
     * Builder around a fresh ChainedImageTitleView applier.
     */
    public static ChainedImageTitleViewStyleApplier.StyleBuilder styleBuilder(ChainedImageTitleView view) {
        return new ChainedImageTitleViewStyleApplier.StyleBuilder(new ChainedImageTitleViewStyleApplier(view));
    }

    /**
     * Applier factory for ChainedTitleImageView, the title-first ordering of the chained views.
     */
    public static ChainedTitleImageViewStyleApplier style(ChainedTitleImageView view) {
        return new ChainedTitleImageViewStyleApplier(view);
    }

    /**
     * Wraps a new ChainedTitleImageView applier in its nested StyleBuilder.
     */
    public static ChainedTitleImageViewStyleApplier.StyleBuilder styleBuilder(ChainedTitleImageView view) {
        return new ChainedTitleImageViewStyleApplier.StyleBuilder(new ChainedTitleImageViewStyleApplier(view));
    }

    /**
     * New applier per call for ChatRoomRecommendationView.
     */
    public static ChatRoomRecommendationViewStyleApplier style(ChatRoomRecommendationView view) {
        return new ChatRoomRecommendationViewStyleApplier(view);
    }

    /**
     * Builds the ChatRoomRecommendationView applier in place and hands it to the builder.
     */
    public static ChatRoomRecommendationViewStyleApplier.StyleBuilder styleBuilder(ChatRoomRecommendationView view) {
        return new ChatRoomRecommendationViewStyleApplier.StyleBuilder(new ChatRoomRecommendationViewStyleApplier(view));
    }

    /**
     * CheckBoxHtmlTitleView overload, separate from CheckBoxTitleView just below.
     */
    public static CheckBoxHtmlTitleViewStyleApplier style(CheckBoxHtmlTitleView view) {
        return new CheckBoxHtmlTitleViewStyleApplier(view);
    }

    /**
     * Returns a StyleBuilder holding a new CheckBoxHtmlTitleView applier.
     */
    public static CheckBoxHtmlTitleViewStyleApplier.StyleBuilder styleBuilder(CheckBoxHtmlTitleView view) {
        return new CheckBoxHtmlTitleViewStyleApplier.StyleBuilder(new CheckBoxHtmlTitleViewStyleApplier(view));
    }

    /**
     * Creates an applier for CheckBoxTitleView.
     */
    public static CheckBoxTitleViewStyleApplier style(CheckBoxTitleView view) {
        return new CheckBoxTitleViewStyleApplier(view);
    }

    /**
     * Builder for CheckBoxTitleView, with no caching between calls.
     */
    public static CheckBoxTitleViewStyleApplier.StyleBuilder styleBuilder(CheckBoxTitleView view) {
        return new CheckBoxTitleViewStyleApplier.StyleBuilder(new CheckBoxTitleViewStyleApplier(view));
    }

    /**
     * CommentView resolves here. GroupBuyCommentView and ThankYouGroupBuyCommentView have their
     * own overloads.
     */
    public static CommentViewStyleApplier style(CommentView view) {
        return new CommentViewStyleApplier(view);
    }

    /**
     * Wraps a freshly created CommentView applier.
     */
    public static CommentViewStyleApplier.StyleBuilder styleBuilder(CommentView view) {
        return new CommentViewStyleApplier.StyleBuilder(new CommentViewStyleApplier(view));
    }

    /**
     * CommonTitleView is imported from epoxy.common. This returns a new applier bound to it.
     */
    public static CommonTitleViewStyleApplier style(CommonTitleView view) {
        return new CommonTitleViewStyleApplier(view);
    }

    /**
     * Creates the CommonTitleView applier and returns its builder.
     */
    public static CommonTitleViewStyleApplier.StyleBuilder styleBuilder(CommonTitleView view) {
        return new CommonTitleViewStyleApplier.StyleBuilder(new CommonTitleViewStyleApplier(view));
    }

    /**
     * Applier factory for CommunityAdCardView.
     */
    public static CommunityAdCardViewStyleApplier style(CommunityAdCardView view) {
        return new CommunityAdCardViewStyleApplier(view);
    }

    /**
     * Builder form for CommunityAdCardView, creating the applier inline.
     */
    public static CommunityAdCardViewStyleApplier.StyleBuilder styleBuilder(CommunityAdCardView view) {
        return new CommunityAdCardViewStyleApplier.StyleBuilder(new CommunityAdCardViewStyleApplier(view));
    }

    /**
     * Returns a new applier for CommunityBannerView.
     */
    public static CommunityBannerViewStyleApplier style(CommunityBannerView view) {
        return new CommunityBannerViewStyleApplier(view);
    }

    /**
     * Wraps a CommunityBannerView applier made for this call only.
     */
    public static CommunityBannerViewStyleApplier.StyleBuilder styleBuilder(CommunityBannerView view) {
        return new CommunityBannerViewStyleApplier.StyleBuilder(new CommunityBannerViewStyleApplier(view));
    }

    /**
     * CommunityCardView from the epoxy root package. CommunityCardView2022 is a different type
     * with its own overload below.
     */
    public static CommunityCardViewStyleApplier style(CommunityCardView view) {
        return new CommunityCardViewStyleApplier(view);
    }

    /**
     * Builder for the epoxy-root CommunityCardView, building a new applier each time.
     */
    public static CommunityCardViewStyleApplier.StyleBuilder styleBuilder(CommunityCardView view) {
        return new CommunityCardViewStyleApplier.StyleBuilder(new CommunityCardViewStyleApplier(view));
    }

    /**
     * CommunityCardView2022 is imported from epoxy.community and is matched by its own declared
     * type, never by the CommunityCardView overload above.
     */
    public static CommunityCardView2022StyleApplier style(CommunityCardView2022 view) {
        return new CommunityCardView2022StyleApplier(view);
    }

    /**
     * Creates a CommunityCardView2022 applier and wraps it in the matching nested builder.
     */
    public static CommunityCardView2022StyleApplier.StyleBuilder styleBuilder(CommunityCardView2022 view) {
        return new CommunityCardView2022StyleApplier.StyleBuilder(new CommunityCardView2022StyleApplier(view));
    }

    /**
     * New applier for CommunityChannelView.
     */
    public static CommunityChannelViewStyleApplier style(CommunityChannelView view) {
        return new CommunityChannelViewStyleApplier(view);
    }

    /**
     * Returns the StyleBuilder around a fresh CommunityChannelView applier.
     */
    public static CommunityChannelViewStyleApplier.StyleBuilder styleBuilder(CommunityChannelView view) {
        return new CommunityChannelViewStyleApplier.StyleBuilder(new CommunityChannelViewStyleApplier(view));
    }

    /**
     * Applier factory for CommunityContentView.
     */
    public static CommunityContentViewStyleApplier style(CommunityContentView view) {
        return new CommunityContentViewStyleApplier(view);
    }

    /**
     * Builds a CommunityContentView applier inline and returns its builder.
     */
    public static CommunityContentViewStyleApplier.StyleBuilder styleBuilder(CommunityContentView view) {
        return new CommunityContentViewStyleApplier.StyleBuilder(new CommunityContentViewStyleApplier(view));
    }

    /**
     * Returns a new applier bound to CommunityDetailsView.
     */
    public static CommunityDetailsViewStyleApplier style(CommunityDetailsView view) {
        return new CommunityDetailsViewStyleApplier(view);
    }

    /**
     * Wraps a CommunityDetailsView applier. Each call makes a new pair of objects.
     */
    public static CommunityDetailsViewStyleApplier.StyleBuilder styleBuilder(CommunityDetailsView view) {
        return new CommunityDetailsViewStyleApplier.StyleBuilder(new CommunityDetailsViewStyleApplier(view));
    }

    /**
     * Header variant of the following-channel views, separate from CommunityFollowingChannelView
     * below.
     */
    public static CommunityFollowingChannelHeaderViewStyleApplier style(CommunityFollowingChannelHeaderView view) {
        return new CommunityFollowingChannelHeaderViewStyleApplier(view);
    }

    /**
     * Creates the CommunityFollowingChannelHeaderView applier and passes it to its builder.
     */
    public static CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder styleBuilder(CommunityFollowingChannelHeaderView view) {
        return new CommunityFollowingChannelHeaderViewStyleApplier.StyleBuilder(new CommunityFollowingChannelHeaderViewStyleApplier(view));
    }

    /**
     * Applier for the non-header CommunityFollowingChannelView.
     */
    public static CommunityFollowingChannelViewStyleApplier style(CommunityFollowingChannelView view) {
        return new CommunityFollowingChannelViewStyleApplier(view);
    }

    /**
     * Builder for CommunityFollowingChannelView, constructing its applier in place.
     */
    public static CommunityFollowingChannelViewStyleApplier.StyleBuilder styleBuilder(CommunityFollowingChannelView view) {
        return new CommunityFollowingChannelViewStyleApplier.StyleBuilder(new CommunityFollowingChannelViewStyleApplier(view));
    }

    /**
     * New applier per call for CommunityGridView.
     */
    public static CommunityGridViewStyleApplier style(CommunityGridView view) {
        return new CommunityGridViewStyleApplier(view);
    }

    /**
     * Wraps a freshly built CommunityGridView applier in its StyleBuilder.
     */
    public static CommunityGridViewStyleApplier.StyleBuilder styleBuilder(CommunityGridView view) {
        return new CommunityGridViewStyleApplier.StyleBuilder(new CommunityGridViewStyleApplier(view));
    }

    /**
     * CommunityGroupBuyView overload, distinct from the GroupBuy-prefixed views later on.
     */
    public static CommunityGroupBuyViewStyleApplier style(CommunityGroupBuyView view) {
        return new CommunityGroupBuyViewStyleApplier(view);
    }

    /**
     * Returns a builder holding a new CommunityGroupBuyView applier.
     */
    public static CommunityGroupBuyViewStyleApplier.StyleBuilder styleBuilder(CommunityGroupBuyView view) {
        return new CommunityGroupBuyViewStyleApplier.StyleBuilder(new CommunityGroupBuyViewStyleApplier(view));
    }

    /**
     * Applier factory for CommunityLatestPostView.
     */
    public static CommunityLatestPostViewStyleApplier style(CommunityLatestPostView view) {
        return new CommunityLatestPostViewStyleApplier(view);
    }

    /**
     * Builds the CommunityLatestPostView applier inline for its builder.
     */
    public static CommunityLatestPostViewStyleApplier.StyleBuilder styleBuilder(CommunityLatestPostView view) {
        return new CommunityLatestPostViewStyleApplier.StyleBuilder(new CommunityLatestPostViewStyleApplier(view));
    }

    /**
     * Header variant of the recommend-channel views, with its own applier type.
     */
    public static CommunityRecommendChannelHeaderViewStyleApplier style(CommunityRecommendChannelHeaderView view) {
        return new CommunityRecommendChannelHeaderViewStyleApplier(view);
    }

    /**
     * Wraps a new CommunityRecommendChannelHeaderView applier.
     */
    public static CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder styleBuilder(CommunityRecommendChannelHeaderView view) {
        return new CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder(new CommunityRecommendChannelHeaderViewStyleApplier(view));
    }

    /**
     * Returns an applier for CommunityRecommendChannelView, the non-header counterpart.
     */
    public static CommunityRecommendChannelViewStyleApplier style(CommunityRecommendChannelView view) {
        return new CommunityRecommendChannelViewStyleApplier(view);
    }

    /**
     * Builder for CommunityRecommendChannelView, making a fresh applier.
     */
    public static CommunityRecommendChannelViewStyleApplier.StyleBuilder styleBuilder(CommunityRecommendChannelView view) {
        return new CommunityRecommendChannelViewStyleApplier.StyleBuilder(new CommunityRecommendChannelViewStyleApplier(view));
    }

    /**
     * New applier for ConfirmProductView.
     */
    public static ConfirmProductViewStyleApplier style(ConfirmProductView view) {
        return new ConfirmProductViewStyleApplier(view);
    }

    /**
     * Creates and wraps a ConfirmProductView applier.
     */
    public static ConfirmProductViewStyleApplier.StyleBuilder styleBuilder(ConfirmProductView view) {
        return new ConfirmProductViewStyleApplier.StyleBuilder(new ConfirmProductViewStyleApplier(view));
    }

    /**
     * First of five consultation overloads. Each takes a different declared type and builds a
     * different applier class.
     */
    public static ConsultationCardViewStyleApplier style(ConsultationCardView view) {
        return new ConsultationCardViewStyleApplier(view);
    }

    /**
     * Builder around a new ConsultationCardView applier.
     */
    public static ConsultationCardViewStyleApplier.StyleBuilder styleBuilder(ConsultationCardView view) {
        return new ConsultationCardViewStyleApplier.StyleBuilder(new ConsultationCardViewStyleApplier(view));
    }

    /**
     * Returns a new applier bound to ConsultationControlUserView.
     */
    public static ConsultationControlUserViewStyleApplier style(ConsultationControlUserView view) {
        return new ConsultationControlUserViewStyleApplier(view);
    }

    /**
     * Wraps a fresh ConsultationControlUserView applier in its StyleBuilder.
     */
    public static ConsultationControlUserViewStyleApplier.StyleBuilder styleBuilder(ConsultationControlUserView view) {
        return new ConsultationControlUserViewStyleApplier.StyleBuilder(new ConsultationControlUserViewStyleApplier(view));
    }

    /**
     * Applier factory for ConsultationProductView.
     */
    public static ConsultationProductViewStyleApplier style(ConsultationProductView view) {
        return new ConsultationProductViewStyleApplier(view);
    }

    /**
     * Creates the ConsultationProductView applier inline and returns its builder.
     */
    public static ConsultationProductViewStyleApplier.StyleBuilder styleBuilder(ConsultationProductView view) {
        return new ConsultationProductViewStyleApplier.StyleBuilder(new ConsultationProductViewStyleApplier(view));
    }

    /**
     * New applier for ConsultationRecommendationView.
     */
    public static ConsultationRecommendationViewStyleApplier style(ConsultationRecommendationView view) {
        return new ConsultationRecommendationViewStyleApplier(view);
    }

    /**
     * Builder for ConsultationRecommendationView; the applier is built per call.
     */
    public static ConsultationRecommendationViewStyleApplier.StyleBuilder styleBuilder(ConsultationRecommendationView view) {
        return new ConsultationRecommendationViewStyleApplier.StyleBuilder(new ConsultationRecommendationViewStyleApplier(view));
    }

    /**
     * Overload for the plain ConsultationView, picked only when the declared type is exactly that
     * or a subtype with no closer match here.
     */
    public static ConsultationViewStyleApplier style(ConsultationView view) {
        return new ConsultationViewStyleApplier(view);
    }

    /**
     * Wraps a newly created ConsultationView applier.
     */
    public static ConsultationViewStyleApplier.StyleBuilder styleBuilder(ConsultationView view) {
        return new ConsultationViewStyleApplier.StyleBuilder(new ConsultationViewStyleApplier(view));
    }

    /**
     * CountDownTitleView gets its own applier, separate from CountDownView just below.
     */
    public static CountDownTitleViewStyleApplier style(CountDownTitleView view) {
        return new CountDownTitleViewStyleApplier(view);
    }

    /**
     * Returns the builder for a fresh CountDownTitleView applier.
     */
    public static CountDownTitleViewStyleApplier.StyleBuilder styleBuilder(CountDownTitleView view) {
        return new CountDownTitleViewStyleApplier.StyleBuilder(new CountDownTitleViewStyleApplier(view));
    }

    /**
     * Applier factory for CountDownView.
     */
    public static CountDownViewStyleApplier style(CountDownView view) {
        return new CountDownViewStyleApplier(view);
    }

    /**
     * Builds a CountDownView applier and hands it to the nested builder.
     */
    public static CountDownViewStyleApplier.StyleBuilder styleBuilder(CountDownView view) {
        return new CountDownViewStyleApplier.StyleBuilder(new CountDownViewStyleApplier(view));
    }

    /**
     * New applier per call for CouponView.
     */
    public static CouponViewStyleApplier style(CouponView view) {
        return new CouponViewStyleApplier(view);
    }

    /**
     * Wraps a CouponView applier made for this call.
     */
    public static CouponViewStyleApplier.StyleBuilder styleBuilder(CouponView view) {
        return new CouponViewStyleApplier.StyleBuilder(new CouponViewStyleApplier(view));
    }

    /**
     * Returns an applier bound to CreditCardView.
     */
    public static CreditCardViewStyleApplier style(CreditCardView view) {
        return new CreditCardViewStyleApplier(view);
    }

    /**
     * Builder for CreditCardView, constructing the applier in place.
     */
    public static CreditCardViewStyleApplier.StyleBuilder styleBuilder(CreditCardView view) {
        return new CreditCardViewStyleApplier.StyleBuilder(new CreditCardViewStyleApplier(view));
    }

    /**
     * CustomCarousel from the epoxy package gets its own applier, distinct from CenterZoomCarousel
     * and HomeJTBDCommunityCarousel.
     */
    public static CustomCarouselStyleApplier style(CustomCarousel view) {
        return new CustomCarouselStyleApplier(view);
    }

    /**
     * Wraps a fresh CustomCarousel applier in its StyleBuilder.
     */
    public static CustomCarouselStyleApplier.StyleBuilder styleBuilder(CustomCarousel view) {
        return new CustomCarouselStyleApplier.StyleBuilder(new CustomCarouselStyleApplier(view));
    }

    /**
     * New applier for DividerView.
     */
    public static DividerViewStyleApplier style(DividerView view) {
        return new DividerViewStyleApplier(view);
    }

    /**
     * Returns the builder around a newly built DividerView applier.
     */
    public static DividerViewStyleApplier.StyleBuilder styleBuilder(DividerView view) {
        return new DividerViewStyleApplier.StyleBuilder(new DividerViewStyleApplier(view));
    }

    /**
     * DollarView overload; GratusPassDollarView is a separate type with its own factory.
     */
    public static DollarViewStyleApplier style(DollarView view) {
        return new DollarViewStyleApplier(view);
    }

    /**
     * Creates the DollarView applier inline for the returned builder.
     */
    public static DollarViewStyleApplier.StyleBuilder styleBuilder(DollarView view) {
        return new DollarViewStyleApplier.StyleBuilder(new DollarViewStyleApplier(view));
    }

    /**
     * Applier factory for EShopProductView, named as imported.
     */
    public static EShopProductViewStyleApplier style(EShopProductView view) {
        return new EShopProductViewStyleApplier(view);
    }

    /**
     * Wraps a new EShopProductView applier.
     */
    public static EShopProductViewStyleApplier.StyleBuilder styleBuilder(EShopProductView view) {
        return new EShopProductViewStyleApplier.StyleBuilder(new EShopProductViewStyleApplier(view));
    }

    /**
     * Multi-line edit view overload, distinct from EditTextView below.
     */
    public static EditTextMultiLineViewStyleApplier style(EditTextMultiLineView view) {
        return new EditTextMultiLineViewStyleApplier(view);
    }

    /**
     * Builder for EditTextMultiLineView, making its applier per call.
     */
    public static EditTextMultiLineViewStyleApplier.StyleBuilder styleBuilder(EditTextMultiLineView view) {
        return new EditTextMultiLineViewStyleApplier.StyleBuilder(new EditTextMultiLineViewStyleApplier(view));
    }

    /**
     * Returns a new applier for the epoxy EditTextView.
     */
    public static EditTextViewStyleApplier style(EditTextView view) {
        return new EditTextViewStyleApplier(view);
    }

    /**
     * Wraps a fresh EditTextView applier in its StyleBuilder.
     */
    public static EditTextViewStyleApplier.StyleBuilder styleBuilder(EditTextView view) {
        return new EditTextViewStyleApplier.StyleBuilder(new EditTextViewStyleApplier(view));
    }

    /**
     * EditorProfileView overload, separate from EditorView just below.
     */
    public static EditorProfileViewStyleApplier style(EditorProfileView view) {
        return new EditorProfileViewStyleApplier(view);
    }

    /**
     * Creates the EditorProfileView applier and returns its builder.
     */
    public static EditorProfileViewStyleApplier.StyleBuilder styleBuilder(EditorProfileView view) {
        return new EditorProfileViewStyleApplier.StyleBuilder(new EditorProfileViewStyleApplier(view));
    }

    /**
     * Applier factory for EditorView. Unlike its builder twin below, this overload carries no
     * nullness annotation, though a new expression cannot yield null either way.
     */
    public static EditorViewStyleApplier style(EditorView view) {
        return new EditorViewStyleApplier(view);
    }

    @NonNull
    public static EditorViewStyleApplier.StyleBuilder styleBuilder(EditorView view) {
        return new EditorViewStyleApplier.StyleBuilder(new EditorViewStyleApplier(view));
    }

    /**
     * New FakeStickyHeaderView applier per call, annotated non-null on the return.
     */
    @NonNull
    public static FakeStickyHeaderViewStyleApplier style(FakeStickyHeaderView view) {
        return new FakeStickyHeaderViewStyleApplier(view);
    }

    /**
     * Wraps a fresh FakeStickyHeaderView applier in its builder.
     */
    @NonNull
    public static FakeStickyHeaderViewStyleApplier.StyleBuilder styleBuilder(FakeStickyHeaderView view) {
        return new FakeStickyHeaderViewStyleApplier.StyleBuilder(new FakeStickyHeaderViewStyleApplier(view));
    }

    /**
     * Returns an applier bound to FeatureCountView.
     */
    @NonNull
    public static FeatureCountViewStyleApplier style(FeatureCountView view) {
        return new FeatureCountViewStyleApplier(view);
    }

    /**
     * Builder for FeatureCountView with the applier created inline.
     */
    @NonNull
    public static FeatureCountViewStyleApplier.StyleBuilder styleBuilder(FeatureCountView view) {
        return new FeatureCountViewStyleApplier.StyleBuilder(new FeatureCountViewStyleApplier(view));
    }

    /**
     * FourStepsView is the epoxy type. TreatmentFourStepsView from ui.treatmentgrab.view has its
     * own overload below.
     */
    @NonNull
    public static FourStepsViewStyleApplier style(FourStepsView view) {
        return new FourStepsViewStyleApplier(view);
    }

    /**
     * Wraps a new FourStepsView applier.
     */
    @NonNull
    public static FourStepsViewStyleApplier.StyleBuilder styleBuilder(FourStepsView view) {
        return new FourStepsViewStyleApplier.StyleBuilder(new FourStepsViewStyleApplier(view));
    }

    /**
     * GamificationLandingBanner is imported from epoxy.common, not epoxy.gamification. This
     * returns a new applier for it.
     */
    @NonNull
    public static GamificationLandingBannerStyleApplier style(GamificationLandingBanner view) {
        return new GamificationLandingBannerStyleApplier(view);
    }

    /**
     * Creates the GamificationLandingBanner applier and returns its builder.
     */
    @NonNull
    public static GamificationLandingBannerStyleApplier.StyleBuilder styleBuilder(GamificationLandingBanner view) {
        return new GamificationLandingBannerStyleApplier.StyleBuilder(new GamificationLandingBannerStyleApplier(view));
    }

    /**
     * GamificationMemberPointView from epoxy.gamification; GratusPassMemberPointView and
     * SelectMemberPointView are separate overloads.
     */
    @NonNull
    public static GamificationMemberPointViewStyleApplier style(GamificationMemberPointView view) {
        return new GamificationMemberPointViewStyleApplier(view);
    }

    /**
     * Builder around a fresh GamificationMemberPointView applier.
     */
    @NonNull
    public static GamificationMemberPointViewStyleApplier.StyleBuilder styleBuilder(GamificationMemberPointView view) {
        return new GamificationMemberPointViewStyleApplier.StyleBuilder(new GamificationMemberPointViewStyleApplier(view));
    }

    /**
     * Item-level mission list overload, distinct from the list view below.
     */
    @NonNull
    public static GamificationMissionListItemViewStyleApplier style(GamificationMissionListItemView view) {
        return new GamificationMissionListItemViewStyleApplier(view);
    }

    /**
     * Wraps a new GamificationMissionListItemView applier.
     */
    @NonNull
    public static GamificationMissionListItemViewStyleApplier.StyleBuilder styleBuilder(GamificationMissionListItemView view) {
        return new GamificationMissionListItemViewStyleApplier.StyleBuilder(new GamificationMissionListItemViewStyleApplier(view));
    }

    /**
     * Applier factory for the list-level GamificationMissionListView.
     */
    @NonNull
    public static GamificationMissionListViewStyleApplier style(GamificationMissionListView view) {
        return new GamificationMissionListViewStyleApplier(view);
    }

    /**
     * Creates the GamificationMissionListView applier inline for its StyleBuilder.
     */
    @NonNull
    public static GamificationMissionListViewStyleApplier.StyleBuilder styleBuilder(GamificationMissionListView view) {
        return new GamificationMissionListViewStyleApplier.StyleBuilder(new GamificationMissionListViewStyleApplier(view));
    }

    /**
     * First of the epoxy.gratusclub overloads, returning a new applier for the benefits banner
     * view.
     */
    @NonNull
    public static GratusClubBenefitsBannerViewStyleApplier style(GratusClubBenefitsBannerView view) {
        return new GratusClubBenefitsBannerViewStyleApplier(view);
    }

    /**
     * Wraps a GratusClubBenefitsBannerView applier built for this call.
     */
    @NonNull
    public static GratusClubBenefitsBannerViewStyleApplier.StyleBuilder styleBuilder(GratusClubBenefitsBannerView view) {
        return new GratusClubBenefitsBannerViewStyleApplier.StyleBuilder(new GratusClubBenefitsBannerViewStyleApplier(view));
    }

    /**
     * New applier for GratusClubBenefitsTncView, named as imported.
     */
    @NonNull
    public static GratusClubBenefitsTncViewStyleApplier style(GratusClubBenefitsTncView view) {
        return new GratusClubBenefitsTncViewStyleApplier(view);
    }

    /**
     * Builder for GratusClubBenefitsTncView, with a fresh applier each time.
     */
    @NonNull
    public static GratusClubBenefitsTncViewStyleApplier.StyleBuilder styleBuilder(GratusClubBenefitsTncView view) {
        return new GratusClubBenefitsTncViewStyleApplier.StyleBuilder(new GratusClubBenefitsTncViewStyleApplier(view));
    }

    /**
     * History record overload, separate from the history title view below.
     */
    @NonNull
    public static GratusClubHistoryRecordViewStyleApplier style(GratusClubHistoryRecordView view) {
        return new GratusClubHistoryRecordViewStyleApplier(view);
    }

    /**
     * Returns the builder holding a new GratusClubHistoryRecordView applier.
     */
    @NonNull
    public static GratusClubHistoryRecordViewStyleApplier.StyleBuilder styleBuilder(GratusClubHistoryRecordView view) {
        return new GratusClubHistoryRecordViewStyleApplier.StyleBuilder(new GratusClubHistoryRecordViewStyleApplier(view));
    }

    /**
     * Applier factory for GratusClubHistoryTitleView.
     */
    @NonNull
    public static GratusClubHistoryTitleViewStyleApplier style(GratusClubHistoryTitleView view) {
        return new GratusClubHistoryTitleViewStyleApplier(view);
    }

    /**
     * Creates and wraps a GratusClubHistoryTitleView applier.
     */
    @NonNull
    public static GratusClubHistoryTitleViewStyleApplier.StyleBuilder styleBuilder(GratusClubHistoryTitleView view) {
        return new GratusClubHistoryTitleViewStyleApplier.StyleBuilder(new GratusClubHistoryTitleViewStyleApplier(view));
    }

    /**
     * GratusClubMyRewardView is imported from the epoxy root package, unlike its gratusclub
     * neighbours.
     */
    @NonNull
    public static GratusClubMyRewardViewStyleApplier style(GratusClubMyRewardView view) {
        return new GratusClubMyRewardViewStyleApplier(view);
    }

    /**
     * Wraps a fresh GratusClubMyRewardView applier in its StyleBuilder.
     */
    @NonNull
    public static GratusClubMyRewardViewStyleApplier.StyleBuilder styleBuilder(GratusClubMyRewardView view) {
        return new GratusClubMyRewardViewStyleApplier.StyleBuilder(new GratusClubMyRewardViewStyleApplier(view));
    }

    /**
     * GratusClubShopBannerImageView and GratusClubShopBannerView below are distinct parameter
     * types with separate appliers.
     */
    @NonNull
    public static GratusClubShopBannerImageViewStyleApplier style(GratusClubShopBannerImageView view) {
        return new GratusClubShopBannerImageViewStyleApplier(view);
    }

    /**
     * Builder for GratusClubShopBannerImageView, building the applier inline.
     */
    @NonNull
    public static GratusClubShopBannerImageViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopBannerImageView view) {
        return new GratusClubShopBannerImageViewStyleApplier.StyleBuilder(new GratusClubShopBannerImageViewStyleApplier(view));
    }

    /**
     * New applier for GratusClubShopBannerView.
     */
    @NonNull
    public static GratusClubShopBannerViewStyleApplier style(GratusClubShopBannerView view) {
        return new GratusClubShopBannerViewStyleApplier(view);
    }

    /**
     * Wraps a newly made GratusClubShopBannerView applier.
     */
    @NonNull
    public static GratusClubShopBannerViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopBannerView view) {
        return new GratusClubShopBannerViewStyleApplier.StyleBuilder(new GratusClubShopBannerViewStyleApplier(view));
    }

    /**
     * Returns an applier bound to GratusClubShopItemView.
     */
    @NonNull
    public static GratusClubShopItemViewStyleApplier style(GratusClubShopItemView view) {
        return new GratusClubShopItemViewStyleApplier(view);
    }

    /**
     * Builder for GratusClubShopItemView with a per-call applier.
     */
    @NonNull
    public static GratusClubShopItemViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopItemView view) {
        return new GratusClubShopItemViewStyleApplier.StyleBuilder(new GratusClubShopItemViewStyleApplier(view));
    }

    /**
     * Applier factory for GratusClubShopTitleView.
     */
    @NonNull
    public static GratusClubShopTitleViewStyleApplier style(GratusClubShopTitleView view) {
        return new GratusClubShopTitleViewStyleApplier(view);
    }

    /**
     * Creates the GratusClubShopTitleView applier and returns its builder.
     */
    @NonNull
    public static GratusClubShopTitleViewStyleApplier.StyleBuilder styleBuilder(GratusClubShopTitleView view) {
        return new GratusClubShopTitleViewStyleApplier.StyleBuilder(new GratusClubShopTitleViewStyleApplier(view));
    }

    /**
     * Summary record overload, a different type from the history record view above.
     */
    @NonNull
    public static GratusClubSummaryRecordViewStyleApplier style(GratusClubSummaryRecordView view) {
        return new GratusClubSummaryRecordViewStyleApplier(view);
    }

    /**
     * Wraps a fresh GratusClubSummaryRecordView applier.
     */
    @NonNull
    public static GratusClubSummaryRecordViewStyleApplier.StyleBuilder styleBuilder(GratusClubSummaryRecordView view) {
        return new GratusClubSummaryRecordViewStyleApplier.StyleBuilder(new GratusClubSummaryRecordViewStyleApplier(view));
    }

    /**
     * New applier for GratusClubSummaryTitleView.
     */
    @NonNull
    public static GratusClubSummaryTitleViewStyleApplier style(GratusClubSummaryTitleView view) {
        return new GratusClubSummaryTitleViewStyleApplier(view);
    }

    /**
     * Builder around a new GratusClubSummaryTitleView applier.
     */
    @NonNull
    public static GratusClubSummaryTitleViewStyleApplier.StyleBuilder styleBuilder(GratusClubSummaryTitleView view) {
        return new GratusClubSummaryTitleViewStyleApplier.StyleBuilder(new GratusClubSummaryTitleViewStyleApplier(view));
    }

    /**
     * GratusPassBannerSliderView has its own applier, separate from the plain BannerSliderView
     * overload.
     */
    @NonNull
    public static GratusPassBannerSliderViewStyleApplier style(GratusPassBannerSliderView view) {
        return new GratusPassBannerSliderViewStyleApplier(view);
    }

    /**
     * Wraps a new GratusPassBannerSliderView applier in its StyleBuilder.
     */
    @NonNull
    public static GratusPassBannerSliderViewStyleApplier.StyleBuilder styleBuilder(GratusPassBannerSliderView view) {
        return new GratusPassBannerSliderViewStyleApplier.StyleBuilder(new GratusPassBannerSliderViewStyleApplier(view));
    }

    /**
     * Applier factory for GratusPassBannerView.
     */
    @NonNull
    public static GratusPassBannerViewStyleApplier style(GratusPassBannerView view) {
        return new GratusPassBannerViewStyleApplier(view);
    }

    /**
     * Creates the GratusPassBannerView applier inline for the returned builder.
     */
    @NonNull
    public static GratusPassBannerViewStyleApplier.StyleBuilder styleBuilder(GratusPassBannerView view) {
        return new GratusPassBannerViewStyleApplier.StyleBuilder(new GratusPassBannerViewStyleApplier(view));
    }

    /**
     * Card-info overload, distinct from GratusPassCardView just below.
     */
    @NonNull
    public static GratusPassCardInfoViewStyleApplier style(GratusPassCardInfoView view) {
        return new GratusPassCardInfoViewStyleApplier(view);
    }

    /**
     * Returns a builder holding a fresh GratusPassCardInfoView applier.
     */
    @NonNull
    public static GratusPassCardInfoViewStyleApplier.StyleBuilder styleBuilder(GratusPassCardInfoView view) {
        return new GratusPassCardInfoViewStyleApplier.StyleBuilder(new GratusPassCardInfoViewStyleApplier(view));
    }

    /**
     * New applier for GratusPassCardView.
     */
    @NonNull
    public static GratusPassCardViewStyleApplier style(GratusPassCardView view) {
        return new GratusPassCardViewStyleApplier(view);
    }

    /**
     * Wraps a GratusPassCardView applier made for this call.
     */
    @NonNull
    public static GratusPassCardViewStyleApplier.StyleBuilder styleBuilder(GratusPassCardView view) {
        return new GratusPassCardViewStyleApplier.StyleBuilder(new GratusPassCardViewStyleApplier(view));
    }

    /**
     * GratusPassDollarView resolves here, never to the plain DollarView overload, because
     * overloads match by declared type.
     */
    @NonNull
    public static GratusPassDollarViewStyleApplier style(GratusPassDollarView view) {
        return new GratusPassDollarViewStyleApplier(view);
    }

    /**
     * Builder for GratusPassDollarView with a new applier.
     */
    @NonNull
    public static GratusPassDollarViewStyleApplier.StyleBuilder styleBuilder(GratusPassDollarView view) {
        return new GratusPassDollarViewStyleApplier.StyleBuilder(new GratusPassDollarViewStyleApplier(view));
    }

    /**
     * Returns an applier bound to GratusPassMemberPointView.
     */
    @NonNull
    public static GratusPassMemberPointViewStyleApplier style(GratusPassMemberPointView view) {
        return new GratusPassMemberPointViewStyleApplier(view);
    }

    /**
     * Creates and wraps a GratusPassMemberPointView applier.
     */
    @NonNull
    public static GratusPassMemberPointViewStyleApplier.StyleBuilder styleBuilder(GratusPassMemberPointView view) {
        return new GratusPassMemberPointViewStyleApplier.StyleBuilder(new GratusPassMemberPointViewStyleApplier(view));
    }

    /**
     * Plan privilege overload, separate from GratusPassPrivilegesView below.
     */
    @NonNull
    public static GratusPassPlanPrivilegeViewStyleApplier style(GratusPassPlanPrivilegeView view) {
        return new GratusPassPlanPrivilegeViewStyleApplier(view);
    }

    /**
     * Wraps a fresh GratusPassPlanPrivilegeView applier.
     */
    @NonNull
    public static GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder styleBuilder(GratusPassPlanPrivilegeView view) {
        return new GratusPassPlanPrivilegeViewStyleApplier.StyleBuilder(new GratusPassPlanPrivilegeViewStyleApplier(view));
    }

    /**
     * Applier factory for GratusPassPlanTreatmentPlanView, named as imported.
     */
    @NonNull
    public static GratusPassPlanTreatmentPlanViewStyleApplier style(GratusPassPlanTreatmentPlanView view) {
        return new GratusPassPlanTreatmentPlanViewStyleApplier(view);
    }

    /**
     * Builds the GratusPassPlanTreatmentPlanView applier inline and returns its builder.
     */
    @NonNull
    public static GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder styleBuilder(GratusPassPlanTreatmentPlanView view) {
        return new GratusPassPlanTreatmentPlanViewStyleApplier.StyleBuilder(new GratusPassPlanTreatmentPlanViewStyleApplier(view));
    }

    /**
     * New applier for GratusPassPrivilegesView.
     */
    @NonNull
    public static GratusPassPrivilegesViewStyleApplier style(GratusPassPrivilegesView view) {
        return new GratusPassPrivilegesViewStyleApplier(view);
    }

    /**
     * Builder around a newly made GratusPassPrivilegesView applier.
     */
    @NonNull
    public static GratusPassPrivilegesViewStyleApplier.StyleBuilder styleBuilder(GratusPassPrivilegesView view) {
        return new GratusPassPrivilegesViewStyleApplier.StyleBuilder(new GratusPassPrivilegesViewStyleApplier(view));
    }

    /**
     * Returns an applier for GratusPassSelectionsView.
     */
    @NonNull
    public static GratusPassSelectionsViewStyleApplier style(GratusPassSelectionsView view) {
        return new GratusPassSelectionsViewStyleApplier(view);
    }

    /**
     * Wraps a fresh GratusPassSelectionsView applier in its StyleBuilder.
     */
    @NonNull
    public static GratusPassSelectionsViewStyleApplier.StyleBuilder styleBuilder(GratusPassSelectionsView view) {
        return new GratusPassSelectionsViewStyleApplier.StyleBuilder(new GratusPassSelectionsViewStyleApplier(view));
    }

    /**
     * GratusPassVoucherView is an epoxy type, distinct from the VoucherView of
     * ui.subscriptionredeem.view near the end.
     */
    @NonNull
    public static GratusPassVoucherViewStyleApplier style(GratusPassVoucherView view) {
        return new GratusPassVoucherViewStyleApplier(view);
    }

    /**
     * Creates the GratusPassVoucherView applier and passes it to its builder.
     */
    @NonNull
    public static GratusPassVoucherViewStyleApplier.StyleBuilder styleBuilder(GratusPassVoucherView view) {
        return new GratusPassVoucherViewStyleApplier.StyleBuilder(new GratusPassVoucherViewStyleApplier(view));
    }

    /**
     * GroupBuyCartProductView gets its own applier, separate from the plain CartProductView
     * overload.
     */
    @NonNull
    public static GroupBuyCartProductViewStyleApplier style(GroupBuyCartProductView view) {
        return new GroupBuyCartProductViewStyleApplier(view);
    }

    /**
     * Wraps a new GroupBuyCartProductView applier.
     */
    @NonNull
    public static GroupBuyCartProductViewStyleApplier.StyleBuilder styleBuilder(GroupBuyCartProductView view) {
        return new GroupBuyCartProductViewStyleApplier.StyleBuilder(new GroupBuyCartProductViewStyleApplier(view));
    }

    /**
     * Applier factory for GroupBuyCommentView.
     */
    @NonNull
    public static GroupBuyCommentViewStyleApplier style(GroupBuyCommentView view) {
        return new GroupBuyCommentViewStyleApplier(view);
    }

    /**
     * Builder for GroupBuyCommentView with a per-call applier.
     */
    @NonNull
    public static GroupBuyCommentViewStyleApplier.StyleBuilder styleBuilder(GroupBuyCommentView view) {
        return new GroupBuyCommentViewStyleApplier.StyleBuilder(new GroupBuyCommentViewStyleApplier(view));
    }

    /**
     * New applier for GroupBuyIncentiveView.
     */
    @NonNull
    public static GroupBuyIncentiveViewStyleApplier style(GroupBuyIncentiveView view) {
        return new GroupBuyIncentiveViewStyleApplier(view);
    }

    /**
     * Returns the builder around a fresh GroupBuyIncentiveView applier.
     */
    @NonNull
    public static GroupBuyIncentiveViewStyleApplier.StyleBuilder styleBuilder(GroupBuyIncentiveView view) {
        return new GroupBuyIncentiveViewStyleApplier.StyleBuilder(new GroupBuyIncentiveViewStyleApplier(view));
    }

    /**
     * Pod step overload, one of three pod-related types that each get a separate applier.
     */
    @NonNull
    public static GroupBuyPodStepViewStyleApplier style(GroupBuyPodStepView view) {
        return new GroupBuyPodStepViewStyleApplier(view);
    }

    /**
     * Wraps a newly built GroupBuyPodStepView applier.
     */
    @NonNull
    public static GroupBuyPodStepViewStyleApplier.StyleBuilder styleBuilder(GroupBuyPodStepView view) {
        return new GroupBuyPodStepViewStyleApplier.StyleBuilder(new GroupBuyPodStepViewStyleApplier(view));
    }

    /**
     * Applier factory for GroupBuyPodTierView.
     */
    @NonNull
    public static GroupBuyPodTierViewStyleApplier style(GroupBuyPodTierView view) {
        return new GroupBuyPodTierViewStyleApplier(view);
    }

    /**
     * Creates the GroupBuyPodTierView applier inline for its StyleBuilder.
     */
    @NonNull
    public static GroupBuyPodTierViewStyleApplier.StyleBuilder styleBuilder(GroupBuyPodTierView view) {
        return new GroupBuyPodTierViewStyleApplier.StyleBuilder(new GroupBuyPodTierViewStyleApplier(view));
    }

    /**
     * Returns an applier for the pod-level GroupBuyPodView.
     */
    @NonNull
    public static GroupBuyPodViewStyleApplier style(GroupBuyPodView view) {
        return new GroupBuyPodViewStyleApplier(view);
    }

    /**
     * Builder for GroupBuyPodView with a fresh applier.
     */
    @NonNull
    public static GroupBuyPodViewStyleApplier.StyleBuilder styleBuilder(GroupBuyPodView view) {
        return new GroupBuyPodViewStyleApplier.StyleBuilder(new GroupBuyPodViewStyleApplier(view));
    }

    /**
     * Non-null-annotated factory for GroupBuyProductView; the annotated run of factories ends
     * here.
     */
    @NonNull
    public static GroupBuyProductViewStyleApplier style(GroupBuyProductView view) {
        return new GroupBuyProductViewStyleApplier(view);
    }

    /**
     * Wraps a new GroupBuyProductView applier. It carries no annotation, yet it returns a new
     * object just like the annotated builders.
     */
    public static GroupBuyProductViewStyleApplier.StyleBuilder styleBuilder(GroupBuyProductView view) {
        return new GroupBuyProductViewStyleApplier.StyleBuilder(new GroupBuyProductViewStyleApplier(view));
    }

    /**
     * New applier for GroupBuyReferralView.
     */
    public static GroupBuyReferralViewStyleApplier style(GroupBuyReferralView view) {
        return new GroupBuyReferralViewStyleApplier(view);
    }

    /**
     * Builder around a fresh GroupBuyReferralView applier.
     */
    public static GroupBuyReferralViewStyleApplier.StyleBuilder styleBuilder(GroupBuyReferralView view) {
        return new GroupBuyReferralViewStyleApplier.StyleBuilder(new GroupBuyReferralViewStyleApplier(view));
    }

    /**
     * Applier factory for GroupBuyUsersView.
     */
    public static GroupBuyUsersViewStyleApplier style(GroupBuyUsersView view) {
        return new GroupBuyUsersViewStyleApplier(view);
    }

    /**
     * Creates the GroupBuyUsersView applier and returns its builder.
     */
    public static GroupBuyUsersViewStyleApplier.StyleBuilder styleBuilder(GroupBuyUsersView view) {
        return new GroupBuyUsersViewStyleApplier.StyleBuilder(new GroupBuyUsersViewStyleApplier(view));
    }

    /**
     * GroupOptionView overload, separate from the GroupBuy-prefixed types despite the shared
     * prefix.
     */
    public static GroupOptionViewStyleApplier style(GroupOptionView view) {
        return new GroupOptionViewStyleApplier(view);
    }

    /**
     * Wraps a newly made GroupOptionView applier.
     */
    public static GroupOptionViewStyleApplier.StyleBuilder styleBuilder(GroupOptionView view) {
        return new GroupOptionViewStyleApplier.StyleBuilder(new GroupOptionViewStyleApplier(view));
    }

    /**
     * Home brand-app product item overload; the treatment item twin below is a different type.
     */
    public static HomeBrandAppProductItemViewStyleApplier style(HomeBrandAppProductItemView view) {
        return new HomeBrandAppProductItemViewStyleApplier(view);
    }

    /**
     * Builder for HomeBrandAppProductItemView with an applier made per call.
     */
    public static HomeBrandAppProductItemViewStyleApplier.StyleBuilder styleBuilder(HomeBrandAppProductItemView view) {
        return new HomeBrandAppProductItemViewStyleApplier.StyleBuilder(new HomeBrandAppProductItemViewStyleApplier(view));
    }

    /**
     * Returns an applier for HomeBrandAppTreatmentItemView.
     */
    public static HomeBrandAppTreatmentItemViewStyleApplier style(HomeBrandAppTreatmentItemView view) {
        return new HomeBrandAppTreatmentItemViewStyleApplier(view);
    }

    /**
     * Wraps a fresh HomeBrandAppTreatmentItemView applier.
     */
    public static HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder styleBuilder(HomeBrandAppTreatmentItemView view) {
        return new HomeBrandAppTreatmentItemViewStyleApplier.StyleBuilder(new HomeBrandAppTreatmentItemViewStyleApplier(view));
    }

    /**
     * New applier for HomeBrandPromotionItemView.
     */
    public static HomeBrandPromotionItemViewStyleApplier style(HomeBrandPromotionItemView view) {
        return new HomeBrandPromotionItemViewStyleApplier(view);
    }

    /**
     * Creates and wraps a HomeBrandPromotionItemView applier.
     */
    public static HomeBrandPromotionItemViewStyleApplier.StyleBuilder styleBuilder(HomeBrandPromotionItemView view) {
        return new HomeBrandPromotionItemViewStyleApplier.StyleBuilder(new HomeBrandPromotionItemViewStyleApplier(view));
    }

    /**
     * Applier factory for HomeCampaignOfferItemView.
     */
    public static HomeCampaignOfferItemViewStyleApplier style(HomeCampaignOfferItemView view) {
        return new HomeCampaignOfferItemViewStyleApplier(view);
    }

    /**
     * Builder around a new HomeCampaignOfferItemView applier.
     */
    public static HomeCampaignOfferItemViewStyleApplier.StyleBuilder styleBuilder(HomeCampaignOfferItemView view) {
        return new HomeCampaignOfferItemViewStyleApplier.StyleBuilder(new HomeCampaignOfferItemViewStyleApplier(view));
    }

    /**
     * HomeItemTypeItemView resolves here, apart from the brand and card item-type views.
     */
    public static HomeItemTypeItemViewStyleApplier style(HomeItemTypeItemView view) {
        return new HomeItemTypeItemViewStyleApplier(view);
    }

    /**
     * Wraps a HomeItemTypeItemView applier built for this call.
     */
    public static HomeItemTypeItemViewStyleApplier.StyleBuilder styleBuilder(HomeItemTypeItemView view) {
        return new HomeItemTypeItemViewStyleApplier.StyleBuilder(new HomeItemTypeItemViewStyleApplier(view));
    }

    /**
     * HomeJTBDCommunityCarousel overload, named as imported, with its own applier class.
     */
    public static HomeJTBDCommunityCarouselStyleApplier style(HomeJTBDCommunityCarousel view) {
        return new HomeJTBDCommunityCarouselStyleApplier(view);
    }

    /**
     * Builds the HomeJTBDCommunityCarousel applier inline for the returned builder.
     */
    public static HomeJTBDCommunityCarouselStyleApplier.StyleBuilder styleBuilder(HomeJTBDCommunityCarousel view) {
        return new HomeJTBDCommunityCarouselStyleApplier.StyleBuilder(new HomeJTBDCommunityCarouselStyleApplier(view));
    }

    /**
     * New applier for HomeLiveStreamView.
     */
    public static HomeLiveStreamViewStyleApplier style(HomeLiveStreamView view) {
        return new HomeLiveStreamViewStyleApplier(view);
    }

    /**
     * Wraps a fresh HomeLiveStreamView applier in its StyleBuilder.
     */
    public static HomeLiveStreamViewStyleApplier.StyleBuilder styleBuilder(HomeLiveStreamView view) {
        return new HomeLiveStreamViewStyleApplier.StyleBuilder(new HomeLiveStreamViewStyleApplier(view));
    }

    /**
     * Left-image medical item overload; the right-image variant below is a distinct type.
     */
    public static HomeMedicalLeftImageItemViewStyleApplier style(HomeMedicalLeftImageItemView view) {
        return new HomeMedicalLeftImageItemViewStyleApplier(view);
    }

    /**
     * Builder for HomeMedicalLeftImageItemView with a new applier.
     */
    public static HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder styleBuilder(HomeMedicalLeftImageItemView view) {
        return new HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder(new HomeMedicalLeftImageItemViewStyleApplier(view));
    }

    /**
     * Returns an applier for HomeMedicalRightImageItemView.
     */
    public static HomeMedicalRightImageItemViewStyleApplier style(HomeMedicalRightImageItemView view) {
        return new HomeMedicalRightImageItemViewStyleApplier(view);
    }

    /**
     * Wraps a newly built HomeMedicalRightImageItemView applier.
     */
    public static HomeMedicalRightImageItemViewStyleApplier.StyleBuilder styleBuilder(HomeMedicalRightImageItemView view) {
        return new HomeMedicalRightImageItemViewStyleApplier.StyleBuilder(new HomeMedicalRightImageItemViewStyleApplier(view));
    }

    /**
     * Applier factory for HomeProfileTopView.
     */
    public static HomeProfileTopViewStyleApplier style(HomeProfileTopView view) {
        return new HomeProfileTopViewStyleApplier(view);
    }

    /**
     * Creates the HomeProfileTopView applier and returns its builder.
     */
    public static HomeProfileTopViewStyleApplier.StyleBuilder styleBuilder(HomeProfileTopView view) {
        return new HomeProfileTopViewStyleApplier.StyleBuilder(new HomeProfileTopViewStyleApplier(view));
    }

    /**
     * HomeSubscriptionView overload, matched by its own declared type.
     */
    public static HomeSubscriptionViewStyleApplier style(HomeSubscriptionView view) {
        return new HomeSubscriptionViewStyleApplier(view);
    }

    /**
     * Builder around a fresh HomeSubscriptionView applier.
     */
    public static HomeSubscriptionViewStyleApplier.StyleBuilder styleBuilder(HomeSubscriptionView view) {
        return new HomeSubscriptionViewStyleApplier.StyleBuilder(new HomeSubscriptionViewStyleApplier(view));
    }

    /**
     * New applier for HotTitleView.
     */
    public static HotTitleViewStyleApplier style(HotTitleView view) {
        return new HotTitleViewStyleApplier(view);
    }

    /**
     * Wraps a HotTitleView applier made for this call.
     */
    public static HotTitleViewStyleApplier.StyleBuilder styleBuilder(HotTitleView view) {
        return new HotTitleViewStyleApplier.StyleBuilder(new HotTitleViewStyleApplier(view));
    }

    /**
     * HtmlTitleView overload, separate from CheckBoxHtmlTitleView above.
     */
    public static HtmlTitleViewStyleApplier style(HtmlTitleView view) {
        return new HtmlTitleViewStyleApplier(view);
    }

    /**
     * Returns a builder for a fresh HtmlTitleView applier.
     */
    public static HtmlTitleViewStyleApplier.StyleBuilder styleBuilder(HtmlTitleView view) {
        return new HtmlTitleViewStyleApplier.StyleBuilder(new HtmlTitleViewStyleApplier(view));
    }

    /**
     * Applier factory for IBSGamificationView, named as imported.
     */
    public static IBSGamificationViewStyleApplier style(IBSGamificationView view) {
        return new IBSGamificationViewStyleApplier(view);
    }

    /**
     * Wraps a new IBSGamificationView applier.
     */
    public static IBSGamificationViewStyleApplier.StyleBuilder styleBuilder(IBSGamificationView view) {
        return new IBSGamificationViewStyleApplier.StyleBuilder(new IBSGamificationViewStyleApplier(view));
    }

    /**
     * IBSSubscriptionView has its own applier, distinct from the other subscription views.
     */
    public static IBSSubscriptionViewStyleApplier style(IBSSubscriptionView view) {
        return new IBSSubscriptionViewStyleApplier(view);
    }

    /**
     * Builder for IBSSubscriptionView with the applier created inline.
     */
    public static IBSSubscriptionViewStyleApplier.StyleBuilder styleBuilder(IBSSubscriptionView view) {
        return new IBSSubscriptionViewStyleApplier.StyleBuilder(new IBSSubscriptionViewStyleApplier(view));
    }

    /**
     * New applier for IBeautyShelfV2GreetingView.
     */
    public static IBeautyShelfV2GreetingViewStyleApplier style(IBeautyShelfV2GreetingView view) {
        return new IBeautyShelfV2GreetingViewStyleApplier(view);
    }

    /**
     * Wraps a fresh IBeautyShelfV2GreetingView applier in its StyleBuilder.
     */
    public static IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder styleBuilder(IBeautyShelfV2GreetingView view) {
        return new IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder(new IBeautyShelfV2GreetingViewStyleApplier(view));
    }

    /**
     * ImageMediaView overload, separate from UserContentMediaView further down.
     */
    public static ImageMediaViewStyleApplier style(ImageMediaView view) {
        return new ImageMediaViewStyleApplier(view);
    }

    /**
     * Creates and wraps an ImageMediaView applier.
     */
    public static ImageMediaViewStyleApplier.StyleBuilder styleBuilder(ImageMediaView view) {
        return new ImageMediaViewStyleApplier.StyleBuilder(new ImageMediaViewStyleApplier(view));
    }

    /**
     * Applier factory for ImageTitleEmptyView.
     */
    public static ImageTitleEmptyViewStyleApplier style(ImageTitleEmptyView view) {
        return new ImageTitleEmptyViewStyleApplier(view);
    }

    /**
     * Builder around a new ImageTitleEmptyView applier.
     */
    public static ImageTitleEmptyViewStyleApplier.StyleBuilder styleBuilder(ImageTitleEmptyView view) {
        return new ImageTitleEmptyViewStyleApplier.StyleBuilder(new ImageTitleEmptyViewStyleApplier(view));
    }

    /**
     * Returns an applier for ImageTitleRemarkView.
     */
    public static ImageTitleRemarkViewStyleApplier style(ImageTitleRemarkView view) {
        return new ImageTitleRemarkViewStyleApplier(view);
    }

    /**
     * Wraps a newly made ImageTitleRemarkView applier.
     */
    public static ImageTitleRemarkViewStyleApplier.StyleBuilder styleBuilder(ImageTitleRemarkView view) {
        return new ImageTitleRemarkViewStyleApplier.StyleBuilder(new ImageTitleRemarkViewStyleApplier(view));
    }

    /**
     * ImageViewHolder is an epoxy type taken by its own overload. A reference declared as
     * ImageViewHolder never resolves to the ImageView overload just below.
     */
    public static ImageViewHolderStyleApplier style(ImageViewHolder view) {
        return new ImageViewHolderStyleApplier(view);
    }

    /**
     * Builder for ImageViewHolder, building its applier per call.
     */
    public static ImageViewHolderStyleApplier.StyleBuilder styleBuilder(ImageViewHolder view) {
        return new ImageViewHolderStyleApplier.StyleBuilder(new ImageViewHolderStyleApplier(view));
    }

    /**
     * Platform ImageView overload from android.widget. It is chosen for any argument whose
     * declared type is ImageView, whatever the runtime class.
     */
    public static ImageViewStyleApplier style(ImageView view) {
        return new ImageViewStyleApplier(view);
    }

    /**
     * Wraps a fresh ImageViewStyleApplier for a platform ImageView.
     */
    public static ImageViewStyleApplier.StyleBuilder styleBuilder(ImageView view) {
        return new ImageViewStyleApplier.StyleBuilder(new ImageViewStyleApplier(view));
    }

    /**
     * InBodyIndicatorView overload. The name's case differs from InbodyStepView below, and each is
     * its own type.
     */
    public static InBodyIndicatorViewStyleApplier style(InBodyIndicatorView view) {
        return new InBodyIndicatorViewStyleApplier(view);
    }

    /**
     * Creates the InBodyIndicatorView applier inline for its builder.
     */
    public static InBodyIndicatorViewStyleApplier.StyleBuilder styleBuilder(InBodyIndicatorView view) {
        return new InBodyIndicatorViewStyleApplier.StyleBuilder(new InBodyIndicatorViewStyleApplier(view));
    }

    /**
     * New applier for InBodyReportView.
     */
    public static InBodyReportViewStyleApplier style(InBodyReportView view) {
        return new InBodyReportViewStyleApplier(view);
    }

    /**
     * Wraps a fresh InBodyReportView applier.
     */
    public static InBodyReportViewStyleApplier.StyleBuilder styleBuilder(InBodyReportView view) {
        return new InBodyReportViewStyleApplier.StyleBuilder(new InBodyReportViewStyleApplier(view));
    }

    /**
     * InbodyStepView, spelled with a lowercase b as imported, takes this separate overload.
     */
    public static InbodyStepViewStyleApplier style(InbodyStepView view) {
        return new InbodyStepViewStyleApplier(view);
    }

    /**
     * Builder around a new InbodyStepView applier.
     */
    public static InbodyStepViewStyleApplier.StyleBuilder styleBuilder(InbodyStepView view) {
        return new InbodyStepViewStyleApplier.StyleBuilder(new InbodyStepViewStyleApplier(view));
    }

    /**
     * Applier factory for IndicatorLevelView.
     */
    public static IndicatorLevelViewStyleApplier style(IndicatorLevelView view) {
        return new IndicatorLevelViewStyleApplier(view);
    }

    /**
     * Wraps an IndicatorLevelView applier built for this call.
     */
    public static IndicatorLevelViewStyleApplier.StyleBuilder styleBuilder(IndicatorLevelView view) {
        return new IndicatorLevelViewStyleApplier.StyleBuilder(new IndicatorLevelViewStyleApplier(view));
    }

    /**
     * InputCodeView overload; UgcInputCodeView has its own factory near the end.
     */
    public static InputCodeViewStyleApplier style(InputCodeView view) {
        return new InputCodeViewStyleApplier(view);
    }

    /**
     * Returns a builder for a new InputCodeView applier.
     */
    public static InputCodeViewStyleApplier.StyleBuilder styleBuilder(InputCodeView view) {
        return new InputCodeViewStyleApplier.StyleBuilder(new InputCodeViewStyleApplier(view));
    }

    /**
     * IntroductionView comes from ui.treatment.view. This returns a new applier bound to it.
     */
    public static IntroductionViewStyleApplier style(IntroductionView view) {
        return new IntroductionViewStyleApplier(view);
    }

    /**
     * Creates and wraps an IntroductionView applier.
     */
    public static IntroductionViewStyleApplier.StyleBuilder styleBuilder(IntroductionView view) {
        return new IntroductionViewStyleApplier.StyleBuilder(new IntroductionViewStyleApplier(view));
    }

    /**
     * InvoiceDtlView overload, named as imported, separate from InvoiceView below.
     */
    public static InvoiceDtlViewStyleApplier style(InvoiceDtlView view) {
        return new InvoiceDtlViewStyleApplier(view);
    }

    /**
     * Builder for InvoiceDtlView with a fresh applier.
     */
    public static InvoiceDtlViewStyleApplier.StyleBuilder styleBuilder(InvoiceDtlView view) {
        return new InvoiceDtlViewStyleApplier.StyleBuilder(new InvoiceDtlViewStyleApplier(view));
    }

    /**
     * New applier for InvoiceView.
     */
    public static InvoiceViewStyleApplier style(InvoiceView view) {
        return new InvoiceViewStyleApplier(view);
    }

    /**
     * Wraps a newly made InvoiceView applier.
     */
    public static InvoiceViewStyleApplier.StyleBuilder styleBuilder(InvoiceView view) {
        return new InvoiceViewStyleApplier.StyleBuilder(new InvoiceViewStyleApplier(view));
    }

    /**
     * Applier factory for ItemTypeCardView.
     */
    public static ItemTypeCardViewStyleApplier style(ItemTypeCardView view) {
        return new ItemTypeCardViewStyleApplier(view);
    }

    /**
     * Builder around a fresh ItemTypeCardView applier.
     */
    public static ItemTypeCardViewStyleApplier.StyleBuilder styleBuilder(ItemTypeCardView view) {
        return new ItemTypeCardViewStyleApplier.StyleBuilder(new ItemTypeCardViewStyleApplier(view));
    }

    /**
     * JTBDFilterBarView overload, named as imported.
     */
    public static JTBDFilterBarViewStyleApplier style(JTBDFilterBarView view) {
        return new JTBDFilterBarViewStyleApplier(view);
    }

    /**
     * Creates the JTBDFilterBarView applier inline for its StyleBuilder.
     */
    public static JTBDFilterBarViewStyleApplier.StyleBuilder styleBuilder(JTBDFilterBarView view) {
        return new JTBDFilterBarViewStyleApplier.StyleBuilder(new JTBDFilterBarViewStyleApplier(view));
    }

    /**
     * KolView from epoxy, a different type from SkinSnapKolShareView and TreatmentKolItemView.
     */
    public static KolViewStyleApplier style(KolView view) {
        return new KolViewStyleApplier(view);
    }

    /**
     * Wraps a new KolView applier.
     */
    public static KolViewStyleApplier.StyleBuilder styleBuilder(KolView view) {
        return new KolViewStyleApplier.StyleBuilder(new KolViewStyleApplier(view));
    }

    /**
     * LearnMoreView is imported from ui.treatment.view; this returns a new applier for it.
     */
    public static LearnMoreViewStyleApplier style(LearnMoreView view) {
        return new LearnMoreViewStyleApplier(view);
    }

    /**
     * Builder for LearnMoreView, making its applier per call.
     */
    public static LearnMoreViewStyleApplier.StyleBuilder styleBuilder(LearnMoreView view) {
        return new LearnMoreViewStyleApplier.StyleBuilder(new LearnMoreViewStyleApplier(view));
    }

    /**
     * Applier factory for LegendView.
     */
    public static LegendViewStyleApplier style(LegendView view) {
        return new LegendViewStyleApplier(view);
    }

    /**
     * Wraps a fresh LegendView applier in its builder.
     */
    public static LegendViewStyleApplier.StyleBuilder styleBuilder(LegendView view) {
        return new LegendViewStyleApplier.StyleBuilder(new LegendViewStyleApplier(view));
    }

    /**
     * LineChartView overload; SkinSnapLineChartView is a separate type with its own factory.
     */
    public static LineChartViewStyleApplier style(LineChartView view) {
        return new LineChartViewStyleApplier(view);
    }

    /**
     * Returns a builder for a new LineChartView applier.
     */
    public static LineChartViewStyleApplier.StyleBuilder styleBuilder(LineChartView view) {
        return new LineChartViewStyleApplier.StyleBuilder(new LineChartViewStyleApplier(view));
    }

    /**
     * Returns a new applier for LinkFacebookButtonView, the only type here that has a style
     * factory without a styleBuilder factory.
     */
    public static LinkFacebookButtonViewStyleApplier style(LinkFacebookButtonView view) {
        return new LinkFacebookButtonViewStyleApplier(view);
    }

    /**
     * Create a {@link RadioImageViewStyleApplier} for the given {@link RadioImageView}.
     *
     * @param view The {@link RadioImageView} to apply styles to.
     * @return a {@link RadioImageViewStyleApplier} instance.
     * @see RadioImageViewStyleApplier
     */
    public static RadioImageViewStyleApplier style(RadioImageView view) {
        // RadioImageView is an epoxy type, matched by its own declared type and not by the
        // platform ImageView overload.
        return new RadioImageViewStyleApplier(view);
    }

    /**
     * Wraps a fresh RadioImageView applier in its nested builder.
     */
    public static RadioImageViewStyleApplier.StyleBuilder styleBuilder(RadioImageView view) {
        return new RadioImageViewStyleApplier.StyleBuilder(new RadioImageViewStyleApplier(view));
    }

    /**
     * Create a {@link RadioTitleDescViewStyleApplier} for the given {@link RadioTitleDescView}.
     *
     * @param view The {@link RadioTitleDescView} to apply styles to.
     * @return a {@link RadioTitleDescViewStyleApplier} instance.
     * @see RadioTitleDescViewStyleApplier
     */
    public static RadioTitleDescViewStyleApplier style(RadioTitleDescView view) {
        // Picked only for a declared RadioTitleDescView, never for RadioTitleView.
        return new RadioTitleDescViewStyleApplier(view);
    }

    /**
     * Builder for RadioTitleDescView with an applier created inline.
     */
    public static RadioTitleDescViewStyleApplier.StyleBuilder styleBuilder(RadioTitleDescView view) {
        return new RadioTitleDescViewStyleApplier.StyleBuilder(new RadioTitleDescViewStyleApplier(view));
    }

    /**
     * Create a {@link RadioTitleViewStyleApplier} for the given {@link RadioTitleView}.
     *
     * @param view The {@link RadioTitleView} to apply styles to.
     * @return a {@link RadioTitleViewStyleApplier} instance.
     * @see RadioTitleViewStyleApplier
     */
    public static RadioTitleViewStyleApplier style(RadioTitleView view) {
        // Each call yields a separate applier even for the same RadioTitleView instance.
        return new RadioTitleViewStyleApplier(view);
    }

    /**
     * Wraps a newly made RadioTitleView applier.
     */
    public static RadioTitleViewStyleApplier.StyleBuilder styleBuilder(RadioTitleView view) {
        return new RadioTitleViewStyleApplier.StyleBuilder(new RadioTitleViewStyleApplier(view));
    }

    /**
     * Create a {@link RatingBarViewStyleApplier} for the given {@link RatingBarView}.
     *
     * @param view The {@link RatingBarView} to apply styles to.
     * @return a {@link RatingBarViewStyleApplier} instance.
     * @see RatingBarViewStyleApplier
     */
    public static RatingBarViewStyleApplier style(RatingBarView view) {
        // Comes from the epoxy package along with the other rating-free item views; the overload
        // is matched by the declared RatingBarView type.
        return new RatingBarViewStyleApplier(view);
    }

    /**
     * Builder around a fresh RatingBarView applier.
     */
    public static RatingBarViewStyleApplier.StyleBuilder styleBuilder(RatingBarView view) {
        return new RatingBarViewStyleApplier.StyleBuilder(new RatingBarViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendProductItemViewStyleApplier} for the given {@link RecommendProductItemView}.
     *
     * @param view The {@link RecommendProductItemView} to apply styles to.
     * @return a {@link RecommendProductItemViewStyleApplier} instance.
     * @see RecommendProductItemViewStyleApplier
     */
    public static RecommendProductItemViewStyleApplier style(RecommendProductItemView view) {
        // Takes RecommendProductItemView only; RecommendedProductView and
        // RecommendSkinSnapProductItemView have their own overloads.
        return new RecommendProductItemViewStyleApplier(view);
    }

    /**
     * Creates and wraps a RecommendProductItemView applier.
     */
    public static RecommendProductItemViewStyleApplier.StyleBuilder styleBuilder(RecommendProductItemView view) {
        return new RecommendProductItemViewStyleApplier.StyleBuilder(new RecommendProductItemViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendSkinSnapProductItemViewStyleApplier} for the given {@link RecommendSkinSnapProductItemView}.
     *
     * @param view The {@link RecommendSkinSnapProductItemView} to apply styles to.
     * @return a {@link RecommendSkinSnapProductItemViewStyleApplier} instance.
     * @see RecommendSkinSnapProductItemViewStyleApplier
     */
    public static RecommendSkinSnapProductItemViewStyleApplier style(RecommendSkinSnapProductItemView view) {
        // Distinct from the plain product item overload above despite the shared prefix.
        return new RecommendSkinSnapProductItemViewStyleApplier(view);
    }

    /**
     * Builder for RecommendSkinSnapProductItemView, building the applier per call.
     */
    public static RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder styleBuilder(RecommendSkinSnapProductItemView view) {
        return new RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder(new RecommendSkinSnapProductItemViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendTreatmentItemViewStyleApplier} for the given {@link RecommendTreatmentItemView}.
     *
     * @param view The {@link RecommendTreatmentItemView} to apply styles to.
     * @return a {@link RecommendTreatmentItemViewStyleApplier} instance.
     * @see RecommendTreatmentItemViewStyleApplier
     */
    public static RecommendTreatmentItemViewStyleApplier style(RecommendTreatmentItemView view) {
        // Separate type from the product item recommendations, with its own applier.
        return new RecommendTreatmentItemViewStyleApplier(view);
    }

    /**
     * Wraps a new RecommendTreatmentItemView applier.
     */
    public static RecommendTreatmentItemViewStyleApplier.StyleBuilder styleBuilder(RecommendTreatmentItemView view) {
        return new RecommendTreatmentItemViewStyleApplier.StyleBuilder(new RecommendTreatmentItemViewStyleApplier(view));
    }

    /**
     * Create a {@link RecommendedProductViewStyleApplier} for the given {@link RecommendedProductView}.
     *
     * @param view The {@link RecommendedProductView} to apply styles to.
     * @return a {@link RecommendedProductViewStyleApplier} instance.
     * @see RecommendedProductViewStyleApplier
     */
    public static RecommendedProductViewStyleApplier style(RecommendedProductView view) {
        // Note the "Recommended" spelling, which makes this a separate overload from
        // RecommendProductItemView.
        return new RecommendedProductViewStyleApplier(view);
    }

    /**
     * Builder around a fresh RecommendedProductView applier.
     */
    public static RecommendedProductViewStyleApplier.StyleBuilder styleBuilder(RecommendedProductView view) {
        return new RecommendedProductViewStyleApplier.StyleBuilder(new RecommendedProductViewStyleApplier(view));
    }

    /**
     * Create a {@link RelatedProductViewStyleApplier} for the given {@link RelatedProductView}.
     *
     * @param view The {@link RelatedProductView} to apply styles to.
     * @return a {@link RelatedProductViewStyleApplier} instance.
     * @see RelatedProductViewStyleApplier
     */
    public static RelatedProductViewStyleApplier style(RelatedProductView view) {
        // Resolved by the declared RelatedProductView type and bound to that instance.
        return new RelatedProductViewStyleApplier(view);
    }

    /**
     * Wraps a RelatedProductView applier made for this call.
     */
    public static RelatedProductViewStyleApplier.StyleBuilder styleBuilder(RelatedProductView view) {
        return new RelatedProductViewStyleApplier.StyleBuilder(new RelatedProductViewStyleApplier(view));
    }

    /**
     * Create a {@link ReplyViewStyleApplier} for the given {@link ReplyView}.
     *
     * @param view The {@link ReplyView} to apply styles to.
     * @return a {@link ReplyViewStyleApplier} instance.
     * @see ReplyViewStyleApplier
     */
    public static ReplyViewStyleApplier style(ReplyView view) {
        // A ReplyView argument reaches this overload, not the CommentView one.
        return new ReplyViewStyleApplier(view);
    }

    /**
     * Creates the ReplyView applier inline for the returned builder.
     */
    public static ReplyViewStyleApplier.StyleBuilder styleBuilder(ReplyView view) {
        return new ReplyViewStyleApplier.StyleBuilder(new ReplyViewStyleApplier(view));
    }

    /**
     * Create a {@link RetentionItemStyleApplier} for the given {@link RetentionItem}.
     *
     * @param view The {@link RetentionItem} to apply styles to.
     * @return a {@link RetentionItemStyleApplier} instance.
     * @see RetentionItemStyleApplier
     */
    public static RetentionItemStyleApplier style(RetentionItem view) {
        // RetentionItem is imported from ui.subscriptionretention.view, the same package as
        // BannerItem.
        return new RetentionItemStyleApplier(view);
    }

    /**
     * Builder for RetentionItem with a fresh applier.
     */
    public static RetentionItemStyleApplier.StyleBuilder styleBuilder(RetentionItem view) {
        return new RetentionItemStyleApplier.StyleBuilder(new RetentionItemStyleApplier(view));
    }

    /**
     * Create a {@link RetryViewStyleApplier} for the given {@link RetryView}.
     *
     * @param view The {@link RetryView} to apply styles to.
     * @return a {@link RetryViewStyleApplier} instance.
     * @see RetryViewStyleApplier
     */
    public static RetryViewStyleApplier style(RetryView view) {
        // A new applier object is created on each call, with nothing reused.
        return new RetryViewStyleApplier(view);
    }

    /**
     * Wraps a newly made RetryView applier.
     */
    public static RetryViewStyleApplier.StyleBuilder styleBuilder(RetryView view) {
        return new RetryViewStyleApplier.StyleBuilder(new RetryViewStyleApplier(view));
    }

    /**
     * Create a {@link ReviewViewStyleApplier} for the given {@link ReviewView}.
     *
     * @param view The {@link ReviewView} to apply styles to.
     * @return a {@link ReviewViewStyleApplier} instance.
     * @see ReviewViewStyleApplier
     */
    public static ReviewViewStyleApplier style(ReviewView view) {
        // Matched by the declared ReviewView type; nothing is cached.
        return new ReviewViewStyleApplier(view);
    }

    /**
     * Builder around a fresh ReviewView applier.
     */
    public static ReviewViewStyleApplier.StyleBuilder styleBuilder(ReviewView view) {
        return new ReviewViewStyleApplier.StyleBuilder(new ReviewViewStyleApplier(view));
    }

    /**
     * Create a {@link SearchProductItemViewStyleApplier} for the given {@link SearchProductItemView}.
     *
     * @param view The {@link SearchProductItemView} to apply styles to.
     * @return a {@link SearchProductItemViewStyleApplier} instance.
     * @see SearchProductItemViewStyleApplier
     */
    public static SearchProductItemViewStyleApplier style(SearchProductItemView view) {
        // Separate from the other product item types, each having its own applier class.
        return new SearchProductItemViewStyleApplier(view);
    }

    /**
     * Creates and wraps a SearchProductItemView applier.
     */
    public static SearchProductItemViewStyleApplier.StyleBuilder styleBuilder(SearchProductItemView view) {
        return new SearchProductItemViewStyleApplier.StyleBuilder(new SearchProductItemViewStyleApplier(view));
    }

    /**
     * Create a {@link SelectMemberPointViewStyleApplier} for the given {@link SelectMemberPointView}.
     *
     * @param view The {@link SelectMemberPointView} to apply styles to.
     * @return a {@link SelectMemberPointViewStyleApplier} instance.
     * @see SelectMemberPointViewStyleApplier
     */
    public static SelectMemberPointViewStyleApplier style(SelectMemberPointView view) {
        // One of three member-point overloads, alongside the gamification and GratusPass variants.
        return new SelectMemberPointViewStyleApplier(view);
    }

    /**
     * Builder for SelectMemberPointView with an applier made per call.
     */
    public static SelectMemberPointViewStyleApplier.StyleBuilder styleBuilder(SelectMemberPointView view) {
        return new SelectMemberPointViewStyleApplier.StyleBuilder(new SelectMemberPointViewStyleApplier(view));
    }

    /**
     * Create a {@link SelectSpinnerTitleViewStyleApplier} for the given {@link SelectSpinnerTitleView}.
     *
     * @param view The {@link SelectSpinnerTitleView} to apply styles to.
     * @return a {@link SelectSpinnerTitleViewStyleApplier} instance.
     * @see SelectSpinnerTitleViewStyleApplier
     */
    public static SelectSpinnerTitleViewStyleApplier style(SelectSpinnerTitleView view) {
        // Distinct from SpinnerTitleView further down despite the overlapping name.
        return new SelectSpinnerTitleViewStyleApplier(view);
    }

    /**
     * Wraps a fresh SelectSpinnerTitleView applier.
     */
    public static SelectSpinnerTitleViewStyleApplier.StyleBuilder styleBuilder(SelectSpinnerTitleView view) {
        return new SelectSpinnerTitleViewStyleApplier.StyleBuilder(new SelectSpinnerTitleViewStyleApplier(view));
    }

    /**
     * Create a {@link SelectableTabsViewStyleApplier} for the given {@link SelectableTabsView}.
     *
     * @param view The {@link SelectableTabsView} to apply styles to.
     * @return a {@link SelectableTabsViewStyleApplier} instance.
     * @see SelectableTabsViewStyleApplier
     */
    public static SelectableTabsViewStyleApplier style(SelectableTabsView view) {
        // Separate from ThreeTabsView, with its own applier type.
        return new SelectableTabsViewStyleApplier(view);
    }

    /**
     * Builder around a new SelectableTabsView applier.
     */
    public static SelectableTabsViewStyleApplier.StyleBuilder styleBuilder(SelectableTabsView view) {
        return new SelectableTabsViewStyleApplier.StyleBuilder(new SelectableTabsViewStyleApplier(view));
    }

    /**
     * Create a {@link ShapingSolutionViewStyleApplier} for the given {@link ShapingSolutionView}.
     *
     * @param view The {@link ShapingSolutionView} to apply styles to.
     * @return a {@link ShapingSolutionViewStyleApplier} instance.
     * @see ShapingSolutionViewStyleApplier
     */
    public static ShapingSolutionViewStyleApplier style(ShapingSolutionView view) {
        // Resolved by the declared ShapingSolutionView type only.
        return new ShapingSolutionViewStyleApplier(view);
    }

    /**
     * Creates the ShapingSolutionView applier inline for its builder.
     */
    public static ShapingSolutionViewStyleApplier.StyleBuilder styleBuilder(ShapingSolutionView view) {
        return new ShapingSolutionViewStyleApplier.StyleBuilder(new ShapingSolutionViewStyleApplier(view));
    }

    /**
     * Create a {@link ShopByRangeAHeaderStyleApplier} for the given {@link ShopByRangeAHeader}.
     *
     * @param view The {@link ShopByRangeAHeader} to apply styles to.
     * @return a {@link ShopByRangeAHeaderStyleApplier} instance.
     * @see ShopByRangeAHeaderStyleApplier
     */
    public static ShopByRangeAHeaderStyleApplier style(ShopByRangeAHeader view) {
        // ShopByRangeAHeader is imported from epoxy.brand and is not itself named as a view, but
        // it is passed in like the rest.
        return new ShopByRangeAHeaderStyleApplier(view);
    }

    /**
     * Wraps a fresh ShopByRangeAHeader applier.
     */
    public static ShopByRangeAHeaderStyleApplier.StyleBuilder styleBuilder(ShopByRangeAHeader view) {
        return new ShopByRangeAHeaderStyleApplier.StyleBuilder(new ShopByRangeAHeaderStyleApplier(view));
    }

    /**
     * Create a {@link ShopByRangeBHeaderStyleApplier} for the given {@link ShopByRangeBHeader}.
     *
     * @param view The {@link ShopByRangeBHeader} to apply styles to.
     * @return a {@link ShopByRangeBHeaderStyleApplier} instance.
     * @see ShopByRangeBHeaderStyleApplier
     */
    public static ShopByRangeBHeaderStyleApplier style(ShopByRangeBHeader view) {
        // The "B" header is a separate parameter type from the "A" header above.
        return new ShopByRangeBHeaderStyleApplier(view);
    }

    /**
     * Builder for ShopByRangeBHeader with a new applier.
     */
    public static ShopByRangeBHeaderStyleApplier.StyleBuilder styleBuilder(ShopByRangeBHeader view) {
        return new ShopByRangeBHeaderStyleApplier.StyleBuilder(new ShopByRangeBHeaderStyleApplier(view));
    }

    /**
     * Create a {@link SingleStepViewStyleApplier} for the given {@link SingleStepView}.
     *
     * @param view The {@link SingleStepView} to apply styles to.
     * @return a {@link SingleStepViewStyleApplier} instance.
     * @see SingleStepViewStyleApplier
     */
    public static SingleStepViewStyleApplier style(SingleStepView view) {
        // Separate from TwoStepsView, ThreeStepsView and the four-step views, each having its own
        // applier.
        return new SingleStepViewStyleApplier(view);
    }

    /**
     * Wraps a newly built SingleStepView applier.
     */
    public static SingleStepViewStyleApplier.StyleBuilder styleBuilder(SingleStepView view) {
        return new SingleStepViewStyleApplier.StyleBuilder(new SingleStepViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapBeforeAfterViewStyleApplier} for the given {@link SkinSnapBeforeAfterView}.
     *
     * @param view The {@link SkinSnapBeforeAfterView} to apply styles to.
     * @return a {@link SkinSnapBeforeAfterViewStyleApplier} instance.
     * @see SkinSnapBeforeAfterViewStyleApplier
     */
    public static SkinSnapBeforeAfterViewStyleApplier style(SkinSnapBeforeAfterView view) {
        // Distinct from both the treatment and brand before-after overloads.
        return new SkinSnapBeforeAfterViewStyleApplier(view);
    }

    /**
     * Builder around a fresh SkinSnapBeforeAfterView applier.
     */
    public static SkinSnapBeforeAfterViewStyleApplier.StyleBuilder styleBuilder(SkinSnapBeforeAfterView view) {
        return new SkinSnapBeforeAfterViewStyleApplier.StyleBuilder(new SkinSnapBeforeAfterViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapHighlightLeftViewStyleApplier} for the given {@link SkinSnapHighlightLeftView}.
     *
     * @param view The {@link SkinSnapHighlightLeftView} to apply styles to.
     * @return a {@link SkinSnapHighlightLeftViewStyleApplier} instance.
     * @see SkinSnapHighlightLeftViewStyleApplier
     */
    public static SkinSnapHighlightLeftViewStyleApplier style(SkinSnapHighlightLeftView view) {
        // The left and right highlight views are separate parameter types with separate appliers.
        return new SkinSnapHighlightLeftViewStyleApplier(view);
    }

    /**
     * Creates and wraps a SkinSnapHighlightLeftView applier.
     */
    public static SkinSnapHighlightLeftViewStyleApplier.StyleBuilder styleBuilder(SkinSnapHighlightLeftView view) {
        return new SkinSnapHighlightLeftViewStyleApplier.StyleBuilder(new SkinSnapHighlightLeftViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapHighlightRightViewStyleApplier} for the given {@link SkinSnapHighlightRightView}.
     *
     * @param view The {@link SkinSnapHighlightRightView} to apply styles to.
     * @return a {@link SkinSnapHighlightRightViewStyleApplier} instance.
     * @see SkinSnapHighlightRightViewStyleApplier
     */
    public static SkinSnapHighlightRightViewStyleApplier style(SkinSnapHighlightRightView view) {
        // Counterpart of the left highlight overload above.
        return new SkinSnapHighlightRightViewStyleApplier(view);
    }

    /**
     * Builder for SkinSnapHighlightRightView with a per-call applier.
     */
    public static SkinSnapHighlightRightViewStyleApplier.StyleBuilder styleBuilder(SkinSnapHighlightRightView view) {
        return new SkinSnapHighlightRightViewStyleApplier.StyleBuilder(new SkinSnapHighlightRightViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapKolShareViewStyleApplier} for the given {@link SkinSnapKolShareView}.
     *
     * @param view The {@link SkinSnapKolShareView} to apply styles to.
     * @return a {@link SkinSnapKolShareViewStyleApplier} instance.
     * @see SkinSnapKolShareViewStyleApplier
     */
    public static SkinSnapKolShareViewStyleApplier style(SkinSnapKolShareView view) {
        // Separate from KolView and TreatmentKolItemView by declared type.
        return new SkinSnapKolShareViewStyleApplier(view);
    }

    /**
     * Wraps a fresh SkinSnapKolShareView applier.
     */
    public static SkinSnapKolShareViewStyleApplier.StyleBuilder styleBuilder(SkinSnapKolShareView view) {
        return new SkinSnapKolShareViewStyleApplier.StyleBuilder(new SkinSnapKolShareViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapLineChartViewStyleApplier} for the given {@link SkinSnapLineChartView}.
     *
     * @param view The {@link SkinSnapLineChartView} to apply styles to.
     * @return a {@link SkinSnapLineChartViewStyleApplier} instance.
     * @see SkinSnapLineChartViewStyleApplier
     */
    public static SkinSnapLineChartViewStyleApplier style(SkinSnapLineChartView view) {
        // Distinct from the plain LineChartView overload.
        return new SkinSnapLineChartViewStyleApplier(view);
    }

    /**
     * Builder around a new SkinSnapLineChartView applier.
     */
    public static SkinSnapLineChartViewStyleApplier.StyleBuilder styleBuilder(SkinSnapLineChartView view) {
        return new SkinSnapLineChartViewStyleApplier.StyleBuilder(new SkinSnapLineChartViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionLockedViewStyleApplier} for the given {@link SkinSnapMissionLockedView}.
     *
     * @param view The {@link SkinSnapMissionLockedView} to apply styles to.
     * @return a {@link SkinSnapMissionLockedViewStyleApplier} instance.
     * @see SkinSnapMissionLockedViewStyleApplier
     */
    public static SkinSnapMissionLockedViewStyleApplier style(SkinSnapMissionLockedView view) {
        // The locked mission view has its own applier, apart from the three unlocked variants that
        // follow.
        return new SkinSnapMissionLockedViewStyleApplier(view);
    }

    /**
     * Creates the SkinSnapMissionLockedView applier inline for its builder.
     */
    public static SkinSnapMissionLockedViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionLockedView view) {
        return new SkinSnapMissionLockedViewStyleApplier.StyleBuilder(new SkinSnapMissionLockedViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionUnlockedRewardViewStyleApplier} for the given {@link SkinSnapMissionUnlockedRewardView}.
     *
     * @param view The {@link SkinSnapMissionUnlockedRewardView} to apply styles to.
     * @return a {@link SkinSnapMissionUnlockedRewardViewStyleApplier} instance.
     * @see SkinSnapMissionUnlockedRewardViewStyleApplier
     */
    public static SkinSnapMissionUnlockedRewardViewStyleApplier style(SkinSnapMissionUnlockedRewardView view) {
        // Reward part of the unlocked mission views, with its own applier class.
        return new SkinSnapMissionUnlockedRewardViewStyleApplier(view);
    }

    /**
     * Wraps a newly made SkinSnapMissionUnlockedRewardView applier.
     */
    public static SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionUnlockedRewardView view) {
        return new SkinSnapMissionUnlockedRewardViewStyleApplier.StyleBuilder(new SkinSnapMissionUnlockedRewardViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionUnlockedTitleViewStyleApplier} for the given {@link SkinSnapMissionUnlockedTitleView}.
     *
     * @param view The {@link SkinSnapMissionUnlockedTitleView} to apply styles to.
     * @return a {@link SkinSnapMissionUnlockedTitleViewStyleApplier} instance.
     * @see SkinSnapMissionUnlockedTitleViewStyleApplier
     */
    public static SkinSnapMissionUnlockedTitleViewStyleApplier style(SkinSnapMissionUnlockedTitleView view) {
        // Title part of the unlocked mission views, separate from the reward and container types.
        return new SkinSnapMissionUnlockedTitleViewStyleApplier(view);
    }

    /**
     * Builder for SkinSnapMissionUnlockedTitleView with a fresh applier.
     */
    public static SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionUnlockedTitleView view) {
        return new SkinSnapMissionUnlockedTitleViewStyleApplier.StyleBuilder(new SkinSnapMissionUnlockedTitleViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapMissionUnlockedViewStyleApplier} for the given {@link SkinSnapMissionUnlockedView}.
     *
     * @param view The {@link SkinSnapMissionUnlockedView} to apply styles to.
     * @return a {@link SkinSnapMissionUnlockedViewStyleApplier} instance.
     * @see SkinSnapMissionUnlockedViewStyleApplier
     */
    public static SkinSnapMissionUnlockedViewStyleApplier style(SkinSnapMissionUnlockedView view) {
        // Container-level unlocked mission view, matched by its own declared type.
        return new SkinSnapMissionUnlockedViewStyleApplier(view);
    }

    /**
     * Wraps a new SkinSnapMissionUnlockedView applier.
     */
    public static SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder styleBuilder(SkinSnapMissionUnlockedView view) {
        return new SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder(new SkinSnapMissionUnlockedViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapProductViewStyleApplier} for the given {@link SkinSnapProductView}.
     *
     * @param view The {@link SkinSnapProductView} to apply styles to.
     * @return a {@link SkinSnapProductViewStyleApplier} instance.
     * @see SkinSnapProductViewStyleApplier
     */
    public static SkinSnapProductViewStyleApplier style(SkinSnapProductView view) {
        // Separate from the recommendation product overloads above.
        return new SkinSnapProductViewStyleApplier(view);
    }

    /**
     * Builder around a fresh SkinSnapProductView applier.
     */
    public static SkinSnapProductViewStyleApplier.StyleBuilder styleBuilder(SkinSnapProductView view) {
        return new SkinSnapProductViewStyleApplier.StyleBuilder(new SkinSnapProductViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapReportChartViewStyleApplier} for the given {@link SkinSnapReportChartView}.
     *
     * @param view The {@link SkinSnapReportChartView} to apply styles to.
     * @return a {@link SkinSnapReportChartViewStyleApplier} instance.
     * @see SkinSnapReportChartViewStyleApplier
     */
    public static SkinSnapReportChartViewStyleApplier style(SkinSnapReportChartView view) {
        // Distinct from SkinSnapReportView and the report recommendation view.
        return new SkinSnapReportChartViewStyleApplier(view);
    }

    /**
     * Creates and wraps a SkinSnapReportChartView applier.
     */
    public static SkinSnapReportChartViewStyleApplier.StyleBuilder styleBuilder(SkinSnapReportChartView view) {
        return new SkinSnapReportChartViewStyleApplier.StyleBuilder(new SkinSnapReportChartViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapReportProductRecommendationViewStyleApplier} for the given {@link SkinSnapReportProductRecommendationView}.
     *
     * @param view The {@link SkinSnapReportProductRecommendationView} to apply styles to.
     * @return a {@link SkinSnapReportProductRecommendationViewStyleApplier} instance.
     * @see SkinSnapReportProductRecommendationViewStyleApplier
     */
    public static SkinSnapReportProductRecommendationViewStyleApplier style(SkinSnapReportProductRecommendationView view) {
        // Has the longest parameter type name here, but it resolves the same way as the rest.
        return new SkinSnapReportProductRecommendationViewStyleApplier(view);
    }

    /**
     * Builder for SkinSnapReportProductRecommendationView, building its applier inline.
     */
    public static SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder styleBuilder(SkinSnapReportProductRecommendationView view) {
        return new SkinSnapReportProductRecommendationViewStyleApplier.StyleBuilder(new SkinSnapReportProductRecommendationViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapReportViewStyleApplier} for the given {@link SkinSnapReportView}.
     *
     * @param view The {@link SkinSnapReportView} to apply styles to.
     * @return a {@link SkinSnapReportViewStyleApplier} instance.
     * @see SkinSnapReportViewStyleApplier
     */
    public static SkinSnapReportViewStyleApplier style(SkinSnapReportView view) {
        // Report-level overload, separate from the chart and recommendation parts.
        return new SkinSnapReportViewStyleApplier(view);
    }

    /**
     * Wraps a fresh SkinSnapReportView applier.
     */
    public static SkinSnapReportViewStyleApplier.StyleBuilder styleBuilder(SkinSnapReportView view) {
        return new SkinSnapReportViewStyleApplier.StyleBuilder(new SkinSnapReportViewStyleApplier(view));
    }

    /**
     * Create a {@link SkinSnapSecretViewStyleApplier} for the given {@link SkinSnapSecretView}.
     *
     * @param view The {@link SkinSnapSecretView} to apply styles to.
     * @return a {@link SkinSnapSecretViewStyleApplier} instance.
     * @see SkinSnapSecretViewStyleApplier
     */
    public static SkinSnapSecretViewStyleApplier style(SkinSnapSecretView view) {
        // Matched by the declared SkinSnapSecretView type only.
        return new SkinSnapSecretViewStyleApplier(view);
    }

    /**
     * Builder around a new SkinSnapSecretView applier.
     */
    public static SkinSnapSecretViewStyleApplier.StyleBuilder styleBuilder(SkinSnapSecretView view) {
        return new SkinSnapSecretViewStyleApplier.StyleBuilder(new SkinSnapSecretViewStyleApplier(view));
    }

    /**
     * Create a {@link SmartLockerLocationViewStyleApplier} for the given {@link SmartLockerLocationView}.
     *
     * @param view The {@link SmartLockerLocationView} to apply styles to.
     * @return a {@link SmartLockerLocationViewStyleApplier} instance.
     * @see SmartLockerLocationViewStyleApplier
     */
    public static SmartLockerLocationViewStyleApplier style(SmartLockerLocationView view) {
        // Singular location view; the plural SmartLockerLocationsView below is a different type.
        return new SmartLockerLocationViewStyleApplier(view);
    }

    /**
     * Creates the SmartLockerLocationView applier inline for its builder.
     */
    public static SmartLockerLocationViewStyleApplier.StyleBuilder styleBuilder(SmartLockerLocationView view) {
        return new SmartLockerLocationViewStyleApplier.StyleBuilder(new SmartLockerLocationViewStyleApplier(view));
    }

    /**
     * Create a {@link SmartLockerLocationsViewStyleApplier} for the given {@link SmartLockerLocationsView}.
     *
     * @param view The {@link SmartLockerLocationsView} to apply styles to.
     * @return a {@link SmartLockerLocationsViewStyleApplier} instance.
     * @see SmartLockerLocationsViewStyleApplier
     */
    public static SmartLockerLocationsViewStyleApplier style(SmartLockerLocationsView view) {
        // Plural counterpart of the overload above, with its own applier class.
        return new SmartLockerLocationsViewStyleApplier(view);
    }

    /**
     * Wraps a newly made SmartLockerLocationsView applier.
     */
    public static SmartLockerLocationsViewStyleApplier.StyleBuilder styleBuilder(SmartLockerLocationsView view) {
        return new SmartLockerLocationsViewStyleApplier.StyleBuilder(new SmartLockerLocationsViewStyleApplier(view));
    }

    /**
     * Create a {@link SortSpinnerViewStyleApplier} for the given {@link SortSpinnerView}.
     *
     * @param view The {@link SortSpinnerView} to apply styles to.
     * @return a {@link SortSpinnerViewStyleApplier} instance.
     * @see SortSpinnerViewStyleApplier
     */
    public static SortSpinnerViewStyleApplier style(SortSpinnerView view) {
        // One of four spinner-named types, each with a separate overload.
        return new SortSpinnerViewStyleApplier(view);
    }

    /**
     * Builder for SortSpinnerView with an applier made per call.
     */
    public static SortSpinnerViewStyleApplier.StyleBuilder styleBuilder(SortSpinnerView view) {
        return new SortSpinnerViewStyleApplier.StyleBuilder(new SortSpinnerViewStyleApplier(view));
    }

  /**
   * New applier for SpecialOfferView, bound to the passed instance.
   */
  public static SpecialOfferViewStyleApplier style(SpecialOfferView view) {
    return new SpecialOfferViewStyleApplier(view);
  }

  /**
   * Wraps a fresh SpecialOfferView applier in its StyleBuilder.
   */
  public static SpecialOfferViewStyleApplier.StyleBuilder styleBuilder(SpecialOfferView view) {
    return new SpecialOfferViewStyleApplier.StyleBuilder(new SpecialOfferViewStyleApplier(view));
  }

  /**
   * SpinnerTitleView overload, distinct from SelectSpinnerTitleView above.
   */
  public static SpinnerTitleViewStyleApplier style(SpinnerTitleView view) {
    return new SpinnerTitleViewStyleApplier(view);
  }

  /**
   * Builder around a new SpinnerTitleView applier.
   */
  public static SpinnerTitleViewStyleApplier.StyleBuilder styleBuilder(SpinnerTitleView view) {
    return new SpinnerTitleViewStyleApplier.StyleBuilder(new SpinnerTitleViewStyleApplier(view));
  }

  /**
   * Plain SpinnerView overload, matched by that exact declared type.
   */
  public static SpinnerViewStyleApplier style(SpinnerView view) {
    return new SpinnerViewStyleApplier(view);
  }

  /**
   * Creates and wraps a SpinnerView applier.
   */
  public static SpinnerViewStyleApplier.StyleBuilder styleBuilder(SpinnerView view) {
    return new SpinnerViewStyleApplier.StyleBuilder(new SpinnerViewStyleApplier(view));
  }

  /**
   * Applier factory for SubscriptionBannerDescriptionView from the epoxy package.
   */
  public static SubscriptionBannerDescriptionViewStyleApplier style(SubscriptionBannerDescriptionView view) {
    return new SubscriptionBannerDescriptionViewStyleApplier(view);
  }

  /**
   * Builder for SubscriptionBannerDescriptionView with a fresh applier.
   */
  public static SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder styleBuilder(SubscriptionBannerDescriptionView view) {
    return new SubscriptionBannerDescriptionViewStyleApplier.StyleBuilder(new SubscriptionBannerDescriptionViewStyleApplier(view));
  }

  /**
   * SubscriptionItemDetailView comes from ui.subscriptiondetail.view; this returns a new applier
   * for it.
   */
  public static SubscriptionItemDetailViewStyleApplier style(SubscriptionItemDetailView view) {
    return new SubscriptionItemDetailViewStyleApplier(view);
  }

  /**
   * Wraps a newly built SubscriptionItemDetailView applier.
   */
  public static SubscriptionItemDetailViewStyleApplier.StyleBuilder styleBuilder(SubscriptionItemDetailView view) {
    return new SubscriptionItemDetailViewStyleApplier.StyleBuilder(new SubscriptionItemDetailViewStyleApplier(view));
  }

  /**
   * SubscriptionRedeemItemView comes from ui.subscriptionredeem.view, alongside VoucherView.
   */
  public static SubscriptionRedeemItemViewStyleApplier style(SubscriptionRedeemItemView view) {
    return new SubscriptionRedeemItemViewStyleApplier(view);
  }

  /**
   * Builder around a fresh SubscriptionRedeemItemView applier.
   */
  public static SubscriptionRedeemItemViewStyleApplier.StyleBuilder styleBuilder(SubscriptionRedeemItemView view) {
    return new SubscriptionRedeemItemViewStyleApplier.StyleBuilder(new SubscriptionRedeemItemViewStyleApplier(view));
  }

  /**
   * Applier factory for SwipeableCommunityView.
   */
  public static SwipeableCommunityViewStyleApplier style(SwipeableCommunityView view) {
    return new SwipeableCommunityViewStyleApplier(view);
  }

  /**
   * Creates the SwipeableCommunityView applier inline for its builder.
   */
  public static SwipeableCommunityViewStyleApplier.StyleBuilder styleBuilder(SwipeableCommunityView view) {
    return new SwipeableCommunityViewStyleApplier.StyleBuilder(new SwipeableCommunityViewStyleApplier(view));
  }

  /**
   * New applier for TechnologyItemView.
   */
  public static TechnologyItemViewStyleApplier style(TechnologyItemView view) {
    return new TechnologyItemViewStyleApplier(view);
  }

  /**
   * Wraps a TechnologyItemView applier made for this call.
   */
  public static TechnologyItemViewStyleApplier.StyleBuilder styleBuilder(TechnologyItemView view) {
    return new TechnologyItemViewStyleApplier.StyleBuilder(new TechnologyItemViewStyleApplier(view));
  }

  /**
   * Platform TextView overload from android.widget. A reference declared as TextView lands here
   * even when it points at a more specific object.
   */
  public static TextViewStyleApplier style(TextView view) {
    return new TextViewStyleApplier(view);
  }

  /**
   * Wraps a fresh TextViewStyleApplier for the given platform TextView.
   */
  public static TextViewStyleApplier.StyleBuilder styleBuilder(TextView view) {
    return new TextViewStyleApplier.StyleBuilder(new TextViewStyleApplier(view));
  }

  /**
   * Separate from CommentView and GroupBuyCommentView by declared type.
   */
  public static ThankYouGroupBuyCommentViewStyleApplier style(ThankYouGroupBuyCommentView view) {
    return new ThankYouGroupBuyCommentViewStyleApplier(view);
  }

  /**
   * Builder for ThankYouGroupBuyCommentView with a per-call applier.
   */
  public static ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder styleBuilder(ThankYouGroupBuyCommentView view) {
    return new ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder(new ThankYouGroupBuyCommentViewStyleApplier(view));
  }

  /**
   * Progress part of the thank-you group-buy views, with its own applier.
   */
  public static ThankYouGroupBuyProgressViewStyleApplier style(ThankYouGroupBuyProgressView view) {
    return new ThankYouGroupBuyProgressViewStyleApplier(view);
  }

  /**
   * Wraps a new ThankYouGroupBuyProgressView applier.
   */
  public static ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder styleBuilder(ThankYouGroupBuyProgressView view) {
    return new ThankYouGroupBuyProgressViewStyleApplier.StyleBuilder(new ThankYouGroupBuyProgressViewStyleApplier(view));
  }

  /**
   * Applier factory for ThreeStepsView.
   */
  public static ThreeStepsViewStyleApplier style(ThreeStepsView view) {
    return new ThreeStepsViewStyleApplier(view);
  }

  /**
   * Builder around a fresh ThreeStepsView applier.
   */
  public static ThreeStepsViewStyleApplier.StyleBuilder styleBuilder(ThreeStepsView view) {
    return new ThreeStepsViewStyleApplier.StyleBuilder(new ThreeStepsViewStyleApplier(view));
  }

  /**
   * Separate from SelectableTabsView, with its own applier class.
   */
  public static ThreeTabsViewStyleApplier style(ThreeTabsView view) {
    return new ThreeTabsViewStyleApplier(view);
  }

  /**
   * Creates and wraps a ThreeTabsView applier.
   */
  public static ThreeTabsViewStyleApplier.StyleBuilder styleBuilder(ThreeTabsView view) {
    return new ThreeTabsViewStyleApplier.StyleBuilder(new ThreeTabsViewStyleApplier(view));
  }

  /**
   * New applier for TitleDescUnitView.
   */
  public static TitleDescUnitViewStyleApplier style(TitleDescUnitView view) {
    return new TitleDescUnitViewStyleApplier(view);
  }

  /**
   * Builder for TitleDescUnitView, building the applier inline.
   */
  public static TitleDescUnitViewStyleApplier.StyleBuilder styleBuilder(TitleDescUnitView view) {
    return new TitleDescUnitViewStyleApplier.StyleBuilder(new TitleDescUnitViewStyleApplier(view));
  }

  /**
   * The epoxy TitleView is its own overload, apart from TitleViewAllView and the platform TextView
   * overload.
   */
  public static TitleViewStyleApplier style(TitleView view) {
    return new TitleViewStyleApplier(view);
  }

  /**
   * Wraps a fresh TitleView applier.
   */
  public static TitleViewStyleApplier.StyleBuilder styleBuilder(TitleView view) {
    return new TitleViewStyleApplier.StyleBuilder(new TitleViewStyleApplier(view));
  }

  /**
   * TitleViewAllView is a separate type from TitleView, so it never resolves to the overload
   * above.
   */
  public static TitleViewAllViewStyleApplier style(TitleViewAllView view) {
    return new TitleViewAllViewStyleApplier(view);
  }

  /**
   * Builder around a new TitleViewAllView applier.
   */
  public static TitleViewAllViewStyleApplier.StyleBuilder styleBuilder(TitleViewAllView view) {
    return new TitleViewAllViewStyleApplier.StyleBuilder(new TitleViewAllViewStyleApplier(view));
  }

  /**
   * Applier factory for TopicItemView.
   */
  public static TopicItemViewStyleApplier style(TopicItemView view) {
    return new TopicItemViewStyleApplier(view);
  }

  /**
   * Creates the TopicItemView applier inline for its StyleBuilder.
   */
  public static TopicItemViewStyleApplier.StyleBuilder styleBuilder(TopicItemView view) {
    return new TopicItemViewStyleApplier.StyleBuilder(new TopicItemViewStyleApplier(view));
  }

  /**
   * First of the Treatment-prefixed overloads, which come from three packages: epoxy,
   * ui.treatment.view and ui.treatmentgrab.view.
   */
  public static TreatmentCardViewStyleApplier style(TreatmentCardView view) {
    return new TreatmentCardViewStyleApplier(view);
  }

  /**
   * Wraps a newly made TreatmentCardView applier.
   */
  public static TreatmentCardViewStyleApplier.StyleBuilder styleBuilder(TreatmentCardView view) {
    return new TreatmentCardViewStyleApplier.StyleBuilder(new TreatmentCardViewStyleApplier(view));
  }

  /**
   * New applier for TreatmentCartItemView from the epoxy package.
   */
  public static TreatmentCartItemViewStyleApplier style(TreatmentCartItemView view) {
    return new TreatmentCartItemViewStyleApplier(view);
  }

  /**
   * Builder for TreatmentCartItemView with a fresh applier.
   */
  public static TreatmentCartItemViewStyleApplier.StyleBuilder styleBuilder(TreatmentCartItemView view) {
    return new TreatmentCartItemViewStyleApplier.StyleBuilder(new TreatmentCartItemViewStyleApplier(view));
  }

  /**
   * TreatmentFourStepsView comes from ui.treatmentgrab.view and is separate from the epoxy
   * FourStepsView overload.
   */
  public static TreatmentFourStepsViewStyleApplier style(TreatmentFourStepsView view) {
    return new TreatmentFourStepsViewStyleApplier(view);
  }

  /**
   * Wraps a new TreatmentFourStepsView applier.
   */
  public static TreatmentFourStepsViewStyleApplier.StyleBuilder styleBuilder(TreatmentFourStepsView view) {
    return new TreatmentFourStepsViewStyleApplier.StyleBuilder(new TreatmentFourStepsViewStyleApplier(view));
  }

  /**
   * TreatmentKolItemView comes from ui.treatment.view; this returns a new applier for it.
   */
  public static TreatmentKolItemViewStyleApplier style(TreatmentKolItemView view) {
    return new TreatmentKolItemViewStyleApplier(view);
  }

  /**
   * Builder around a fresh TreatmentKolItemView applier.
   */
  public static TreatmentKolItemViewStyleApplier.StyleBuilder styleBuilder(TreatmentKolItemView view) {
    return new TreatmentKolItemViewStyleApplier.StyleBuilder(new TreatmentKolItemViewStyleApplier(view));
  }

  /**
   * TreatmentPartOptionView is the epoxy type, unlike TreatmentPartsView from ui.treatment.view
   * below.
   */
  public static TreatmentPartOptionViewStyleApplier style(TreatmentPartOptionView view) {
    return new TreatmentPartOptionViewStyleApplier(view);
  }

  /**
   * Creates and wraps a TreatmentPartOptionView applier.
   */
  public static TreatmentPartOptionViewStyleApplier.StyleBuilder styleBuilder(TreatmentPartOptionView view) {
    return new TreatmentPartOptionViewStyleApplier.StyleBuilder(new TreatmentPartOptionViewStyleApplier(view));
  }

  /**
   * Applier factory for TreatmentPartsView from ui.treatment.view.
   */
  public static TreatmentPartsViewStyleApplier style(TreatmentPartsView view) {
    return new TreatmentPartsViewStyleApplier(view);
  }

  /**
   * Builder for TreatmentPartsView, with its applier made per call.
   */
  public static TreatmentPartsViewStyleApplier.StyleBuilder styleBuilder(TreatmentPartsView view) {
    return new TreatmentPartsViewStyleApplier.StyleBuilder(new TreatmentPartsViewStyleApplier(view));
  }

  /**
   * TreatmentPriceItemView, also from ui.treatment.view, gets a new applier here.
   */
  public static TreatmentPriceItemViewStyleApplier style(TreatmentPriceItemView view) {
    return new TreatmentPriceItemViewStyleApplier(view);
  }

  /**
   * Wraps a freshly built TreatmentPriceItemView applier.
   */
  public static TreatmentPriceItemViewStyleApplier.StyleBuilder styleBuilder(TreatmentPriceItemView view) {
    return new TreatmentPriceItemViewStyleApplier.StyleBuilder(new TreatmentPriceItemViewStyleApplier(view));
  }

  /**
   * New applier for TreatmentShopView.
   */
  public static TreatmentShopViewStyleApplier style(TreatmentShopView view) {
    return new TreatmentShopViewStyleApplier(view);
  }

  /**
   * Builder around a new TreatmentShopView applier.
   */
  public static TreatmentShopViewStyleApplier.StyleBuilder styleBuilder(TreatmentShopView view) {
    return new TreatmentShopViewStyleApplier.StyleBuilder(new TreatmentShopViewStyleApplier(view));
  }

  /**
   * Course variant of the treatment suggestion views, separate from the detail variant below.
   */
  public static TreatmentSuggestionCourseViewStyleApplier style(TreatmentSuggestionCourseView view) {
    return new TreatmentSuggestionCourseViewStyleApplier(view);
  }

  /**
   * Creates the TreatmentSuggestionCourseView applier inline for its builder.
   */
  public static TreatmentSuggestionCourseViewStyleApplier.StyleBuilder styleBuilder(TreatmentSuggestionCourseView view) {
    return new TreatmentSuggestionCourseViewStyleApplier.StyleBuilder(new TreatmentSuggestionCourseViewStyleApplier(view));
  }

  /**
   * Applier factory for TreatmentSuggestionDtlView, named as imported.
   */
  public static TreatmentSuggestionDtlViewStyleApplier style(TreatmentSuggestionDtlView view) {
    return new TreatmentSuggestionDtlViewStyleApplier(view);
  }

  /**
   * Wraps a fresh TreatmentSuggestionDtlView applier.
   */
  public static TreatmentSuggestionDtlViewStyleApplier.StyleBuilder styleBuilder(TreatmentSuggestionDtlView view) {
    return new TreatmentSuggestionDtlViewStyleApplier.StyleBuilder(new TreatmentSuggestionDtlViewStyleApplier(view));
  }

  /**
   * Plain TreatmentView overload, picked only for that declared type.
   */
  public static TreatmentViewStyleApplier style(TreatmentView view) {
    return new TreatmentViewStyleApplier(view);
  }

  /**
   * Builder for TreatmentView with a new applier.
   */
  public static TreatmentViewStyleApplier.StyleBuilder styleBuilder(TreatmentView view) {
    return new TreatmentViewStyleApplier.StyleBuilder(new TreatmentViewStyleApplier(view));
  }

  /**
   * Indicator part of the trending chart, separate from TrendingChartView below.
   */
  public static TrendingChartIndicatorViewStyleApplier style(TrendingChartIndicatorView view) {
    return new TrendingChartIndicatorViewStyleApplier(view);
  }

  /**
   * Wraps a newly made TrendingChartIndicatorView applier.
   */
  public static TrendingChartIndicatorViewStyleApplier.StyleBuilder styleBuilder(TrendingChartIndicatorView view) {
    return new TrendingChartIndicatorViewStyleApplier.StyleBuilder(new TrendingChartIndicatorViewStyleApplier(view));
  }

  /**
   * Returns an applier for TrendingChartView.
   */
  public static TrendingChartViewStyleApplier style(TrendingChartView view) {
    return new TrendingChartViewStyleApplier(view);
  }

  /**
   * Builder around a fresh TrendingChartView applier.
   */
  public static TrendingChartViewStyleApplier.StyleBuilder styleBuilder(TrendingChartView view) {
    return new TrendingChartViewStyleApplier.StyleBuilder(new TrendingChartViewStyleApplier(view));
  }

  /**
   * Applier factory for TwoStepsView.
   */
  public static TwoStepsViewStyleApplier style(TwoStepsView view) {
    return new TwoStepsViewStyleApplier(view);
  }

  /**
   * Creates and wraps a TwoStepsView applier.
   */
  public static TwoStepsViewStyleApplier.StyleBuilder styleBuilder(TwoStepsView view) {
    return new TwoStepsViewStyleApplier.StyleBuilder(new TwoStepsViewStyleApplier(view));
  }

  /**
   * UgcInputCodeView, named as imported, is separate from InputCodeView.
   */
  public static UgcInputCodeViewStyleApplier style(UgcInputCodeView view) {
    return new UgcInputCodeViewStyleApplier(view);
  }

  /**
   * Builder for UgcInputCodeView with a per-call applier.
   */
  public static UgcInputCodeViewStyleApplier.StyleBuilder styleBuilder(UgcInputCodeView view) {
    return new UgcInputCodeViewStyleApplier.StyleBuilder(new UgcInputCodeViewStyleApplier(view));
  }

  /**
   * New applier for UserContentMediaView.
   */
  public static UserContentMediaViewStyleApplier style(UserContentMediaView view) {
    return new UserContentMediaViewStyleApplier(view);
  }

  /**
   * Wraps a fresh UserContentMediaView applier in its StyleBuilder.
   */
  public static UserContentMediaViewStyleApplier.StyleBuilder styleBuilder(UserContentMediaView view) {
    return new UserContentMediaViewStyleApplier.StyleBuilder(new UserContentMediaViewStyleApplier(view));
  }

  /**
   * Product counterpart of the user content media view, with its own applier.
   */
  public static UserContentProductViewStyleApplier style(UserContentProductView view) {
    return new UserContentProductViewStyleApplier(view);
  }

  /**
   * Builder around a new UserContentProductView applier.
   */
  public static UserContentProductViewStyleApplier.StyleBuilder styleBuilder(UserContentProductView view) {
    return new UserContentProductViewStyleApplier.StyleBuilder(new UserContentProductViewStyleApplier(view));
  }

  /**
   * Applier factory for VerticalContainerView.
   */
  public static VerticalContainerViewStyleApplier style(VerticalContainerView view) {
    return new VerticalContainerViewStyleApplier(view);
  }

  /**
   * Creates the VerticalContainerView applier inline for its builder.
   */
  public static VerticalContainerViewStyleApplier.StyleBuilder styleBuilder(VerticalContainerView view) {
    return new VerticalContainerViewStyleApplier.StyleBuilder(new VerticalContainerViewStyleApplier(view));
  }

  /**
   * Platform ViewGroup overload from the android.view imports. It is chosen when the declared type
   * is ViewGroup and no narrower overload matches.
   */
  public static ViewGroupStyleApplier style(ViewGroup view) {
    return new ViewGroupStyleApplier(view);
  }

  /**
   * Wraps a fresh ViewGroupStyleApplier for the given ViewGroup.
   */
  public static ViewGroupStyleApplier.StyleBuilder styleBuilder(ViewGroup view) {
    return new ViewGroupStyleApplier.StyleBuilder(new ViewGroupStyleApplier(view));
  }

  /**
   * Broadest overload in the class. Any argument declared as View comes here, even if its runtime
   * class has a more specific factory above, because Java resolves overloads at compile time.
   */
  public static ViewStyleApplier style(View view) {
    return new ViewStyleApplier(view);
  }

  /**
   * Builder form of the View fallback, creating a new ViewStyleApplier for the builder.
   */
  public static ViewStyleApplier.StyleBuilder styleBuilder(View view) {
    return new ViewStyleApplier.StyleBuilder(new ViewStyleApplier(view));
  }

  /**
   * VoucherView is imported from ui.subscriptionredeem.view and is a different type from
   * GratusPassVoucherView.
   */
  public static VoucherViewStyleApplier style(VoucherView view) {
    return new VoucherViewStyleApplier(view);
  }

  /**
   * Wraps a newly made VoucherView applier.
   */
  public static VoucherViewStyleApplier.StyleBuilder styleBuilder(VoucherView view) {
    return new VoucherViewStyleApplier.StyleBuilder(new VoucherViewStyleApplier(view));
  }

  /**
   * YoutubeSliderView comes from ui.treatment.view, while YoutubeView below is from epoxy, and
   * each has its own applier.
   */
  public static YoutubeSliderViewStyleApplier style(YoutubeSliderView view) {
    return new YoutubeSliderViewStyleApplier(view);
  }

  /**
   * Builder around a fresh YoutubeSliderView applier.
   */
  public static YoutubeSliderViewStyleApplier.StyleBuilder styleBuilder(YoutubeSliderView view) {
    return new YoutubeSliderViewStyleApplier.StyleBuilder(new YoutubeSliderViewStyleApplier(view));
  }

  /**
   * Applier factory for the epoxy YoutubeView, the last overload pair in the class.
   */
  public static YoutubeViewStyleApplier style(YoutubeView view) {
    return new YoutubeViewStyleApplier(view);
  }

  /**
   * Creates the YoutubeView applier inline and returns its StyleBuilder, as for the other view
   * types.
   */
  public static YoutubeViewStyleApplier.StyleBuilder styleBuilder(YoutubeView view) {
    return new YoutubeViewStyleApplier.StyleBuilder(new YoutubeViewStyleApplier(view));
  }
}
