/*
 * Registers one Dagger member-injector for each fragment and dialog-fragment class, so that an
 * instance of that class can have its @Inject fields filled when it asks for injection. Every
 * abstract method carries @ContributesAndroidInjector, from which Dagger generates a subcomponent
 * for the method's return type and adds a map entry keyed by that class to whichever component
 * installs this module. Each generated subcomponent is annotated with @FragmentScope, installs
 * only the modules named in its own annotation, and can still use every binding of its parent
 * component. No code calls these methods. Annotation processing reads them at build time, so a
 * class bound twice fails the build, and a class never bound here or elsewhere fails when it asks
 * for injection at run time.
 */
package com.torrenor.gratus.page.main.module

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateThankYouFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment
import com.torrenor.gratus.page.affiliate.module.AffiliateBalanceFragmentModule
import com.torrenor.gratus.page.affiliate.module.AffiliateGiftListFragmentModule
import com.torrenor.gratus.page.affiliate.module.AffiliateRedemptionStatusFragmentModule
import com.torrenor.gratus.page.affiliate.module.AffiliateReferFriendFragmentModule
import com.torrenor.gratus.page.affiliate.module.AffiliateReferralHistoryFragmentModule
import com.torrenor.gratus.page.affiliate.module.AffiliateTutorialTabFragmentModule
import com.torrenor.gratus.page.affiliate.module.AffiliateTutorialTabFragmentProviderModule
import com.torrenor.gratus.page.affiliate.view.dialogfragment.AffiliateTncDialogFragment
import com.torrenor.gratus.page.brand.fragment.BrandLandingFragment
import com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment
import com.torrenor.gratus.page.chatbot.fragment.ChatBotWebFragment
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailFragment
import com.torrenor.gratus.page.common.fragment.CompletePersonalDetailSMSFragment
import com.torrenor.gratus.page.common.fragment.ECShopFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.module.ECShopFragmentModule
import com.torrenor.gratus.page.common.module.WebFragmentModule
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment
import com.torrenor.gratus.page.community.module.CommunityMessageBoardTabFragmentBinderModule
import com.torrenor.gratus.page.community.module.CommunityMessageBoardTabFragmentModule
import com.torrenor.gratus.page.debug.CommonDialogTestFragment
import com.torrenor.gratus.page.debug.DeepLinkDebugFragment
import com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment
import com.torrenor.gratus.page.debug.InbodyBandDemoFragment
import com.torrenor.gratus.page.debug.InbodyResultDemoFragment
import com.torrenor.gratus.page.debug.PlaygroundFragment
import com.torrenor.gratus.page.debug.SignalRTestFragment
import com.torrenor.gratus.page.enlargeimagedialog.EnlargeImageDialogFragment
import com.torrenor.gratus.page.ewallet.EWalletFragment
import com.torrenor.gratus.page.ewallet.clubpoint.ClubPointEWalletFragment
import com.torrenor.gratus.page.ewallet.gratuscredit.GratusCreditEWalletFragment
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletFragment
import com.torrenor.gratus.page.ewallet.treatmentdollar.TreatmentDollarEWalletFragment
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingFragment
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingVibrationFragment
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment
import com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment
import com.torrenor.gratus.page.inbox.fragment.InboxFragment
import com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment
import com.torrenor.gratus.page.inbox.module.InboxEcsatListFragmentModule
import com.torrenor.gratus.page.inbox.module.InboxFragmentModule
import com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment
import com.torrenor.gratus.page.jtbd.module.JtbdLandingFragmentModule
import com.torrenor.gratus.page.km4fansclubdialog.KM4FansClubDialogFragment
import com.torrenor.gratus.page.km4quizdialog.KM4QuizDialogFragment
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment
import com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment
import com.torrenor.gratus.page.main.fragment.AnimationDialogFragment
import com.torrenor.gratus.page.main.fragment.RegionDialogFragment
import com.torrenor.gratus.page.main.fragment.TutorialDialogFragment
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment
import com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN
import com.torrenor.gratus.page.myaccount.fragment.MyQRCodeFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryAddAddressFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryProductDetailFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistorySelectAddressFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentDetailFragment
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment
import com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment
import com.torrenor.gratus.page.myaccount.module.PurchaseHistoryTabFragmentModule
import com.torrenor.gratus.page.myaccount.module.PurchaseHistoryTabFragmentProviderModule
import com.torrenor.gratus.page.myaccount.module.RetentionSelectCreditCardFragmentModule
import com.torrenor.gratus.page.myaccount.module.WishListTabFragmentModule
import com.torrenor.gratus.page.myaccount.module.WishListTabFragmentProviderModule
import com.torrenor.gratus.page.myaccount.view.dialogfragment.MyQRCodeTncDialogFragment
import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment
import com.torrenor.gratus.page.payment.module.MainActivityTreatmentCartMemberRegistrationFragmentModule
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanConfirmationFragment
import com.torrenor.gratus.page.product.fragment.SubscriptionChangePlanListFragment
import com.torrenor.gratus.page.product.module.ProductSubscriptionListFragmentModule
import com.torrenor.gratus.page.report.fragment.InbodyWebFragment
import com.torrenor.gratus.page.report.fragment.ReportLandingFragment
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment
import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment
import com.torrenor.gratus.page.reward.fragment.RewardLandingFragment
import com.torrenor.gratus.page.reward.module.RewardLandingFragmentModule
import com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment
import com.torrenor.gratus.page.setting.fragment.NotificationSettingFragment
import com.torrenor.gratus.page.setting.fragment.RegionFragment
import com.torrenor.gratus.page.setting.fragment.SettingFragment
import com.torrenor.gratus.page.setting.module.RegionFragmentModule
import com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment
import com.torrenor.gratus.page.transition.fragment.TransitionFragment
import com.torrenor.gratus.page.transition.module.TransitionFragmentModule
import com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentFreeTrialFormWebFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneDetailFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment
import com.torrenor.gratus.page.treatment.module.TreatmentBeforeAfterFragmentModule
import com.torrenor.gratus.page.treatment.module.TreatmentZoneBookedFragmentModule
import com.torrenor.gratus.page.treatment.module.TreatmentZoneReservationFragmentModule
import com.torrenor.gratus.ui.addaddress.AddAddressFragment
import com.torrenor.gratus.ui.addaddress.AddAddressModule
import com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment
import com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingModule
import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportFragment
import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportModule
import com.torrenor.gratus.ui.article.ArticleFragment
import com.torrenor.gratus.ui.article.ArticleModule
import com.torrenor.gratus.ui.bookconsultation.BookConsultationFragment
import com.torrenor.gratus.ui.bookconsultation.BookConsultationModule
import com.torrenor.gratus.ui.brand.BrandFragment
import com.torrenor.gratus.ui.brand.BrandModule
import com.torrenor.gratus.ui.brandlisting.BrandListingFragment
import com.torrenor.gratus.ui.brandlisting.BrandListingModule
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsModule
import com.torrenor.gratus.ui.classpass.ClassPassFragment
import com.torrenor.gratus.ui.classpassmembership.ClassPassMembershipFragment
import com.torrenor.gratus.ui.classpasspopup.ClassPassPopupFragment
import com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList
import com.torrenor.gratus.ui.community.CommunityFragment
import com.torrenor.gratus.ui.community.CommunityModule
import com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileModule
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment
import com.torrenor.gratus.ui.communityfilter.CommunityFilterModule
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListModule
import com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment
import com.torrenor.gratus.ui.consultations.ConsultationsFragment
import com.torrenor.gratus.ui.consultations.ConsultationsModule
import com.torrenor.gratus.ui.csform.CsFormFragment
import com.torrenor.gratus.ui.csform.CsFormModule
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsModule
import com.torrenor.gratus.ui.explore.ExploreFragment
import com.torrenor.gratus.ui.explore.ExploreModule
import com.torrenor.gratus.ui.explore.TreatmentZoneFilterFragment
import com.torrenor.gratus.ui.fpsdialog.FPSDialogFragment
import com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment
import com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment
import com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingFragment
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingModule
import com.torrenor.gratus.ui.gamificationlanding.GamificationLandingFragment
import com.torrenor.gratus.ui.gamificationlanding.GamificationLandingModule
import com.torrenor.gratus.ui.grabticket.GrabTicketFragment
import com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsFragment
import com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsModule
import com.torrenor.gratus.ui.gratusclubhistory.GratusClubHistoryFragment
import com.torrenor.gratus.ui.gratusclubhistory.GratusClubHistoryModule
import com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentFragment
import com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment
import com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardModule
import com.torrenor.gratus.ui.gratusclubredeem.GratusClubRedeemFragment
import com.torrenor.gratus.ui.gratusclubredeem.ack.GratusClubRedeemAckFragment
import com.torrenor.gratus.ui.gratusclubredeem.confirm.GratusClubRedeemConfirmFragment
import com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment
import com.torrenor.gratus.ui.gratusclubredeem.loading.GratusClubRedeemLoadingFragment
import com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment
import com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment
import com.torrenor.gratus.ui.gratusclubshop.GratusClubShopModule
import com.torrenor.gratus.ui.gratuspass.GratusPassFragment
import com.torrenor.gratus.ui.gratuspass.GratusPassModule
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsModule
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactFragment
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactModule
import com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordFragment
import com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordModule
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipModule
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionModule
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodModule
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.home.HomeModule
import com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment
import com.torrenor.gratus.ui.inbody.InBodyFragment
import com.torrenor.gratus.ui.inbody.InBodyModule
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectFragment
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectModule
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoModule
import com.torrenor.gratus.ui.inbodyreport.InBodyReportFragment
import com.torrenor.gratus.ui.inbodyreport.InBodyReportModule
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsFragment
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsModule
import com.torrenor.gratus.ui.inbox.InboxListingFragment
import com.torrenor.gratus.ui.invoice.InvoiceFragment
import com.torrenor.gratus.ui.invoice.InvoiceModule
import com.torrenor.gratus.ui.invoices.InvoicesFragment
import com.torrenor.gratus.ui.invoices.InvoicesModule
import com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingFragment
import com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingModule
import com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment
import com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestModule
import com.torrenor.gratus.ui.locationinfo.LocationInfoFragment
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelModule
import com.torrenor.gratus.ui.medicalchannelv2.MedicalChannelV2Fragment
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneModule
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileModule
import com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment
import com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListModule
import com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment
import com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListModule
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationModule
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseFragment
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseModule
import com.torrenor.gratus.ui.moremenu.MoreMenuFragment
import com.torrenor.gratus.ui.moremenu.MoreMenuModule
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionModule
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelModule
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipModule
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingModule
import com.torrenor.gratus.ui.newreview.NewReviewFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapModule
import com.torrenor.gratus.ui.newusercontent.NewUserContentFragment
import com.torrenor.gratus.ui.newusercontent.NewUserContentModule
import com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment
import com.torrenor.gratus.ui.nftdetail.NFTDetailFragment
import com.torrenor.gratus.ui.nftdetailbatch.NFTDetailBatchFragment
import com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionFragment
import com.torrenor.gratus.ui.nftdetailredemption.NFTDetailRedemptionFragment
import com.torrenor.gratus.ui.nftmain.NFTMainFragment
import com.torrenor.gratus.ui.nftwallet.NFTWalletFragment
import com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment
import com.torrenor.gratus.ui.paycenters.PayCentersFragment
import com.torrenor.gratus.ui.paycenters.PayCentersModule
import com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureModule
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsFragment
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsModule
import com.torrenor.gratus.ui.pdf.PdfFragment
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferModule
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmModule
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogModule
import com.torrenor.gratus.ui.present.PresentFragment
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment
import com.torrenor.gratus.ui.product.ProductFragment
import com.torrenor.gratus.ui.product.ProductModule
import com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment
import com.torrenor.gratus.ui.referralcentergiftredeem.ReferralCenterGiftRedeemFragment
import com.torrenor.gratus.ui.reviews.ReviewsFragment
import com.torrenor.gratus.ui.reviews.ReviewsModule
import com.torrenor.gratus.ui.rpaticket.RpaTicketFragment
import com.torrenor.gratus.ui.search.SearchFragment
import com.torrenor.gratus.ui.search.SearchModule
import com.torrenor.gratus.ui.searchcontent.SearchContentFragment
import com.torrenor.gratus.ui.searchcontent.SearchContentModule
import com.torrenor.gratus.ui.seedlanding.SeedLandingFragment
import com.torrenor.gratus.ui.seedlanding.SeedLandingModule
import com.torrenor.gratus.ui.seedlanding.dialog.CouponDialogFragment
import com.torrenor.gratus.ui.selectaddress.SelectAddressFragment
import com.torrenor.gratus.ui.selectaddress.SelectAddressModule
import com.torrenor.gratus.ui.shopprofile.ShopProfileFragment
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment
import com.torrenor.gratus.ui.skinsnap.SkinSnapModule
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportModule
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsModule
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsFragment
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsModule
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailFragment
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailModule
import com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment
import com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemModule
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionModule
import com.torrenor.gratus.ui.technologylanding.TechnologyLandingFragment
import com.torrenor.gratus.ui.technologylanding.TechnologyLandingModule
import com.torrenor.gratus.ui.treatment.TreatmentFragment
import com.torrenor.gratus.ui.treatment.TreatmentModule
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsModule
import com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionFragment
import com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionModule
import com.torrenor.gratus.ui.unlockpersonalizedoffer.UnlockPersonalizedOfferDialogFragment
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormFragment
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormModule
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasModule
import com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapModule
import com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class has no state and no method bodies; Dagger reads only the signatures. Adding a screen
 * means adding one abstract method whose return type is the fragment class. Deleting a method
 * removes that class's injector, and the class then fails at its injection call rather than at
 * build time.
 */
