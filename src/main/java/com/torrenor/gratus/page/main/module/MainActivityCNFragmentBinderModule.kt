/*
 * Registers an injector with Dagger's Android extension for each fragment and dialog fragment
 * listed, so each can receive dependencies when it asks to be injected. At compile time, each
 * abstract method becomes a generated subcomponent. That subcomponent carries FragmentScope and
 * sees the parent component's graph plus the modules named in its annotation. Its factory goes
 * into a map keyed by the method's return type. At run time the dispatching injector looks up the
 * fragment's class in that map, builds a new subcomponent, fills the fragment's injected members
 * and keeps nothing. Nothing here is called directly; the module takes effect only in a component
 * that includes it.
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
import com.torrenor.gratus.page.enlargeimagedialog.EnlargeImageDialogFragment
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
import com.torrenor.gratus.page.main.fragment.AnimationDialogFragment
import com.torrenor.gratus.page.main.fragment.CNGratusDownDialogFragment
import com.torrenor.gratus.page.main.fragment.RegionDialogFragment
import com.torrenor.gratus.page.main.fragment.TutorialDialogFragment
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment
import com.torrenor.gratus.page.myaccount.fragment.MyAccountAffiliateFragmentCN
import com.torrenor.gratus.page.myaccount.fragment.MyAccountFragmentCN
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
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment
import com.torrenor.gratus.page.payment.module.MainActivityTreatmentCartMemberRegistrationFragmentModule
import com.torrenor.gratus.page.report.fragment.InbodyWebFragment
import com.torrenor.gratus.page.report.fragment.ReportLandingFragment
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment
import com.torrenor.gratus.page.reward.fragment.RewardLandingFragment
import com.torrenor.gratus.page.reward.module.RewardLandingFragmentModule
import com.torrenor.gratus.page.setting.fragment.FeedbackFormFragment
import com.torrenor.gratus.page.setting.fragment.RegionFragment
import com.torrenor.gratus.page.setting.fragment.SettingFragment
import com.torrenor.gratus.page.setting.module.RegionFragmentModule
import com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment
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
import com.torrenor.gratus.ui.community.CommunityFragment
import com.torrenor.gratus.ui.community.CommunityModule
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileModule
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment
import com.torrenor.gratus.ui.communityfilter.CommunityFilterModule
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListModule
import com.torrenor.gratus.ui.explore.ExploreFragment
import com.torrenor.gratus.ui.explore.ExploreModule
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionModule
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodModule
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.home.HomeModule
import com.torrenor.gratus.ui.inbox.InboxListingFragment
import com.torrenor.gratus.ui.invoice.InvoiceFragment
import com.torrenor.gratus.ui.invoice.InvoiceModule
import com.torrenor.gratus.ui.invoices.InvoicesFragment
import com.torrenor.gratus.ui.invoices.InvoicesModule
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneModule
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileModule
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationModule
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionModule
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapModule
import com.torrenor.gratus.ui.pdf.PdfFragment
import com.torrenor.gratus.ui.search.SearchFragment
import com.torrenor.gratus.ui.search.SearchModule
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment
import com.torrenor.gratus.ui.skinsnap.SkinSnapModule
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportModule
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsModule
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment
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
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class stays abstract and is never instantiated, because Dagger reads only the annotated
 * method signatures. To add a fragment, add one more abstract method with the same two
 * annotations. The order of methods has no effect on the resulting map. If two such methods in one
 * component graph return the same class, they produce two entries for one map key, and Dagger
 * rejects that at compile time.
 */
@Module
abstract class MainActivityCNFragmentBinderModule {

