/*
 * Registers, for dagger.android, each fragment and dialog fragment that can be injected through
 * the component this module is installed in. The annotation processor reads every abstract method
 * and generates a subcomponent for the returned class. It installs the modules named in the
 * annotation, applies FragmentScope, and adds a factory to the injector map keyed by that class.
 * When a fragment requests injection, the map is looked up by its runtime class, a fresh
 * subcomponent is built, and the fragment's @Inject members are filled from it and from everything
 * the parent graph exposes. The methods are never called and share no state, so only the return
 * types and annotations matter.
 */
package com.torrenor.gratus.page.payment.module

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.fragment.CampaignPaymentWebFragmentCN
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.module.WebFragmentModule
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.enlargeimagedialog.EnlargeImageDialogFragment
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment
import com.torrenor.gratus.page.myaccount.module.RetentionSelectCreditCardFragmentModule
import com.torrenor.gratus.page.payment.fragment.CampaignCartConfirmFragmentCN
import com.torrenor.gratus.page.payment.fragment.CampaignCartFragmentCN
import com.torrenor.gratus.page.payment.fragment.CampaignCartSelectDeliveryMethodFragmentCN
import com.torrenor.gratus.page.payment.fragment.CampaignCartSelectPaymentMethodFragmentCN
import com.torrenor.gratus.page.payment.fragment.CampaignCartThankYouFragment
import com.torrenor.gratus.page.payment.fragment.EdmTreatmentCartFragment
import com.torrenor.gratus.page.payment.fragment.EdmTreatmentThankYouFragment
import com.torrenor.gratus.page.payment.fragment.PaymentAddAddressFragmentCN
import com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN
import com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN
import com.torrenor.gratus.page.payment.fragment.ProductCartFailFragment
import com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN
import com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN
import com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN
import com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment
import com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragmentCN
import com.torrenor.gratus.page.payment.fragment.SubscriptionCartThankYouFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartConfirmFragmentCN
import com.torrenor.gratus.page.payment.fragment.TreatmentCartFragmentCN
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSelectPaymentMethodFragmentCN
import com.torrenor.gratus.page.payment.view.EdmBookingTimeDialogFragment
import com.torrenor.gratus.page.payment.view.dialogfragment.ApplyCodeDialogFragment
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentListFragment
import com.torrenor.gratus.ui.addaddress.AddAddressFragment
import com.torrenor.gratus.ui.addaddress.AddAddressModule
import com.torrenor.gratus.ui.booking.BookingFragment
import com.torrenor.gratus.ui.booking.BookingModule
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsFragment
import com.torrenor.gratus.ui.bookingtimelots.BookingTimeslotsModule
import com.torrenor.gratus.ui.cart.CartFragment
import com.torrenor.gratus.ui.cart.CartFragmentModule
import com.torrenor.gratus.ui.cart.CartModule
import com.torrenor.gratus.ui.cartrecommendation.CartRecommendationFragment
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroConversationList
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList
import com.torrenor.gratus.ui.community.CommunityFragment
import com.torrenor.gratus.ui.community.CommunityModule
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment
import com.torrenor.gratus.ui.communityfilter.CommunityFilterModule
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListModule
import com.torrenor.gratus.ui.confirm.ConfirmFragment
import com.torrenor.gratus.ui.confirm.ConfirmModule
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsModule
import com.torrenor.gratus.ui.fpsdialog.FPSDialogFragment
import com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment
import com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment
import com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment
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
import com.torrenor.gratus.ui.gratuspass.GratusPassFragment
import com.torrenor.gratus.ui.gratuspass.GratusPassModule
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsModule
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipModule
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionModule
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodModule
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouModule
import com.torrenor.gratus.ui.iconnectpassmain.IConnectPassMainFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationModule
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipModule
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingFragment
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingModule
import com.torrenor.gratus.ui.newreview.NewReviewFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapFragment
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapModule
import com.torrenor.gratus.ui.oneclickpurchase.OneClickPurchaseLandingFragment
import com.torrenor.gratus.ui.paycenters.PayCentersFragment
import com.torrenor.gratus.ui.paycenters.PayCentersModule
import com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureModule
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsFragment
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsModule
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsFragment
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsModule
import com.torrenor.gratus.ui.paymentweb.PaymentWebFragment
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
import com.torrenor.gratus.ui.reviews.ReviewsFragment
import com.torrenor.gratus.ui.reviews.ReviewsModule
import com.torrenor.gratus.ui.rpaticket.RpaTicketFragment
import com.torrenor.gratus.ui.selectaddress.SelectAddressFragment
import com.torrenor.gratus.ui.selectaddress.SelectAddressModule
import com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment
import com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationModule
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
import com.torrenor.gratus.ui.treatment.TreatmentFragment
import com.torrenor.gratus.ui.treatment.TreatmentModule
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsModule
import com.torrenor.gratus.ui.twostepcart.TwoStepCartFragment
import com.torrenor.gratus.ui.twostepcart.TwoStepCartModule
import com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmFragment
import com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmModule
import com.torrenor.gratus.ui.unlockpersonalizedoffer.UnlockPersonalizedOfferDialogFragment
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapModule
import com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract, so Dagger only reads its method signatures and never creates an instance.
 * It takes effect only where a component or subcomponent lists it among its modules. The generated
 * subcomponents then become children of that component and can use anything it provides.
 */