@Module
abstract class MainActivityFragmentBinderModule {

    /**
     * Dagger installs the modules array only in this fragment's own subcomponent, so bindings from
     * TransitionFragmentModule reach TransitionFragment and none of the sibling fragments bound
     * below.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TransitionFragmentModule::class])
    abstract fun bindTransitionFragment(): TransitionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDeepLinkDebugFragment(): DeepLinkDebugFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRegisterSuccessFragment(): RegisterSuccessFragment

    /**
     * Method names only shape the class names Dagger generates; the injector map is keyed on the
     * declared return type alone, here SimplifyLoginRegistrationFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSimplifyLoginRegistrationFragment(): SimplifyLoginRegistrationFragment

    /**
     * Like the login screens just above, ConsultationLoginFragment is bound without modules, so
     * all of its dependencies come from the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindConsultationLoginFragment(): ConsultationLoginFragment

    /**
     * A DialogFragment is still a Fragment, so it is injected through the same map as the full
     * screens here, and no separate binder is needed for dialogs.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTutorialDialogFragment(): TutorialDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAnimationDialogFragment(): AnimationDialogFragment

    /**
     * RegionDialogFragment and RegionFragment, bound further down, are different keys. Only
     * RegionFragment installs RegionFragmentModule, so the dialog cannot use bindings declared
     * only there.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRegionDialogFragment(): RegionDialogFragment

    /**
     * CouponDialogFragment comes from the seedlanding package but is bound without
     * SeedLandingModule. Bindings declared only in that module are therefore invisible to the
     * coupon dialog.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCouponDialogFragment(): CouponDialogFragment

    /**
     * PdfFragment takes no module here; whatever it injects must already be provided higher up.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPdfFragment(): PdfFragment

    /**
     * CommonDialogTestFragment sits in the debug package yet is registered in this same module
     * with no build-variant condition around it, so its injector is present wherever this module
     * is installed.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCommonDialogTestFragment(): CommonDialogTestFragment

    @ContributesAndroidInjector(modules = [ProductModule::class])
    @FragmentScope
    abstract fun bindProductFragment(): ProductFragment

    /**
     * TreatmentModule is installed only here. TreatmentListFragment and TreatmentCampaignFragment,
     * bound further down without modules, do not receive its bindings.
     */
    @ContributesAndroidInjector(modules = [TreatmentModule::class])
    @FragmentScope
    abstract fun bindTreatmentFragment(): TreatmentFragment