    /**
     * Both modules are merged into this single subcomponent, so a type bound in each of them is a
     * duplicate binding and fails the build. A FragmentScope binding from either module is created
     * once per injected CommunityMessageBoardTabFragment instance. It is then shared by everything
     * that instance's subcomponent supplies.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(CommunityMessageBoardTabFragmentModule::class), (CommunityMessageBoardTabFragmentBinderModule::class)])
    abstract fun bindCommunityMessageBoardTabFragment(): CommunityMessageBoardTabFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBrandLandingFragment(): BrandLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindBrandTreatmentFragment(): BrandTreatmentFragment

    /**
     * The parentheses around TransitionFragmentModule::class only group the expression. The array
     * means the same as the unparenthesised form used in several bindings further down.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(TransitionFragmentModule::class)])
    abstract fun bindTransitionFragment(): TransitionFragment

    /**
     * Lookup works like this. When a TreatmentFragment instance is injected, its runtime class
     * name is the key, the matching factory builds a subcomponent that includes TreatmentModule,
     * the fragment's members are filled, and the subcomponent is not kept. The key is the exact
     * class, so a subclass of TreatmentFragment that is not listed here finds no factory, and the
     * injector throws IllegalArgumentException.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TreatmentModule::class])
    abstract fun bindTreatmentFragment(): TreatmentFragment

    /**
     * MyAccountFragmentCN and MyAccountAffiliateFragmentCN below are separate keys. Injecting one
     * never uses the other's subcomponent, even if they share a base class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMyAccountFragmentCN(): MyAccountFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMyAccountAffiliateFragmentCN(): MyAccountAffiliateFragmentCN

    /**
     * ECShopFragmentModule is installed only in this fragment's subcomponent. Its bindings are
     * therefore visible to ECShopFragment and to no other entry in this class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(ECShopFragmentModule::class)])
    abstract fun bindECShopFragment(): ECShopFragment

    /**
     * WebFragmentModule reaches only WebFragment. The other web fragments that follow list no
     * module and cannot use its bindings, even if they extend WebFragment, because each key gets
     * its own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(WebFragmentModule::class)])
    abstract fun bindWebFragment(): WebFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCampaignWebFragment(): CampaignWebFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSkinCvWebFragment(): SkinCvWebFragment


    /**
     * The lookup uses only InbodyWebFragment's own class. A base class it may share with the other
     * web fragments does not change which factory is chosen.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyWebFragment(): InbodyWebFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindChatBotWebFragment(): ChatBotWebFragment

    /**
     * RegionFragment gets RegionFragmentModule. RegionDialogFragment, bound further down, is a
     * different key with no module, so nothing from RegionFragmentModule reaches the dialog
     * through this class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(RegionFragmentModule::class)])
    abstract fun bindRegionFragment(): RegionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSettingFragment(): SettingFragment

    /**
     * A FragmentScope object from HomeModule belongs to one injected HomeFragment instance. A new
     * HomeFragment instance, for example one the system recreates, builds a fresh subcomponent
     * when it is injected and gets fresh scoped objects rather than the previous ones.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(HomeModule::class)])
    abstract fun bindHomeFragment(): HomeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(MorePageSelectionModule::class)])
    abstract fun bindMorePageSelectionFragment(): MorePageSelectionFragment

    /**
     * ExploreModule, like every module listed in this class, can depend on anything the parent
     * component provides, because the generated subcomponent is a child of the component that
     * installs this module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(ExploreModule::class)])
    abstract fun bindExploreFragment(): ExploreFragment

    /**
     * GroupBuyPodFragment and GroupBuyInstructionFragment below each get their own module and
     * subcomponent. A FragmentScope value is never shared between them through these bindings;
     * data both need must be bound in the parent graph instead.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(GroupBuyPodModule::class)])
    abstract fun bindGroupBuyPodFragment(): GroupBuyPodFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(GroupBuyInstructionModule::class)])
    abstract fun bindGroupBuyInstructionFragment(): GroupBuyInstructionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(JtbdLandingFragmentModule::class)])
    abstract fun bindJtbdLandingFragment(): JtbdLandingFragment

    /**
     * The method name differs from the returned type. Dagger keys the entry by the return type,
     * TechnologyLandingFragment, and uses the method name only to name the generated subcomponent,
     * so a rename alters no lookup.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(TechnologyLandingModule::class)])
    abstract fun bindTrendingNowLandingFragment(): TechnologyLandingFragment

    /**
     * The entry is keyed by SubscriptionRetentionFragment, whatever the method is called.
     * RetentionSelectCreditCardFragment and RetentionUnsubSurveyFragment further down are separate
     * keys with their own subcomponents.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(SubscriptionRetentionModule::class)])
    abstract fun bindRetentionLandingFragment(): SubscriptionRetentionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindReportLandingFragment(): ReportLandingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(SearchModule::class)])
    abstract fun bindSearchFragment(): SearchFragment

    /**
     * NewSkinSnapFragment, WaitSkinSnapFragment and SkinSnapFragment each have a separate module
     * and subcomponent. Scoped objects created for one of them are not visible to the others, so
     * any state carried across these screens must live in the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(NewSkinSnapModule::class)])
    abstract fun bindNewSkinSnapFragment(): NewSkinSnapFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(WaitSkinSnapModule::class)])
    abstract fun bindWaitSkinSnapFragment(): WaitSkinSnapFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(SkinSnapModule::class)])
    abstract fun bindSkinSnapFragment(): SkinSnapFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSkinSnapShareDialogFragment(): SkinSnapShareDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSkinSnapReportShareFragment(): SkinSnapReportShareFragment
    /**
     * SkinSnapReportFragment and SkinSnapReportsFragment, which follows, are different keys.
     * SkinSnapReportModule is installed only for the first and SkinSnapReportsModule only for the
     * second.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(SkinSnapReportModule::class)])
    abstract fun bindSkinSnapReportFragment(): SkinSnapReportFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(SkinSnapReportsModule::class)])
    abstract fun bindSkinSnapReportsFragment(): SkinSnapReportsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFeedbackFormFragment(): FeedbackFormFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPdfFragment(): PdfFragment

    /**
     * TreatmentOptionsModule is installed only in the subcomponent built for
     * TreatmentOptionsFragment. Of the treatment screens, TreatmentFragment gets TreatmentModule,
     * and TreatmentZoneLandingFragment and TreatmentZoneDetailFragment list no module at all.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(TreatmentOptionsModule::class)])
    abstract fun bindTreatmentOptionsFragment(): TreatmentOptionsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentZoneLandingFragment(): TreatmentZoneLandingFragment

    /**
     * The reservation and booked fragments each get their own module. A FragmentScope binding made
     * for a reservation is not reused by the booked screen unless it is passed along some other
     * way.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(TreatmentZoneReservationFragmentModule::class)])
    abstract fun bindTreatmentZoneReservationFragment(): TreatmentZoneReservationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(TreatmentZoneBookedFragmentModule::class)])
    abstract fun bindTreatmentZoneBookedFragment(): TreatmentZoneBookedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentZoneDetailFragment(): TreatmentZoneDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistorySelectAddressFragment(): PurchaseHistorySelectAddressFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistoryAddAddressFragment(): PurchaseHistoryAddAddressFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateFragment(): AffiliateFragment

    /**
     * Each affiliate fragment with a module gets its own subcomponent. Balance, refer-friend,
     * referral-history, gift-list and redemption-status bindings stay apart from one another and
     * from the affiliate fragments that list no module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(AffiliateBalanceFragmentModule::class)])
    abstract fun bindAffiliateBalanceFragment(): AffiliateBalanceFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(AffiliateReferFriendFragmentModule::class)])
    abstract fun bindAffiliateReferFriendFragment(): AffiliateReferFriendFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(AffiliateReferralHistoryFragmentModule::class)])
    abstract fun bindAffiliateReferralHistoryFragment(): AffiliateReferralHistoryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(AffiliateGiftListFragmentModule::class)])
    abstract fun bindAffiliateGiftListFragment(): AffiliateGiftListFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(AffiliateRedemptionStatusFragmentModule::class)])
    abstract fun bindAffiliateRedemptionStatusFragment(): AffiliateRedemptionStatusFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateGiftListDialogFragment(): AffiliateGiftListDialogFragment

    /**
     * RetentionSelectCreditCardFragmentModule applies only to this fragment. The other retention
     * screens in this class cannot inject what it provides.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(RetentionSelectCreditCardFragmentModule::class)])
    abstract fun bindRetentionSelectCreditCardFragment(): RetentionSelectCreditCardFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateGiftDetailFragment(): AffiliateGiftDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateCartFragment(): AffiliateCartFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateThankYouFragment(): AffiliateThankYouFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAffiliateTncDialogFragment(): AffiliateTncDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(TreatmentBeforeAfterFragmentModule::class)])
    abstract fun bindTreatmentBeforeAfterFragment(): TreatmentBeforeAfterFragment

    /**
     * The returned type, CompletePersonalDetailFragment, is the key; the method name plays no part
     * in the lookup. The same holds for CompletePersonalDetailSMSFragment a few entries below.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCompletePersonalDetailFragment(): CompletePersonalDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInboxDetailFragment(): InboxDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCompletePersonalDetailSMSFragment(): CompletePersonalDetailSMSFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCampaignFragment(): TreatmentCampaignFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentBookingFragment(): TreatmentBookingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGn04Fragment(): Gn04Fragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCancellationPolicyDialogFragment(): CancellationPolicyDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindWebViewDialogFragment(): WebViewDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMemberRegistrationThankYouFragment(): MemberRegistrationThankYouFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRegionDialogFragment(): RegionDialogFragment

    /**
     * CNGratusDownDialogFragment is injected like any other entry here. If it is shown before the
     * component that installs this module exists, there is no injector for it to use.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCNGratusDownDialogFragment(): CNGratusDownDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMemberProfileFragment(): MemberProfileFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistoryProductDetailFragment(): PurchaseHistoryProductDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPurchaseHistoryTreatmentDetailFragment(): PurchaseHistoryTreatmentDetailFragment

    /**
     * Both modules are merged into one subcomponent for PurchaseHistoryTabFragment, so the two
     * must not bind the same type. The same pattern follows for WishListTabFragment and
     * AffiliateTutorialTabFragment, each with its own pair of modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(PurchaseHistoryTabFragmentModule::class), (PurchaseHistoryTabFragmentProviderModule::class)])
    abstract fun bindPurchaseHistoryTabFragment(): PurchaseHistoryTabFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(WishListTabFragmentModule::class), (WishListTabFragmentProviderModule::class)])
    abstract fun bindWishListTabFragment(): WishListTabFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentListFragment(): TreatmentListFragment

    /**
     * This entry writes the module reference without parentheses, which means the same as the
     * parenthesised form above. Its bindings reach only TreatmentCartMemberRegistrationFragment.
     * The reset-password and SMS-verification cart fragments that follow list no module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MainActivityTreatmentCartMemberRegistrationFragmentModule::class])
    abstract fun bindTreatmentCartMemberRegistrationFragment(): TreatmentCartMemberRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCartResetPasswordFragment(): TreatmentCartResetPasswordFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentCartSMSVerificationFragment(): TreatmentCartSMSVerificationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTncFragment(): TncFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTutorialDialogFragment(): TutorialDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(AffiliateTutorialTabFragmentModule::class), (AffiliateTutorialTabFragmentProviderModule::class)])
    abstract fun bindAffiliateTutorialTabFragment(): AffiliateTutorialTabFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(RewardLandingFragmentModule::class)])
    abstract fun bindRewardLandingFragment(): RewardLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRetentionUnsubSurveyFragment(): RetentionUnsubSurveyFragment

    /**
     * InboxListingFragment lists no module. InboxFragment and InboxEcsatListFragment further down
     * each carry their own, so what those modules bind is unavailable here.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInboxListingFragment(): InboxListingFragment

    /**
     * InvoiceFragment and InvoicesFragment, which follows, are separate keys with separate
     * modules. Their subcomponents share nothing except the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(InvoiceModule::class)])
    abstract fun bindInvoiceFragment(): InvoiceFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InvoicesModule::class])
    abstract fun bindInvoicesFragment(): InvoicesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(MemberRegistrationModule::class)])
    abstract fun bindMemberRegistrationFragment(): MemberRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSimplifyLoginRegistrationFragment(): SimplifyLoginRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(MemberEditProfileModule::class)])
    abstract fun bindMemberEditProfileFragment(): MemberEditProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(MemberEditPhoneModule::class)])
    abstract fun bindMemberEditPhoneFragment(): MemberEditPhoneFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInboxSurveyThankYouFragment(): InboxSurveyThankYouFragment

    /**
     * These debug-package fragments are registered with no build-type condition in this class.
     * Wherever this module is installed, they can be injected like any other entry.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDeepLinkDebugFragment(): DeepLinkDebugFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandMainFragment(): InbodyBandMainFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandSettingFragment(): InbodyBandSettingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandSettingVibrationFragment(): InbodyBandSettingVibrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandDemoDevFragment(): InbodyBandDemoDevFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandDemoFragment(): InbodyBandDemoFragment

    /**
     * The key is InbodyBandPersonalDataFragment, the returned type; the demo-style method name is
     * used only for the generated subcomponent's name.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyBandDemoPersonalDataFragment(): InbodyBandPersonalDataFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInbodyResultDemoFragment(): InbodyResultDemoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCommonDialogTestFragment(): CommonDialogTestFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAnimationDialogFragment(): AnimationDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InboxFragmentModule::class])
    abstract fun bindInboxFragment(): InboxFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InboxEcsatListFragmentModule::class])
    abstract fun bindInboxEcsatListFragment(): InboxEcsatListFragment

    /**
     * The community fragments each get their own module and subcomponent. Filter choices or post
     * lists kept in FragmentScope objects do not pass between these screens through injection.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityModule::class])
    abstract fun bindCommunityFragment(): CommunityFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityFilterModule::class])
    abstract fun bindCommunityFilterFragment(): CommunityFilterFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityEditorProfileModule::class])
    abstract fun bindCommunityEditorProfileFragment(): CommunityEditorProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityPostListModule::class])
    abstract fun bindCommunityPostListFragment(): CommunityPostListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindEnlargeImageDialogFragment(): EnlargeImageDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(TreatmentSuggestionModule::class)])
    abstract fun bindTreatmentSuggestionFragment(): TreatmentSuggestionFragment

    /**
     * This fragment lists no module. Removing any entry from this class leaves the build intact
     * but makes that fragment's injection throw IllegalArgumentException at run time, because no
     * factory is found for its class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTreatmentFreeTrialFormWebFragment(): TreatmentFreeTrialFormWebFragment

}