@Module
abstract class CartActivityFragmentBinderModule {
    /**
     * Every entry follows this pattern. The return type is the map key, and the method name only
     * has to be unique within this class. ProductModule is installed only into ProductFragment's
     * generated subcomponent, so its bindings cannot be seen by any other class bound here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductModule::class])
    @Suppress("unused")
    abstract fun bindProductFragment(): ProductFragment

    /**
     * FragmentScope on the method applies to the generated subcomponent. A binding in
     * SkinSnapModule with the same scope is created once per subcomponent, and each injection
     * builds a new subcomponent. Two SkinSnapFragment instances alive at the same time therefore
     * each hold their own copy.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SkinSnapModule::class])
    @Suppress("unused")
    abstract fun bindSkinSnapFragment(): SkinSnapFragment

    /**
     * Bindings in a listed module may be unscoped or FragmentScope. If TreatmentModule declared a
     * binding with any other scope annotation, Dagger would reject this generated subcomponent
     * when compiling.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TreatmentModule::class])
    @Suppress("unused")
    abstract fun bindTreatmentFragment(): TreatmentFragment

    /**
     * SkinSnapReportFragment and SkinSnapReportsFragment, bound further down, are separate keys
     * with separate modules. Nothing SkinSnapReportModule provides reaches the other class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SkinSnapReportModule::class])
    @Suppress("unused")
    abstract fun bindSkinSnapReportFragment(): SkinSnapReportFragment

    /**
     * If ReviewsModule needs a type it does not provide, Dagger resolves it from the parent
     * component. A missing dependency is reported when Dagger compiles the component that includes
     * this module, not at this declaration.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ReviewsModule::class])
    @Suppress("unused")
    abstract fun bindReviewsFragment(): ReviewsFragment

    /**
     * Moving this entry into the binder module of a different component changes which parent graph
     * GratusClubBenefitsModule draws its unresolved dependencies from.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GratusClubBenefitsModule::class])
    @Suppress("unused")
    abstract fun bindGratusClubBenefitsFragment(): GratusClubBenefitsFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindShopProfileFragment(): ShopProfileFragment

    /**
     * The offer fragment, its part dialog and its confirm fragment each get a separate
     * subcomponent. A FragmentScope object in one is never the same instance as in another, so
     * anything they share must be bound in the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PersonalizedOfferModule::class])
    @Suppress("unused")
    abstract fun bindPersonalizedOfferFragment(): PersonalizedOfferFragment

    /**
     * Dialog fragments go into the same class-keyed map as ordinary fragments.
     * PersonalizedOfferPartDialogFragment is therefore injected exactly like the screens above.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PersonalizedOfferPartDialogModule::class])
    @Suppress("unused")
    abstract fun bindPersonalizedOfferPartDialogFragment(): PersonalizedOfferPartDialogFragment

    /**
     * Unlike the part dialog just above, this dialog installs no module, so nothing from
     * PersonalizedOfferPartDialogModule is available to it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindUnlockPersonalizedOfferDialogFragment(): UnlockPersonalizedOfferDialogFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PersonalizedOfferConfirmModule::class])
    @Suppress("unused")
    abstract fun bindPersonalizedOfferConfirmFragment(): PersonalizedOfferConfirmFragment

    /**
     * The smart locker, pay center and payment location map screens each install their own module.
     * The order of declarations in this class has no effect on generation or lookup.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SmartLockerLocationsModule::class])
    @Suppress("unused")
    abstract fun bindSmartLockerLocationsFragment(): SmartLockerLocationsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PayCentersModule::class])
    @Suppress("unused")
    abstract fun bindPayCentersFragment(): PayCentersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PaymentLocationsMapsModule::class])
    @Suppress("unused")
    abstract fun bindPaymentLocationsMapsFragment(): PaymentLocationsMapsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GratusClubHistoryModule::class])
    @Suppress("unused")
    abstract fun bindGratusClubHistoryFragment(): GratusClubHistoryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GratusClubMyRewardModule::class])
    @Suppress("unused")
    abstract fun bindGratusClubMyRewardFragment(): GratusClubMyRewardFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GratusPassCardsModule::class])
    @Suppress("unused")
    abstract fun bindGratusPassCardsFragment(): GratusPassCardsFragment

    /**
     * BookingFragment and BookingTimeslotsFragment get independent subcomponents through this
     * class. A FragmentScope object from BookingModule is not provided to the timeslots screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BookingModule::class])
    @Suppress("unused")
    abstract fun bindBookingFragment(): BookingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [BookingTimeslotsModule::class])
    @Suppress("unused")
    abstract fun bindBookingTimeslotsFragment(): BookingTimeslotsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SkinSnapReportsModule::class])
    @Suppress("unused")
    abstract fun bindSkinSnapReportsFragment(): SkinSnapReportsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NewSkinSnapModule::class])
    @Suppress("unused")
    abstract fun bindNewSkinSnapFragment(): NewSkinSnapFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WaitSkinSnapModule::class])
    @Suppress("unused")
    abstract fun bindWaitSkinSnapFragment(): WaitSkinSnapFragment

    /**
     * GratusPassFragment, GratusPassMembershipFragment and NewGratusPassMembershipFragment are
     * separate keys, each with its own module. Changing one module leaves the other two
     * subcomponents untouched.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GratusPassModule::class])
    @Suppress("unused")
    abstract fun bindGratusPassFragment(): GratusPassFragment

    /**
     * TreatmentListFragment comes from the page package rather than the ui package. It is bound
     * with no module, unlike TreatmentFragment above.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTreatmentListFragment(): TreatmentListFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TreatmentOptionsModule::class])
    @Suppress("unused")
    abstract fun bindTreatmentOptionsFragment(): TreatmentOptionsFragment

    /**
     * PaymentMethodsModule applies only to PaymentMethodsFragment. None of the
     * select-payment-method classes further down install it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PaymentMethodsModule::class])
    @Suppress("unused")
    abstract fun bindPaymentMethodsFragment(): PaymentMethodsFragment

    /**
     * Both modules are installed into one subcomponent, and their bindings merge. If they bind the
     * same type with the same qualifier, Dagger reports a duplicate binding at compile time. Their
     * order in the array does not matter.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CartModule::class, CartFragmentModule::class])
    @Suppress("unused")
    abstract fun bindCartFragment(): CartFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubShopFragment(): GratusClubShopFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityModule::class])
    @Suppress("unused")
    abstract fun bindCommunityFragment(): CommunityFragment

    /**
     * DeliveryMethodsModule is installed only here. The select-delivery-method classes further
     * down have bare entries.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [DeliveryMethodsModule::class])
    @Suppress("unused")
    abstract fun bindDeliveryMethodsFragment(): DeliveryMethodsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityPostListModule::class])
    @Suppress("unused")
    abstract fun bindCommunityPostListFragment(): CommunityPostListFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityFilterModule::class])
    @Suppress("unused")
    abstract fun bindCommunityFilterFragment(): CommunityFilterFragment

    /**
     * AddAddressFragment and SelectAddressFragment are distinct keys from
     * PaymentAddAddressFragmentCN and PaymentSelectAddressFragmentCN near the end. Those two have
     * no module, so AddAddressModule and SelectAddressModule reach only these two.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AddAddressModule::class])
    @Suppress("unused")
    abstract fun bindAddAddressFragment(): AddAddressFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SelectAddressModule::class])
    @Suppress("unused")
    abstract fun bindSelectAddressFragment(): SelectAddressFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ConfirmModule::class])
    @Suppress("unused")
    abstract fun bindConfirmFragment(): ConfirmFragment

    /**
     * TreatmentBookingFragment has no module. Its dependencies are limited to the parent graph and
     * constructor-injectable classes.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTreatmentBookingFragment(): TreatmentBookingFragment

    /**
     * This module class has no import, so Kotlin resolves it from this same package. It is
     * installed only for TreatmentCartMemberRegistrationFragment, not for the SMS or reset screens
     * below.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MainActivityTreatmentCartMemberRegistrationFragmentModule::class])
    @Suppress("unused")
    abstract fun bindTreatmentCartMemberRegistrationFragment(): TreatmentCartMemberRegistrationFragment

    /**
     * The SMS verification and reset password fragments install no module. Whatever the
     * registration fragment receives from its module is not available to them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTreatmentCartSMSVerificationFragment(): TreatmentCartSMSVerificationFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTreatmentCartResetPasswordFragment(): TreatmentCartResetPasswordFragment

    /**
     * The method name does not match the returned class. Dagger keys only on the return type, so
     * this entry registers TreatmentBookingThankYouFragment, and renaming the method changes
     * nothing.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCartTreatmentBookingThankYouFragment(): TreatmentBookingThankYouFragment

    /**
     * Every class with the CN suffix in this file, from here to the address screens at the end, is
     * bound without a module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindProductCartConfirmFragmentCN(): ProductCartConfirmFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindProductCartFragmentCN(): ProductCartFragmentCN

    /**
     * The terms, PDF and preview screens are bare entries. Each needs its exact class here to be
     * injected, even if it shares a base class with another bound screen.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTncFragment(): TncFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindPdfFragment(): PdfFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindPreviewWebFragment(): PreviewWebFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCampaignWebFragment(): CampaignWebFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindOneClickPurchaseLandingFragment(): OneClickPurchaseLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindPaymentWebFragment(): PaymentWebFragment

    /**
     * GamificationLandingModule is installed only into this subcomponent. No other gamification
     * class is bound here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GamificationLandingModule::class])
    @Suppress("unused")
    abstract fun bindGamificationLandingFragment(): GamificationLandingFragment

    /**
     * ApplyCodeDialogFragment is bound directly and has no module. Any cart state it reads must
     * come from a binding in the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindApplyCodeDialogFragment(): ApplyCodeDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubMissionPresentFragment(): GratusClubMissionPresentFragment

    /**
     * Each thank-you class here is a separate key: product, product CN, subscription, campaign,
     * treatment booking, EDM, group-buy and member registration. Only the group-buy one installs a
     * module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindSubscriptionCartThankYouFragment(): SubscriptionCartThankYouFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindKM4ThankYouDialogFragment(): KM4ThankYouDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindSkinSnapReportShareFragment(): SkinSnapReportShareFragment

    /**
     * The redeem, menu, detail, confirm and ack screens, and the loading screen further down, all
     * have bare entries. A new redeem step class needs its own method here.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubRedeemFragment(): GratusClubRedeemFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubRedeemMenuFragment(): GratusClubRedeemMenuFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubRedeemDetailFragment(): GratusClubRedeemDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubRedeemConfirmFragment(): GratusClubRedeemConfirmFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubRedeemAckFragment(): GratusClubRedeemAckFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGn04Fragment(): Gn04Fragment

    /**
     * ProductCartThankYouFragmentCN and ProductCartThankYouFragment below are different classes.
     * Removing either entry leaves the other registered, but the removed class then has no
     * injector in this map.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindProductCartThankYouFragmentCN(): ProductCartThankYouFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTreatmentCartFragmentCN(): TreatmentCartFragmentCN

    /**
     * CartRecommendationFragment is bound without a module, even though CartFragment installs two.
     * It does not see CartModule or CartFragmentModule bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCartRecommendationFragment(): CartRecommendationFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindProductCartThankYouFragment(): ProductCartThankYouFragment

    /**
     * ProductCartFailFragment, PaymentCancelFragment and PaymentFailureFragment are separate keys.
     * Of these, only PaymentFailureFragment gets a module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindProductCartFailFragment(): ProductCartFailFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGratusClubRedeemLoadingFragment(): GratusClubRedeemLoadingFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindGrabTicketFragment(): GrabTicketFragment

    /**
     * The method name ends in MethodCN, while the returned class ends in FragmentCN. The key is
     * the returned class, so the mismatch has no effect on injection.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTreatmentCartSelectPaymentMethodCN(): TreatmentCartSelectPaymentMethodFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindProductCartSelectDeliveryMethodFragmentCN(): ProductCartSelectDeliveryMethodFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindProductCartSelectPaymentMethodCN(): ProductCartSelectPaymentMethodCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindTreatmentCartConfirmFragmentCN(): TreatmentCartConfirmFragmentCN

    /**
     * This module comes from the myaccount package. Any change to
     * RetentionSelectCreditCardFragmentModule changes what this subcomponent provides.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RetentionSelectCreditCardFragmentModule::class])
    @Suppress("unused")
    abstract fun bindRetentionSelectCreditCardFragment(): RetentionSelectCreditCardFragment

    /**
     * SemiMemberRegistrationFragment and MemberRegistrationFragment each install their own module.
     * Their subcomponents share nothing except the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SemiMemberRegistrationModule::class])
    @Suppress("unused")
    abstract fun bindSemiMemberRegistrationFragment(): SemiMemberRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MemberRegistrationModule::class])
    @Suppress("unused")
    abstract fun bindMemberRegistrationFragment(): MemberRegistrationFragment

    /**
     * NewReviewFragment has no module, unlike ReviewsFragment near the top. It cannot inject
     * anything that only ReviewsModule provides.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindNewReviewFragment(): NewReviewFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GratusPassMembershipModule::class])
    @Suppress("unused")
    abstract fun bindGratusPassMembershipFragment(): GratusPassMembershipFragment

    /**
     * The new pass plan landing and new pass membership screens use separate modules. A
     * FragmentScope object is therefore recreated, not carried over, when moving from one screen
     * to the other.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NewGratusPassPlanLandingModule::class])
    @Suppress("unused")
    abstract fun bindNewGratusPassPlanLandingFragment(): NewGratusPassPlanLandingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NewGratusPassMembershipModule::class])
    @Suppress("unused")
    abstract fun bindNewGratusPassMembershipFragment(): NewGratusPassMembershipFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindIConnectPassMainFragment(): IConnectPassMainFragment

    /**
     * The three withdraw steps and the FPS dialog are separate classes with bare entries. Each
     * step builds a fresh subcomponent, so state spanning the steps must live outside them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindFpsWithdrawFragment(): FpsWithdrawFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindFpsWithdrawAmountFragment(): FpsWithdrawAmountFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindFpsWithdrawConfirmationFragment(): FpsWithdrawConfirmationFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindFPSDialogFragment(): FPSDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindMemberRegistrationThankYouFragment(): MemberRegistrationThankYouFragment

    /**
     * TwoStepCartFragment and its confirm screen install separate modules. A type bound in
     * TwoStepCartModule is not available to TwoStepCartConfirmFragment unless
     * TwoStepCartConfirmModule or the parent also binds it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TwoStepCartModule::class])
    @Suppress("unused")
    abstract fun bindTwoStepCartFragment(): TwoStepCartFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TwoStepCartConfirmModule::class])
    @Suppress("unused")
    abstract fun bindTwoStepCartConfirmFragment(): TwoStepCartConfirmFragment

    /**
     * The EDM booking time dialog, treatment cart and treatment thank-you screens are all bare
     * entries. Their dependencies come only from the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindEdmBookingTimeDialogFragment(): EdmBookingTimeDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindEdmTreatmentCartFragment(): EdmTreatmentCartFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindWebuyLandingFragment(): WebuyLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindEdmTreatmentThankYouFragment(): EdmTreatmentThankYouFragment

    /**
     * The share and enlarge-image dialogs are keyed by their exact classes. Showing either one
     * from another host requires an entry in the binder module of that host's component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindSkinSnapShareDialogFragment(): SkinSnapShareDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindEnlargeImageDialogFragment(): EnlargeImageDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindPaymentCancelFragment(): PaymentCancelFragment

    /**
     * PaymentFailureModule applies only to PaymentFailureFragment. The cancel screen just above
     * receives none of its bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PaymentFailureModule::class])
    @Suppress("unused")
    abstract fun bindPaymentFailureFragment(): PaymentFailureFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindRpaTicketFragment(): RpaTicketFragment

    /**
     * The name order, CN before Fragment, differs from CampaignCartFragmentCN. Only the return
     * type is used as the key.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCampaignCartCNFragment(): CampaignCartFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCampaignCartSelectPaymentMethodFragmentCN(): CampaignCartSelectPaymentMethodFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCampaignCartSelectDeliveryMethodFragmentCN(): CampaignCartSelectDeliveryMethodFragmentCN

    /**
     * WebViewDialogFragment comes from the common package and is bound here without a module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindWebViewDialogFragment(): WebViewDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCampaignCartConfirmFragmentCN(): CampaignCartConfirmFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCampaignCartThankYouFragment(): CampaignCartThankYouFragment

    /**
     * CampaignPaymentWebFragmentCN gets no module. Bindings from WebFragmentModule are not
     * installed for it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCampaignPaymentWebFragmentCN(): CampaignPaymentWebFragmentCN

    /**
     * The BeldeTro list classes are bound the same way as every other entry. Whatever they inject
     * must be available from the parent component, because no module is installed for them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCustomBeldeTroConversationList(): CustomBeldeTroConversationList

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindCustomBeldeTroMessageList(): CustomBeldeTroMessageList

    /**
     * The map is keyed by exact runtime class. WebFragmentModule therefore reaches WebFragment
     * only, and even a subclass of WebFragment would need its own entry listing that module to
     * receive those bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [WebFragmentModule::class])
    @Suppress("unused")
    abstract fun bindWebFragment(): WebFragment

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindPaymentAddAddressFragmentCN(): PaymentAddAddressFragmentCN

    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindPaymentSelectAddressFragmentCN(): PaymentSelectAddressFragmentCN

    /**
     * The instruction, pod and thank-you group-buy screens each install their own module. Their
     * FragmentScope objects are not shared across the flow.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupBuyInstructionModule::class])
    @Suppress("unused")
    abstract fun bindGroupBuyInstructionFragment(): GroupBuyInstructionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupBuyPodModule::class])
    @Suppress("unused")
    abstract fun bindGroupBuyPodFragment(): GroupBuyPodFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupBuyThankYouModule::class])
    @Suppress("unused")
    abstract fun bindGroupBuyThankYouFragment(): GroupBuyThankYouFragment

    /**
     * A fragment injected through this component must have an entry here or in another binder
     * module of the same component. If dagger.android's dispatching injector finds no factory for
     * the class, it throws instead of skipping injection.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @Suppress("unused")
    abstract fun bindPresentFragment(): PresentFragment

}