    @ContributesAndroidInjector(modules = [HomeModule::class])
    @FragmentScope
    abstract fun bindHomeFragment(): HomeFragment

    /**
     * SeedLandingModule is visible to SeedLandingFragment alone; the coupon dialog from the same
     * package is bound separately above.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SeedLandingModule::class])
    abstract fun bindSeedLandingFragment(): SeedLandingFragment

    /**
     * ExploreModule belongs only to ExploreFragment's subcomponent. TreatmentZoneFilterFragment,
     * from the same package, is bound below without it, so the two share no scoped instances
     * through Dagger.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ExploreModule::class])
    abstract fun bindExploreFragment(): ExploreFragment

    /**
     * ShopProfileFragment relies solely on parent bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindShopProfileFragment(): ShopProfileFragment

    /**
     * TreatmentZoneFilterFragment is imported from the explore package, yet its key is just its
     * class. Moving the class to another package needs only the import to change, not this
     * declaration.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentZoneFilterFragment(): TreatmentZoneFilterFragment

    /**
     * InvoicesModule applies to the list fragment, and InvoiceModule at a later binding applies to
     * the single-invoice fragment. A type both need must come from the parent or be declared in
     * both modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InvoicesModule::class])
    abstract fun bindInvoicesFragment(): InvoicesFragment

    /**
     * AffiliateFragment takes no module, although several affiliate screens below do, so its
     * dependencies come only from the parent component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateFragment(): AffiliateFragment

    /**
     * SelectAddressFragment and PurchaseHistorySelectAddressFragment, further down, are separate
     * classes with separate entries. Only this one installs SelectAddressModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SelectAddressModule::class])
    abstract fun bindSelectAddressFragment(): SelectAddressFragment

    /**
     * AffiliateCartFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateCartFragment(): AffiliateCartFragment

    /**
     * The singular InvoiceFragment has its own module, independent of the one installed for
     * InvoicesFragment above.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InvoiceModule::class])
    abstract fun bindInvoiceFragment(): InvoiceFragment

    /**
     * The affiliate terms dialog gets no affiliate module, so it cannot use bindings declared only
     * in the affiliate fragment modules further down.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateTncDialogFragment(): AffiliateTncDialogFragment

    /**
     * ChatBotWebFragment is not given WebFragmentModule, which is installed only for WebFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindChatBotWebFragment(): ChatBotWebFragment

    /**
     * This wallet screen, the three after it and EWalletFragment further down each receive an
     * independent subcomponent with no modules, so they share nothing scoped with one another.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGratusCreditEWalletFragment(): GratusCreditEWalletFragment

    /**
     * CampaignWebFragment uses the reversed annotation order, which has no effect on the generated
     * subcomponent.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindCampaignWebFragment(): CampaignWebFragment

    /**
     * GratusDollarEWalletFragment is bound independently of the other wallet screens.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGratusDollarEWalletFragment(): GratusDollarEWalletFragment

    /**
     * TreatmentDollarEWalletFragment is bound independently of the other wallet screens.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentDollarEWalletFragment(): TreatmentDollarEWalletFragment

    /**
     * ClubPointEWalletFragment is the last of the four wallet screens bound here one by one.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindClubPointEWalletFragment(): ClubPointEWalletFragment

    /**
     * MoreMenuModule reaches MoreMenuFragment only. MorePageSelectionFragment, bound near the end,
     * installs its own MorePageSelectionModule instead.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MoreMenuModule::class])
    abstract fun bindMoreMenuFragment(): MoreMenuFragment

    /**
     * FeedbackFormFragment takes its dependencies from the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFeedbackFormFragment(): FeedbackFormFragment

    /**
     * TncFragment has no module; the affiliate and QR-code terms dialogs are separate classes with
     * separate entries.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTncFragment(): TncFragment

    /**
     * EWalletFragment is keyed on its own class only, so the four wallet screens from its
     * subpackages bound above each need their own method, even if they extend it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEWalletFragment(): EWalletFragment

    /**
     * PlaygroundFragment, like the other debug-package screens, is registered without any
     * condition, so its injector exists in every build that installs this module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPlaygroundFragment(): PlaygroundFragment

    /**
     * TreatmentListFragment is bound without TreatmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentListFragment(): TreatmentListFragment

    /**
     * LocationInfoFragment relies on parent bindings only.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindLocationInfoFragment(): LocationInfoFragment

    /**
     * The purchase-history detail screens here and below carry no module. The tab fragment that
     * lists purchases installs two modules further down, and these detail screens do not see them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistoryTreatmentDetailFragment(): PurchaseHistoryTreatmentDetailFragment

    /**
     * PurchaseHistoryProductDetailFragment is a separate key from the treatment detail screen
     * above.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistoryProductDetailFragment(): PurchaseHistoryProductDetailFragment

    /**
     * PurchaseHistoryAddAddressFragment is distinct from AddAddressFragment, which installs
     * AddAddressModule further down; this entry gets no such module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistoryAddAddressFragment(): PurchaseHistoryAddAddressFragment

    /**
     * PurchaseHistorySelectAddressFragment does not receive SelectAddressModule.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistorySelectAddressFragment(): PurchaseHistorySelectAddressFragment

    /**
     * EnlargeImageDialogFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEnlargeImageDialogFragment(): EnlargeImageDialogFragment

    /**
     * Treatment cart
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [MainActivityTreatmentCartMemberRegistrationFragmentModule::class]
    )
    /**
     * Registration is the only treatment-cart step given a module. The SMS verification, password
     * reset and personal-detail steps that follow rely on the parent component alone.
     */
    abstract fun bindTreatmentCartMemberRegistrationFragment(): TreatmentCartMemberRegistrationFragment

    /**
     * TreatmentCartSMSVerificationFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCartSMSVerificationFragment(): TreatmentCartSMSVerificationFragment

    /**
     * TreatmentCartResetPasswordFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCartResetPasswordFragment(): TreatmentCartResetPasswordFragment

    /**
     * The return type is CompletePersonalDetailFragment from the common package, so this single
     * entry serves that class wherever it is shown, whatever prefix the method name carries.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCompletePersonalDetailFragment(): CompletePersonalDetailFragment

    /**
     * Likewise, CompletePersonalDetailSMSFragment is registered once here for every use of that
     * class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCompletePersonalDetailSMSFragment(): CompletePersonalDetailSMSFragment

    /**
     * TreatmentBookingFragment gets an injector with no modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentBookingFragment(): TreatmentBookingFragment

    /**
     * CampaignCartThankYouFragment relies on parent bindings.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindCampaignCartThankYouFragment(): CampaignCartThankYouFragment

    /**
     * PaymentCancelFragment has no module, unlike PaymentFailureFragment, which installs
     * PaymentFailureModule further down.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindPaymentCancelFragment(): PaymentCancelFragment

    /**
     * Both CN account screens are registered unconditionally; nothing in this module chooses
     * between them, so whichever one is created can be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMyAccountFragmentCN(): MyAccountFragmentCN

    /**
     * MyAccountAffiliateFragmentCN is a separate key from MyAccountFragmentCN, even if one class
     * extends the other.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMyAccountAffiliateFragmentCN(): MyAccountAffiliateFragmentCN

    /**
     * Only WebFragment receives WebFragmentModule. PreviewWebFragment, CampaignWebFragment and the
     * other web screens in this class are bound without it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [WebFragmentModule::class])
    abstract fun bindWebFragment(): WebFragment

    /**
     * PreviewWebFragment takes no module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPreviewWebFragment(): PreviewWebFragment

    /**
     * SettingFragment takes no module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSettingFragment(): SettingFragment

    /**
     * NotificationSettingFragment takes no module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNotificationSettingFragment(): NotificationSettingFragment

    /**
     * WebViewDialogFragment is a separate entry from WebFragment and does not install
     * WebFragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindWebViewDialogFragment(): WebViewDialogFragment

    /**
     * Gn04Fragment is bound with no modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGn04Fragment(): Gn04Fragment

    /**
     * CancellationPolicyDialogFragment is bound with no modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCancellationPolicyDialogFragment(): CancellationPolicyDialogFragment

    /**
     * The method name starts with Cart, but the entry is keyed on
     * TreatmentBookingThankYouFragment, so that class is injected by this binding wherever it
     * appears.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCartTreatmentBookingThankYouFragment(): TreatmentBookingThankYouFragment

    /**
     * AffiliateGiftListFragmentModule applies to the list fragment only.
     * AffiliateGiftListDialogFragment, bound below, gets no module.
     */
    @ContributesAndroidInjector(modules = [AffiliateGiftListFragmentModule::class])
    @FragmentScope
    abstract fun bindAffiliateGiftListFragment(): AffiliateGiftListFragment

    /**
     * Both listed modules are installed in one subcomponent, so together they must bind each type
     * at most once; Dagger reports any clash at build time.
     */
    @ContributesAndroidInjector(modules = [AffiliateTutorialTabFragmentModule::class, AffiliateTutorialTabFragmentProviderModule::class])
    @FragmentScope
    abstract fun bindAffiliateTutorialTabFragment(): AffiliateTutorialTabFragment

    /**
     * RegionFragmentModule reaches RegionFragment and not RegionDialogFragment, which is bound
     * separately above.
     */
    @ContributesAndroidInjector(modules = [RegionFragmentModule::class])
    @FragmentScope
    abstract fun bindRegionFragment(): RegionFragment

    /**
     * Each of the affiliate screens here and in the next three methods installs a module of its
     * own. None of those modules is shared with the others through this class.
     */
    @ContributesAndroidInjector(modules = [AffiliateReferFriendFragmentModule::class])
    @FragmentScope
    abstract fun bindAffiliateReferFriendFragment(): AffiliateReferFriendFragment

    /**
     * AffiliateReferralHistoryFragmentModule is visible only inside this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [AffiliateReferralHistoryFragmentModule::class])
    @FragmentScope
    abstract fun bindAffiliateReferralHistoryFragment(): AffiliateReferralHistoryFragment

    /**
     * AffiliateRedemptionStatusFragmentModule is visible only inside this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [AffiliateRedemptionStatusFragmentModule::class])
    @FragmentScope
    abstract fun bindAffiliateRedemptionStatusFragment(): AffiliateRedemptionStatusFragment

    /**
     * AffiliateBalanceFragmentModule is visible only inside this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [AffiliateBalanceFragmentModule::class])
    @FragmentScope
    abstract fun bindAffiliateBalanceFragment(): AffiliateBalanceFragment

    /**
     * The gift-list dialog is keyed separately from AffiliateGiftListFragment and does not see its
     * module.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindAffiliateGiftListDialogFragment(): AffiliateGiftListDialogFragment

    /**
     * AffiliateGiftDetailFragment relies on parent bindings.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindAffiliateGiftDetailFragment(): AffiliateGiftDetailFragment

    /**
     * AffiliateThankYouFragment relies on parent bindings.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindAffiliateThankYouFragment(): AffiliateThankYouFragment

    /**
     * ECShopFragmentModule reaches ECShopFragment only.
     */
    @ContributesAndroidInjector(modules = [ECShopFragmentModule::class])
    @FragmentScope
    abstract fun bindECShopFragment(): ECShopFragment

    /**
     * TreatmentCampaignFragment does not receive TreatmentModule.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindTreatmentCampaignFragment(): TreatmentCampaignFragment

    @ContributesAndroidInjector(modules = [GratusPassCardsModule::class])
    @FragmentScope
    abstract fun bindGratusPassCardsFragment(): GratusPassCardsFragment

    /**
     * GratusPassModule applies to GratusPassFragment alone.
     */
    @ContributesAndroidInjector(modules = [GratusPassModule::class])
    @FragmentScope
    abstract fun bindGratusPassFragment(): GratusPassFragment

    /**
     * NewGratusPassPlanLandingModule applies to NewGratusPassPlanLandingFragment alone.
     */
    @ContributesAndroidInjector(modules = [NewGratusPassPlanLandingModule::class])
    @FragmentScope
    abstract fun bindNewGratusPassPlanLandingFragment(): NewGratusPassPlanLandingFragment

    /**
     * GratusPassMembershipFragment and NewGratusPassMembershipFragment are unrelated keys with
     * separate modules; dropping either binding makes that class fail when it asks for injection.
     */
    @ContributesAndroidInjector(modules = [GratusPassMembershipModule::class])
    @FragmentScope
    abstract fun bindGratusPassMembershipFragment(): GratusPassMembershipFragment

    /**
     * NewGratusPassMembershipModule applies to the new membership screen only.
     */
    @ContributesAndroidInjector(modules = [NewGratusPassMembershipModule::class])
    @FragmentScope
    abstract fun bindNewGratusPassMembershipFragment(): NewGratusPassMembershipFragment

    /**
     * ArticleModule is installed for ArticleFragment only.
     */
    @ContributesAndroidInjector(modules = [ArticleModule::class])
    @FragmentScope
    abstract fun bindArticleFragment(): ArticleFragment

    /**
     * UserContentMediasModule is not shared with UserContentThankYouFragment, which follows
     * without modules.
     */
    @ContributesAndroidInjector(modules = [UserContentMediasModule::class])
    @FragmentScope
    abstract fun bindUserContentMediasFragment(): UserContentMediasFragment

    /**
     * UserContentThankYouFragment relies on parent bindings.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindUserContentThankYouFragment(): UserContentThankYouFragment

    /**
     * CsFormModule is installed for CsFormFragment only.
     */
    @ContributesAndroidInjector(modules = [CsFormModule::class])
    @FragmentScope
    abstract fun bindCsFormFragment(): CsFormFragment

    /**
     * MedicalChannelV2Fragment has no module and does not receive MedicalChannelModule, which is
     * bound for the older class just below.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindMedicalChannelV2Fragment(): MedicalChannelV2Fragment

    /**
     * MedicalChannelModule reaches MedicalChannelFragment only.
     */
    @ContributesAndroidInjector(modules = [MedicalChannelModule::class])
    @FragmentScope
    abstract fun bindMedicalChannelFragment(): MedicalChannelFragment

    /**
     * This redeem-detail screen is declared apart from the other redeem screens; the position of a
     * method in the class does not affect Dagger.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindGratusClubRedeemDetailFragment(): GratusClubRedeemDetailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WishListTabFragmentModule::class, WishListTabFragmentProviderModule::class])
    abstract fun bindWishListTabFragment(): WishListTabFragment

    /**
     * The two purchase-history modules are combined in the same way as the wish-list pair above; a
     * type bound in both would fail the build.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PurchaseHistoryTabFragmentModule::class, PurchaseHistoryTabFragmentProviderModule::class])
    abstract fun bindPurchaseHistoryTabFragment(): PurchaseHistoryTabFragment

    /**
     * MyQRCodeFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMyQRCodeFragment(): MyQRCodeFragment

    /**
     * The QR-code terms dialog is a separate key from MyQRCodeFragment.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindMyQRCodeTncDialogFragment(): MyQRCodeTncDialogFragment

    /**
     * Gratus club module
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindGratusClubRedeemLoadingFragment(): GratusClubRedeemLoadingFragment

    /**
     * The redeem flow screens from the loading step through the menu are each bound without
     * modules, so any state they share must come from parent bindings or from outside Dagger.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindGratusClubRedeemAckFragment(): GratusClubRedeemAckFragment

    /**
     * GratusClubRedeemConfirmFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindGratusClubRedeemConfirmFragment(): GratusClubRedeemConfirmFragment

    /**
     * GratusClubRedeemMenuFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindGratusClubRedeemMenuFragment(): GratusClubRedeemMenuFragment

    /**
     * GratusClubMissionPresentFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindGratusClubMissionPresentFragment(): GratusClubMissionPresentFragment

    /**
     * GratusClubRedeemFragment is keyed on its own class, separately from the loading,
     * acknowledgement, confirm, menu and detail screens in its subpackages.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindGratusClubRedeemFragment(): GratusClubRedeemFragment

    /**
     * GratusClubShopModule reaches GratusClubShopFragment only.
     */
    @ContributesAndroidInjector(modules = [GratusClubShopModule::class])
    @FragmentScope
    abstract fun bindGratusClubShopFragment(): GratusClubShopFragment

    /**
     * GratusClubBenefitsModule reaches GratusClubBenefitsFragment only.
     */
    @ContributesAndroidInjector(modules = [GratusClubBenefitsModule::class])
    @FragmentScope
    abstract fun bindGratusClubBenefitsFragment(): GratusClubBenefitsFragment

    /**
     * GratusPassDollarRecordModule reaches GratusPassDollarRecordFragment only.
     */
    @ContributesAndroidInjector(modules = [GratusPassDollarRecordModule::class])
    @FragmentScope
    abstract fun bindGratusPassDollarRecordFragment(): GratusPassDollarRecordFragment

    /**
     * GratusClubHistoryModule reaches GratusClubHistoryFragment only.
     */
    @ContributesAndroidInjector(modules = [GratusClubHistoryModule::class])
    @FragmentScope
    abstract fun bindGratusClubHistoryFragment(): GratusClubHistoryFragment

    /**
     * GratusClubMyRewardModule reaches GratusClubMyRewardFragment only.
     */
    @ContributesAndroidInjector(modules = [GratusClubMyRewardModule::class])
    @FragmentScope
    abstract fun bindGratusClubMyRewardFragment(): GratusClubMyRewardFragment

    /**
     * GratusPassContactModule reaches GratusPassContactFragment only.
     */
    @ContributesAndroidInjector(modules = [GratusPassContactModule::class])
    @FragmentScope
    abstract fun bindGratusPassContactFragment(): GratusPassContactFragment

    /**
     * InboxListingFragment, from the ui package, is a different key from InboxFragment in the page
     * package, which installs InboxFragmentModule further down.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindInboxListingFragment(): InboxListingFragment

    /**
     * InboxDetailFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindInboxDetailFragment(): InboxDetailFragment

    /**
     * iConnectPASS
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindIConnectPassMainFragment(): IConnectPassMainFragment

    /**
     * The three KM4 dialogs here and below come from separate packages and are bound without
     * modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindKM4FansClubDialogFragment(): KM4FansClubDialogFragment

    /**
     * KM4QuizDialogFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindKM4QuizDialogFragment(): KM4QuizDialogFragment

    /**
     * KM4ThankYouDialogFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindKM4ThankYouDialogFragment(): KM4ThankYouDialogFragment

    /**
     * The method name mentions a delivery address list, but the key is
     * MemberProfileAddressListFragment, and MemberProfileAddressListModule is installed for that
     * class.
     */
    @ContributesAndroidInjector(modules = [MemberProfileAddressListModule::class])
    @FragmentScope
    abstract fun bindMemberDeliveryAddressListFragment(): MemberProfileAddressListFragment

    /**
     * The entry is keyed on MemberProfilePaymentListFragment, whatever the shorter method name
     * suggests.
     */
    @ContributesAndroidInjector(modules = [MemberProfilePaymentListModule::class])
    @FragmentScope
    abstract fun bindMemberPaymentListFragment(): MemberProfilePaymentListFragment

    /**
     * ReferralCenterFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindReferralCenterFragment(): ReferralCenterFragment

    /**
     * ReferralCenterGiftRedeemFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindReferralCenterGiftRedeemFragment(): ReferralCenterGiftRedeemFragment

    /**
     * AddAddressModule is visible to AddAddressFragment only, not to
     * PurchaseHistoryAddAddressFragment.
     */
    @ContributesAndroidInjector(modules = [AddAddressModule::class])
    @FragmentScope
    abstract fun bindAddAddressFragment(): AddAddressFragment

    /**
     * MemberRegistrationModule is not shared with MemberRegistrationThankYouFragment, which
     * follows without modules.
     */
    @ContributesAndroidInjector(modules = [MemberRegistrationModule::class])
    @FragmentScope
    abstract fun bindMemberRegistrationFragment(): MemberRegistrationFragment

    /**
     * MemberRegistrationThankYouFragment relies on parent bindings.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindMemberRegistrationThankYouFragment(): MemberRegistrationThankYouFragment

    /**
     * TreatmentSuggestionModule reaches TreatmentSuggestionFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TreatmentSuggestionModule::class])
    abstract fun bindTreatmentSuggestionFragment(): TreatmentSuggestionFragment

    /**
     * UnsubscribeGratusPassFormModule reaches UnsubscribeGratusPassFormFragment only.
     */
    @ContributesAndroidInjector(modules = [UnsubscribeGratusPassFormModule::class])
    @FragmentScope
    abstract fun bindUnsubscribeGratusPassFormFragment(): UnsubscribeGratusPassFormFragment

    /**
     * The key here is SubscriptionChangePlanListFragment, not a class matching the method name,
     * and ProductSubscriptionListFragmentModule is installed for that class.
     */
    @ContributesAndroidInjector(modules = [ProductSubscriptionListFragmentModule::class])
    @FragmentScope
    abstract fun bindProductSubscriptionListFragment(): SubscriptionChangePlanListFragment

    /**
     * SubscriptionChangePlanConfirmationFragment does not receive the module used by the plan list
     * above.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindSubscriptionChangePlanConfirmationFragment(): SubscriptionChangePlanConfirmationFragment

    /**
     * The entry injects SubscriptionRetentionFragment with SubscriptionRetentionModule; the method
     * name plays no part in that lookup.
     */
    @ContributesAndroidInjector(modules = [SubscriptionRetentionModule::class])
    @FragmentScope
    abstract fun bindRetentionLandingFragment(): SubscriptionRetentionFragment

    /**
     * RetentionSelectCreditCardFragmentModule is visible only to this fragment, not to the
     * retention screen above.
     */
    @ContributesAndroidInjector(modules = [RetentionSelectCreditCardFragmentModule::class])
    @FragmentScope
    abstract fun bindRetentionSelectCreditCardFragment(): RetentionSelectCreditCardFragment

    /**
     * RetentionUnsubSurveyFragment relies on parent bindings.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindRetentionUnsubSurveyFragment(): RetentionUnsubSurveyFragment

    /**
     * SubscriptionRedeemModule reaches SubscriptionRedeemFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SubscriptionRedeemModule::class])
    abstract fun bindSubscriptionRedeemFragment(): SubscriptionRedeemFragment

    /**
     * SubscriptionDetailModule reaches SubscriptionDetailFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SubscriptionDetailModule::class])
    abstract fun bindSubscriptionDetailFragment(): SubscriptionDetailFragment

    /**
     * ReviewsModule is not shared with NewReviewFragment, which follows without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ReviewsModule::class])
    abstract fun bindReviewsFragment(): ReviewsFragment

    /**
     * NewReviewFragment relies on parent bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNewReviewFragment(): NewReviewFragment

    /**
     * SearchModule and SearchContentModule, the latter at the next method, each sit in their own
     * subcomponent, so the two search screens share no scoped objects.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SearchModule::class])
    abstract fun bindSearchFragment(): SearchFragment

    /**
     * SearchContentModule reaches SearchContentFragment only.
     */
    @ContributesAndroidInjector(modules = [SearchContentModule::class])
    @FragmentScope
    abstract fun bindSearchContentFragment(): SearchContentFragment

    /**
     * SkinCvWebFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSkinCvWebFragment(): SkinCvWebFragment

    /**
     * InboxFragmentModule is installed for InboxFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InboxFragmentModule::class])
    abstract fun bindInboxFragment(): InboxFragment

    /**
     * CommunityModule is visible to CommunityFragment alone; the filter, editor-profile, post-list
     * and message-board screens below install their own modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityModule::class])
    abstract fun bindCommunityFragment(): CommunityFragment

    /**
     * CommunityFilterModule reaches CommunityFilterFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityFilterModule::class])
    abstract fun bindCommunityFilterFragment(): CommunityFilterFragment

    /**
     * CommunityEditorProfileModule reaches CommunityEditorProfileFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityEditorProfileModule::class])
    abstract fun bindCommunityEditorProfileFragment(): CommunityEditorProfileFragment

    /**
     * CommunityCommentListFragment has no module, unlike its post-list sibling.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCommunityCommentListFragment(): CommunityCommentListFragment

    /**
     * CommunityPostListModule reaches CommunityPostListFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityPostListModule::class])
    abstract fun bindCommunityPostListFragment(): CommunityPostListFragment

    /**
     * Both community message-board modules are installed in this one subcomponent, so their
     * bindings must not collide.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityMessageBoardTabFragmentModule::class, CommunityMessageBoardTabFragmentBinderModule::class])
    abstract fun bindCommunityMessageBoardTabFragment(): CommunityMessageBoardTabFragment

    /**
     * MemberProfileFragment from the page package is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMemberProfileFragment(): MemberProfileFragment


    /**
     * The injector map is looked up by the instance's exact runtime class. This binding covers
     * CustomBeldeTroMessageList itself, but not its superclass or any further subclass. A
     * subclass of any type listed here needs its own method.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCustomBeldeTroMessageList(): CustomBeldeTroMessageList

    /**
     * CustomBeldeTroConversationList follows the same exact-class lookup as the message list
     * above.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCustomBeldeTroConversationList(): CustomBeldeTroConversationList

    /**
     * MonthlySurpriseModule reaches MonthlySurpriseFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MonthlySurpriseModule::class])
    abstract fun bindMonthlySurpriseFragment(): MonthlySurpriseFragment

    /**
     * Inbody
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyWebFragment(): InbodyWebFragment

    /**
     * InbodyWebFragment and InBodyFragment differ in spelling and package and are separate keys;
     * only InBodyFragment installs InBodyModule.
     */
    @ContributesAndroidInjector(modules = [InBodyModule::class])
    @FragmentScope
    abstract fun bindInBodyFragment(): InBodyFragment

    /**
     * InBodyConnectModule is not visible to InBodyConnectPersonalInfoFragment, which installs its
     * own module next.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InBodyConnectModule::class])
    abstract fun bindInBodyConnectFragment(): InBodyConnectFragment

    /**
     * InBodyConnectPersonalInfoModule reaches InBodyConnectPersonalInfoFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InBodyConnectPersonalInfoModule::class])
    abstract fun bindInBodyConnectPersonalInfoFragment(): InBodyConnectPersonalInfoFragment

    /**
     * InBodyReportsFragment and InBodyReportFragment are separate classes with separate modules;
     * scoped objects are not shared between the list and a single report.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InBodyReportsModule::class])
    abstract fun bindInBodyReportsFragment(): InBodyReportsFragment

    /**
     * InBodyReportModule reaches InBodyReportFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InBodyReportModule::class])
    abstract fun bindInBodyReportFragment(): InBodyReportFragment

    /**
     * MemberEditProfileModule reaches MemberEditProfileFragment only.
     */
    @ContributesAndroidInjector(modules = [MemberEditProfileModule::class])
    @FragmentScope
    abstract fun bindMemberEditProfileFragment(): MemberEditProfileFragment

    /**
     * MemberEditPhoneModule reaches MemberEditPhoneFragment only.
     */
    @ContributesAndroidInjector(modules = [MemberEditPhoneModule::class])
    @FragmentScope
    abstract fun bindMemberEditPhoneFragment(): MemberEditPhoneFragment

    /**
     * The NFT screens here and below are all bound without modules, so each depends only on what
     * the parent component provides.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNFTCollectionFragment(): NFTCollectionFragment

    /**
     * NFTWalletFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNFTWalletFragment(): NFTWalletFragment

    /**
     * NFTDetailFragment is a separate key from the mission, redemption and batch detail screens
     * below.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNFTDetailFragment(): NFTDetailFragment

    /**
     * NFTMainFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNFTMainFragment(): NFTMainFragment

    /**
     * NFTDetailMissionFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNFTDetailMissionFragment(): NFTDetailMissionFragment

    /**
     * NFTDetailRedemptionFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNFTDetailRedemptionFragment(): NFTDetailRedemptionFragment

    /**
     * NFTDetailBatchFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindNFTDetailBatchFragment(): NFTDetailBatchFragment

    /**
     * SkinSnapReportChartTncFragment does not receive SkinSnapReportModule.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSkinSnapReportChartTncFragment(): SkinSnapReportChartTncFragment

    /**
     * OneClickPurchaseLandingFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindOneClickPurchaseLandingFragment(): OneClickPurchaseLandingFragment

    /**
     * GamificationLandingModule reaches GamificationLandingFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GamificationLandingModule::class])
    abstract fun bindGamificationLandingFragment(): GamificationLandingFragment

    /**
     * RewardLandingFragmentModule reaches RewardLandingFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RewardLandingFragmentModule::class])
    abstract fun bindRewardLandingFragment(): RewardLandingFragment

    /**
     * FreeTrialLandingModule reaches FreeTrialLandingFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FreeTrialLandingModule::class])
    abstract fun bindFreeTrialLandingFragment(): FreeTrialLandingFragment

    /**
     * WaitSkinSnapModule is separate from the modules for NewSkinSnapFragment and SkinSnapFragment
     * further down.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [WaitSkinSnapModule::class])
    abstract fun bindWaitSkinSnapFragment(): WaitSkinSnapFragment

    /**
     * PaymentFailureModule reaches PaymentFailureFragment only.
     */
    @ContributesAndroidInjector(modules = [PaymentFailureModule::class])
    @FragmentScope
    abstract fun bindPaymentFailureFragment(): PaymentFailureFragment

    /**
     * NewUserContentModule reaches NewUserContentFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NewUserContentModule::class])
    abstract fun bindNewUserContentFragment(): NewUserContentFragment

    /**
     * Among the treatment-zone screens, only this one and TreatmentZoneBookedFragment install
     * modules; the landing and detail screens rely on the parent component.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TreatmentZoneReservationFragmentModule::class])
    abstract fun bindTreatmentZoneReservationFragment(): TreatmentZoneReservationFragment

    /**
     * TreatmentZoneLandingFragment is bound without modules.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindTreatmentZoneLandingFragment(): TreatmentZoneLandingFragment

    /**
     * TreatmentZoneDetailFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentZoneDetailFragment(): TreatmentZoneDetailFragment

    /**
     * TreatmentZoneBookedFragmentModule is not shared with the reservation screen above.
     */
    @ContributesAndroidInjector(modules = [TreatmentZoneBookedFragmentModule::class])
    @FragmentScope
    abstract fun bindTreatmentZoneBookedFragment(): TreatmentZoneBookedFragment

    /**
     * ChatRoomRecommendationsModule reaches ChatRoomRecommendationsFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChatRoomRecommendationsModule::class])
    abstract fun bindChatRoomRecommendationsFragment(): ChatRoomRecommendationsFragment

    /**
     * The delivery-method, pay-center, payment-location and smart-locker screens each install one
     * module of their own, and none sees another's.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeliveryMethodsModule::class])
    abstract fun bindDeliveryMethodsFragment(): DeliveryMethodsFragment

    /**
     * PayCentersModule reaches PayCentersFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PayCentersModule::class])
    abstract fun bindPayCentersFragment(): PayCentersFragment

    /**
     * PaymentLocationsMapsModule reaches PaymentLocationsMapsFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PaymentLocationsMapsModule::class])
    abstract fun bindPaymentLocationsMapsFragment(): PaymentLocationsMapsFragment

    /**
     * SmartLockerLocationsModule reaches SmartLockerLocationsFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SmartLockerLocationsModule::class])
    abstract fun bindSmartLockerLocationsFragment(): SmartLockerLocationsFragment

    /**
     * BrandModule is visible to BrandFragment only, not to BrandListingFragment or to the
     * page-package BrandLandingFragment and BrandTreatmentFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BrandModule::class])
    abstract fun bindBrandFragment(): BrandFragment

    /**
     * BrandListingModule reaches BrandListingFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BrandListingModule::class])
    abstract fun bindBrandListingFragment(): BrandListingFragment

    /**
     * The InbodyBand screens here and below take no modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandMainFragment(): InbodyBandMainFragment

    /**
     * InbodyBandSettingFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandSettingFragment(): InbodyBandSettingFragment

    /**
     * InbodyBandSettingVibrationFragment is a separate key from InbodyBandSettingFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandSettingVibrationFragment(): InbodyBandSettingVibrationFragment

    /**
     * ConsultationsModule is not shared with BookConsultationFragment, which installs
     * BookConsultationModule below.
     */
    @ContributesAndroidInjector(modules = [ConsultationsModule::class])
    @FragmentScope
    abstract fun bindConsultationsFragment(): ConsultationsFragment

    /**
     * BrandLandingFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBrandLandingFragment(): BrandLandingFragment

    /**
     * BrandTreatmentFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBrandTreatmentFragment(): BrandTreatmentFragment

    /**
     * BookConsultationModule reaches BookConsultationFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BookConsultationModule::class])
    abstract fun bindBookConsultationFragment(): BookConsultationFragment

    /**
     * JtbdLandingFragmentModule reaches JtbdLandingFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [JtbdLandingFragmentModule::class])
    abstract fun bindJtbdLandingFragment(): JtbdLandingFragment

    /**
     * NewSkinSnapFragment and SkinSnapFragment are separate keys with separate modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NewSkinSnapModule::class])
    abstract fun bindNewSkinSnapFragment(): NewSkinSnapFragment

    /**
     * SkinSnapModule reaches SkinSnapFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SkinSnapModule::class])
    abstract fun bindSkinSnapFragment(): SkinSnapFragment

    /**
     * SkinSnapReportsModule and SkinSnapReportModule belong to the list and single-report screens
     * respectively.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SkinSnapReportsModule::class])
    abstract fun bindSkinSnapReportsFragment(): SkinSnapReportsFragment

    /**
     * SkinSnapReportModule reaches SkinSnapReportFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SkinSnapReportModule::class])
    abstract fun bindSkinSnapReportFragment(): SkinSnapReportFragment

    /**
     * SkinSnapReportShareFragment and SkinSnapShareDialogFragment, bound next, are different
     * classes in different packages.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSkinSnapReportShareFragment(): SkinSnapReportShareFragment

    /**
     * SkinSnapShareDialogFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSkinSnapShareDialogFragment(): SkinSnapShareDialogFragment

    /**
     * InboxEcsatListFragmentModule reaches InboxEcsatListFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InboxEcsatListFragmentModule::class])
    abstract fun bindInboxEcsatListFragment(): InboxEcsatListFragment

    /**
     * InboxSurveyThankYouFragment relies on parent bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInboxSurveyThankYouFragment(): InboxSurveyThankYouFragment

    /**
     * GrabTicketFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGrabTicketFragment(): GrabTicketFragment

    /**
     * RpaTicketFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRpaTicketFragment(): RpaTicketFragment

    /**
     * The FPS withdraw steps here and in the next two methods, plus the FPS dialog, all take no
     * modules, so any data passed between them does not come from a shared scoped binding here.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFpsWithdrawFragment(): FpsWithdrawFragment

    /**
     * FpsWithdrawAmountFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFpsWithdrawAmountFragment(): FpsWithdrawAmountFragment

    /**
     * FpsWithdrawConfirmationFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFpsWithdrawConfirmationFragment(): FpsWithdrawConfirmationFragment

    /**
     * FPSDialogFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFPSDialogFragment(): FPSDialogFragment

    /**
     * ReportForUgcFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindReportForUgcFragment(): ReportForUgcFragment

    /**
     * WebuyLandingFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindWebuyLandingFragment(): WebuyLandingFragment

    /**
     * ReportLandingFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindReportLandingFragment(): ReportLandingFragment

    /**
     * The key is AiBodySnapLandingFragment whatever the method is called; the name affects only
     * the generated class name.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AiBodySnapLandingModule::class])
    abstract fun bindAiBodySnapLandingFragment0(): AiBodySnapLandingFragment

    /**
     * AIBodySnapReportModule reaches AIBodySnapReportFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AIBodySnapReportModule::class])
    abstract fun bindAIBodySnapReportFragment(): AIBodySnapReportFragment

    /**
     * MorePageSelectionModule reaches MorePageSelectionFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MorePageSelectionModule::class])
    abstract fun bindMorePageSelectionFragment(): MorePageSelectionFragment

    /**
     * LiveStreamingLandingModule is not visible to LiveStreamingIngestFragment, which installs its
     * own module next.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LiveStreamingLandingModule::class])
    abstract fun bindLiveStreamingLandingFragment(): LiveStreamingLandingFragment

    /**
     * LiveStreamingIngestModule reaches LiveStreamingIngestFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LiveStreamingIngestModule::class])
    abstract fun bindLiveStreamingIngestFragment(): LiveStreamingIngestFragment

    /**
     * ClassPassFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindClassPassFragment(): ClassPassFragment

    /**
     * SignalRTestFragment, from the debug package, is registered unconditionally like the other
     * debug screens.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSignalRTestFragment(): SignalRTestFragment

    /**
     * ClassPassPopupFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindClassPassPopupFragment(): ClassPassPopupFragment

    /**
     * The InbodyBand demo screens from the debug package are bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandDemoDevFragment(): InbodyBandDemoDevFragment

    /**
     * InbodyBandDemoFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandDemoFragment(): InbodyBandDemoFragment

    /**
     * Despite Demo in the method name, the return type is InbodyBandPersonalDataFragment from the
     * page package, so that class is injected by this entry.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandDemoPersonalDataFragment(): InbodyBandPersonalDataFragment

    /**
     * InbodyResultDemoFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyResultDemoFragment(): InbodyResultDemoFragment

    /**
     * ClassPassReferralRecordPopupFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindClassPassReferralRecordPopupFragment(): ClassPassReferralRecordPopupFragment

    /**
     * The method name is spelled differently from the class, but the map key is
     * ClassPassMembershipFragment, as declared.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindClassPasMembershipsFragment(): ClassPassMembershipFragment

    /**
     * The personalized-offer screen, its part dialog and its confirm screen each install their own
     * module, so none of them shares scoped objects with another.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PersonalizedOfferModule::class])
    abstract fun bindPersonalizedOfferFragment(): PersonalizedOfferFragment

    /**
     * PersonalizedOfferPartDialogModule reaches PersonalizedOfferPartDialogFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PersonalizedOfferPartDialogModule::class])
    abstract fun bindPersonalizedOfferPartDialogFragment(): PersonalizedOfferPartDialogFragment

    /**
     * PersonalizedOfferConfirmModule reaches PersonalizedOfferConfirmFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PersonalizedOfferConfirmModule::class])
    abstract fun bindPersonalizedOfferConfirmFragment(): PersonalizedOfferConfirmFragment

    /**
     * The unlock dialog takes none of the personalized-offer modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindUnlockPersonalizedOfferDialogFragment(): UnlockPersonalizedOfferDialogFragment

    /**
     * TreatmentOptionsModule reaches TreatmentOptionsFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TreatmentOptionsModule::class])
    abstract fun bindTreatmentOptionsFragment(): TreatmentOptionsFragment

    /**
     * MyFollowingChannelModule reaches MyFollowingChannelFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MyFollowingChannelModule::class])
    abstract fun bindMyFollowingChannelFragment(): MyFollowingChannelFragment

    /**
     * GroupBuyInstructionModule and GroupBuyPodModule, the latter at the next method, are
     * installed in separate subcomponents.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupBuyInstructionModule::class])
    abstract fun bindGroupBuyInstructionFragment(): GroupBuyInstructionFragment

    /**
     * GroupBuyPodModule reaches GroupBuyPodFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupBuyPodModule::class])
    abstract fun bindGroupBuyPodFragment(): GroupBuyPodFragment

    /**
     * PresentFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPresentFragment(): PresentFragment

    /**
     * TreatmentBeforeAfterFragmentModule reaches TreatmentBeforeAfterFragment only.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TreatmentBeforeAfterFragmentModule::class])
    abstract fun bindTreatmentBeforeAfterFragment(): TreatmentBeforeAfterFragment

    /**
     * TreatmentFreeTrialFormWebFragment is bound without modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentFreeTrialFormWebFragment(): TreatmentFreeTrialFormWebFragment

    /**
     * The method name speaks of a different landing screen, but the entry is keyed on
     * TechnologyLandingFragment and installs TechnologyLandingModule for it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TechnologyLandingModule::class])
    abstract fun bindTrendingNowLandingFragment(): TechnologyLandingFragment

}
