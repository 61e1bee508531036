/*
 * Registers view models with Dagger so they can be looked up by class at run time. The first
 * binding makes ViewModelFactory what is supplied wherever a ViewModelProvider.Factory is
 * injected. Every other method adds one entry to a multibound map whose key is the class named in
 * ViewModelKey and whose value is that view model. Dagger merges these entries at compile time
 * into one map, which can be injected either as a map of ViewModel or as a map of
 * Provider<ViewModel>. Each instance is built through the view model's own injectable binding, and
 * the order of the entries has no effect.
 */
package com.torrenor.gratus.dagger.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.dagger.viewmodel.ViewModelFactory
import com.torrenor.gratus.dagger.viewmodel.ViewModelKey
import com.torrenor.gratus.page.ebooking.viewmodel.SmartPlannerEBookingViewModel
import com.torrenor.gratus.page.main.viewmodel.TutorialDialogViewModel
import com.torrenor.gratus.page.myaccount.viewmodel.WishListViewModel
import com.torrenor.gratus.page.smartplanner.viewmodel.SmartPlannerDetailViewModel
import com.torrenor.gratus.page.smartplanner.viewmodel.SmartPlannerLandingViewModel
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentBookingViewModel
import com.torrenor.gratus.ui.addaddress.AddAddressViewModel
import com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingViewModel
import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportViewModel
import com.torrenor.gratus.ui.article.ArticleViewModel
import com.torrenor.gratus.ui.attention.AttentionViewModel
import com.torrenor.gratus.ui.bookconsultation.BookConsultationViewModel
import com.torrenor.gratus.ui.booking.BookingViewModel
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageViewModel
import com.torrenor.gratus.ui.cartrecommendation.CartRecommendationViewModel
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsViewModel
import com.torrenor.gratus.ui.community.CommunityViewModel
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileViewModel
import com.torrenor.gratus.ui.communityfilter.CommunityFilterViewModel
import com.torrenor.gratus.ui.confirm.ConfirmViewModel
import com.torrenor.gratus.ui.consultationlogin.ConsultationLoginViewModel
import com.torrenor.gratus.ui.consultations.ConsultationsViewModel
import com.torrenor.gratus.ui.csform.CsFormViewModel
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsViewModel
import com.torrenor.gratus.ui.explore.ExploreViewModel
import com.torrenor.gratus.ui.fpsdialog.FPSDialogViewModel
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingViewModel
import com.torrenor.gratus.ui.gratusclubbenefits.GratusClubBenefitsViewModel
import com.torrenor.gratus.ui.gratusclubhistory.GratusClubHistoryViewModel
import com.torrenor.gratus.ui.gratuspass.GratusPassViewModel
import com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsViewModel
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactViewModel
import com.torrenor.gratus.ui.gratuspassdollarrecord.GratusPassDollarRecordViewModel
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipViewModel
import com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionViewModel
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodViewModel
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouViewModel
import com.torrenor.gratus.ui.inbody.InBodyViewModel
import com.torrenor.gratus.ui.inbodyconnect.InBodyConnectViewModel
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoViewModel
import com.torrenor.gratus.ui.inbodyreport.InBodyReportViewModel
import com.torrenor.gratus.ui.inbodyreports.InBodyReportsViewModel
import com.torrenor.gratus.ui.invoice.InvoiceViewModel
import com.torrenor.gratus.ui.invoices.InvoicesViewModel
import com.torrenor.gratus.ui.livestreaming.landing.LiveStreamingLandingViewModel
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayViewModel
import com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestViewModel
import com.torrenor.gratus.ui.mall.MallViewModel
import com.torrenor.gratus.ui.medicalchannel.MedicalChannelViewModel
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneViewModel
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileViewModel
import com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListViewModel
import com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListViewModel
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationViewModel
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseViewModel
import com.torrenor.gratus.ui.moremenu.MoreMenuViewModel
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionViewModel
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipViewModel
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewModel
import com.torrenor.gratus.ui.newreview.NewReviewViewModel
import com.torrenor.gratus.ui.newskinsnap.NewSkinSnapViewModel
import com.torrenor.gratus.ui.newusercontent.NewUserContentViewModel
import com.torrenor.gratus.ui.paycenters.PayCentersViewModel
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsViewModel
import com.torrenor.gratus.ui.paymentmethods.PaymentMethodsViewModel
import com.torrenor.gratus.ui.pdf.PdfViewModel
import com.torrenor.gratus.ui.product.ProductViewModel
import com.torrenor.gratus.ui.reviews.ReviewsViewModel
import com.torrenor.gratus.ui.search.SearchViewModel
import com.torrenor.gratus.ui.searchcontent.SearchContentViewModel
import com.torrenor.gratus.ui.seedlanding.SeedLandingViewModel
import com.torrenor.gratus.ui.selectaddress.SelectAddressViewModel
import com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationViewModel
import com.torrenor.gratus.ui.skinsnap.SkinSnapViewModel
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingViewModel
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsViewModel
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogViewModel
import com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsViewModel
import com.torrenor.gratus.ui.subscriptiondetail.SubscriptionDetailViewModel
import com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemViewModel
import com.torrenor.gratus.ui.technologylanding.TechnologyLandingViewModel
import com.torrenor.gratus.ui.treatment.TreatmentViewModel
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabViewModel
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsViewModel
import com.torrenor.gratus.ui.treatmentsuggestion.TreatmentSuggestionViewModel
import com.torrenor.gratus.ui.twostepcart.TwoStepCartViewModel
import com.torrenor.gratus.ui.twostepcartconfirm.TwoStepCartConfirmViewModel
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormViewModel
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasViewModel
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Aliases the interface to the concrete class, so a request for ViewModelProvider.Factory
     * yields whatever Dagger builds for ViewModelFactory. ViewModelFactory must therefore be
     * injectable and must implement ViewModelProvider.Factory, or the graph fails to compile. Only
     * one ViewModelProvider.Factory binding may exist in a component.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(TreatmentSuggestionViewModel::class)
    abstract fun bindTreatmentSuggestionViewModel(treatmentSuggestionViewModel: TreatmentSuggestionViewModel): ViewModel

    /**
     * Dagger checks at compile time that CartRecommendationViewModel is a subtype of ViewModel. A
     * class that is not one is rejected during the build, not when the map is read.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CartRecommendationViewModel::class)
    abstract fun bindCartRecommendationViewModel(cartRecommendationViewModel: CartRecommendationViewModel): ViewModel

    /**
     * Two entries with the same ViewModelKey class, whether in this module or another in the same
     * component, are a duplicate map key and stop compilation. Each class can therefore appear
     * once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReviewsViewModel::class)
    abstract fun bindReviewsViewModel(reviewsViewModel: ReviewsViewModel): ViewModel

    /**
     * Deleting an entry removes its key from the map. Code that later asks for CsFormViewModel by
     * class then finds no value for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CsFormViewModel::class)
    abstract fun bindCsFormViewModel(csFormViewModel: CsFormViewModel): ViewModel

    /**
     * Dagger ignores parameter names and uses only the type to choose the binding, so a generic
     * name like viewModel works the same as a descriptive one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConsultationLoginViewModel::class)
    abstract fun bindConsultationLoginViewModel(viewModel: ConsultationLoginViewModel): ViewModel

    /**
     * Neither this method nor any other here has a scope annotation. How often
     * SmartLockerLocationsViewModel is created follows that class's own binding, not this alias.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmartLockerLocationsViewModel::class)
    abstract fun bindSmartLockerLocationsViewModel(smartLockerLocationsViewModel: SmartLockerLocationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentLocationsMapsViewModel::class)
    abstract fun bindPaymentLocationsMapsViewModel(paymentLocationsMapsViewModel: PaymentLocationsMapsViewModel): ViewModel

    /**
     * PaymentMethodsViewModel, PaymentLocationsMapsViewModel and PayCentersViewModel are three
     * unrelated keys. The shared prefix means nothing to the map, which matches exact classes
     * only.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodsViewModel::class)
    abstract fun bindPaymentMethodsViewModel(paymentMethodsViewModel: PaymentMethodsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayCentersViewModel::class)
    abstract fun bindPayCentersViewModel(payCentersViewModel: PayCentersViewModel): ViewModel

    /**
     * Worked lookup: reading the map with BookingViewModel::class as the key returns the value
     * contributed here. Dagger obtains that value by building BookingViewModel through its own
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingViewModel::class)
    abstract fun bindBookingViewModel(bookingViewModel: BookingViewModel): ViewModel

    /**
     * This entry serves BookingWithImageViewModel, because that is its key. The method name
     * bindTreatmentBookViewModel plays no part in the map, and renaming it leaves lookup
     * unchanged.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingWithImageViewModel::class)
    abstract fun bindTreatmentBookViewModel(bookingWithImageViewModel: BookingWithImageViewModel): ViewModel

    /**
     * TreatmentBookingViewModel comes from the page.treatment package rather than ui. The package
     * does not change how the entry is keyed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TreatmentBookingViewModel::class)
    abstract fun bindTreatmentBookingViewModel(treatmentBookingViewModel: TreatmentBookingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookConsultationViewModel::class)
    abstract fun bindBookConsultationViewModel(viewModel: BookConsultationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryMethodsViewModel::class)
    abstract fun bindDeliveryMethodsViewModel(deliveryMethodsViewModel: DeliveryMethodsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmViewModel::class)
    abstract fun bindConfirmViewModel(confirmViewModel: ConfirmViewModel): ViewModel

    /**
     * InvoicesViewModel and InvoiceViewModel, bound a few entries below, differ by one letter but
     * are separate classes. Each gets its own key and can be requested independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InvoicesViewModel::class)
    abstract fun bindInvoicesViewModel(invoicesViewModel: InvoicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsultationsViewModel::class)
    abstract fun bindConsultationsViewModel(viewModel: ConsultationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InvoiceViewModel::class)
    abstract fun bindInvoiceViewModel(invoiceViewModel: InvoiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PdfViewModel::class)
    abstract fun bindPdfViewModel(pdfViewModel: PdfViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TreatmentGrabViewModel::class)
    abstract fun bindTreatmentGrabViewModel(treatmentGrabViewModel: TreatmentGrabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(searchViewModel: SearchViewModel): ViewModel

    /**
     * SearchContentViewModel is keyed separately from SearchViewModel above. A lookup for one
     * never falls back to the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchContentViewModel::class)
    abstract fun bindSearchContentViewModel(searchContentViewModel: SearchContentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MonthlySurpriseViewModel::class)
    abstract fun bindMonthlySurpriseViewModel(monthlySurpriseViewModel: MonthlySurpriseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TreatmentOptionsViewModel::class)
    abstract fun bindTreatmentOptionsViewModel(treatmentOptionsViewModel: TreatmentOptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AttentionViewModel::class)
    abstract fun bindAttentionViewModel(attentionViewModel: AttentionViewModel): ViewModel

    /**
     * Key and parameter agree on AIBodySnapReportViewModel with this exact capitalisation.
     * AiBodySnapLandingViewModel, bound in the last entry, is a different class, so the two keys
     * do not clash.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AIBodySnapReportViewModel::class)
    abstract fun bindAIBodySnapReportViewModel(windsViewModel: AIBodySnapReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WaitSkinSnapViewModel::class)
    abstract fun bindWaitSkinSnapViewModel(waitSkinSnapViewModel: WaitSkinSnapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkinSnapShareDialogViewModel::class)
    abstract fun bindSkinSnapShareDialogViewModel(skinSnapShareDialogViewModel: SkinSnapShareDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkinSnapReportsViewModel::class)
    abstract fun bindSkinSnapReportsViewModel(skinSnapReportsViewModel: SkinSnapReportsViewModel): ViewModel

    /**
     * Only the parameter type SkinSnapFaceCheckingViewModel matters to the binding, not the
     * parameter's name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SkinSnapFaceCheckingViewModel::class)
    abstract fun bindSkinSnapFaceCheckingViewModel(windsFaceCheckingViewModel: SkinSnapFaceCheckingViewModel): ViewModel

    /**
     * The SkinSnap family is spread over several entries here, and NewSkinSnapViewModel comes
     * further down. Each is an exact-class key, so adding or removing one affects no other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SkinSnapViewModel::class)
    abstract fun bindSkinSnapViewModel(skinSnapViewModel: SkinSnapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GratusPassContactViewModel::class)
    abstract fun bindGratusPassContactViewModel(gratusPassContactViewModel: GratusPassContactViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GratusPassDollarRecordViewModel::class)
    abstract fun bindGratusPassDollarRecordViewModel(gratusPassDollarRecordViewModel: GratusPassDollarRecordViewModel): ViewModel

    /**
     * The parameter is named the same as its type. Kotlin allows this, and Dagger never reads the
     * name, so it has no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewSkinSnapViewModel::class)
    abstract fun bindNewSkinSnapViewModel(NewSkinSnapViewModel: NewSkinSnapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewReviewViewModel::class)
    abstract fun bindNewReviewViewModel(newReviewViewModel: NewReviewViewModel): ViewModel

    /**
     * The map value's type is ViewModel, so callers get UserContentMediasViewModel back as
     * ViewModel and must cast it to reach its own members.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserContentMediasViewModel::class)
    abstract fun bindUserContentMediasViewModel(cropImagesViewModel: UserContentMediasViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewUserContentViewModel::class)
    abstract fun bindNewUserContentViewModel(newContentViewModel: NewUserContentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityEditorProfileViewModel::class)
    abstract fun bindCommunityEditorProfileViewModel(communityEditorProfileViewModel: CommunityEditorProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityFilterViewModel::class)
    abstract fun bindCommunityFilterViewModel(communityFilterViewModel: CommunityFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InBodyReportViewModel::class)
    abstract fun bindInBodyReportViewModel(inBodyReportViewModel: InBodyReportViewModel): ViewModel

    /**
     * InBodyReportsViewModel and InBodyReportViewModel above are distinct keys. Requesting one by
     * class never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InBodyReportsViewModel::class)
    abstract fun bindInBodyReportsViewModel(inBodyReportsViewModel: InBodyReportsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InBodyViewModel::class)
    abstract fun bindInBodyViewModel(inBodyViewModel: InBodyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InBodyConnectViewModel::class)
    abstract fun bindInBodyConnectViewModel(viewModel: InBodyConnectViewModel): ViewModel

    /**
     * InBodyConnectPersonalInfoViewModel must be constructible by Dagger on its own. Any
     * dependency it declares must also be bound in the component, or compilation reports a missing
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InBodyConnectPersonalInfoViewModel::class)
    abstract fun bindInBodyConnectPersonalInfoViewModel(viewModel: InBodyConnectPersonalInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExploreViewModel::class)
    abstract fun bindExploreViewModel(viewModel: ExploreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SemiMemberRegistrationViewModel::class)
    abstract fun bindSemiMemberRegistrationViewModel(viewModel: SemiMemberRegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberEditPhoneViewModel::class)
    abstract fun bindMemberEditPhoneViewModel(viewModel: MemberEditPhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GratusPassMembershipViewModel::class)
    abstract fun bindGratusPassMembershipViewModel(gratusPassMembershipViewModel: GratusPassMembershipViewModel): ViewModel

    /**
     * GratusPassMembershipViewModel and NewGratusPassMembershipViewModel are separate classes with
     * separate keys, so both can coexist and be requested independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewGratusPassMembershipViewModel::class)
    abstract fun bindNewGratusPassMembershipViewModel(newGratusPassMembershipViewModel: NewGratusPassMembershipViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GratusPassViewModel::class)
    abstract fun bindGratusPassViewModel(viewModel: GratusPassViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupBuyInstructionViewModel::class)
    abstract fun bindGroupBuyInstructionViewModel(viewModel: GroupBuyInstructionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupBuyPodViewModel::class)
    abstract fun bindGroupBuyPodViewModel(viewModel: GroupBuyPodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupBuyThankYouViewModel::class)
    abstract fun bindGroupBuyThankYouViewModel(viewModel: GroupBuyThankYouViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveStreamingIngestViewModel::class)
    abstract fun bindLiveStreamingIngestViewModel(viewModel: LiveStreamingIngestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveStreamingPlayViewModel::class)
    abstract fun bindLiveStreamingPlayViewModel(viewModel: LiveStreamingPlayViewModel): ViewModel

    /**
     * The three live streaming view models come from the livestreaming.landing, livestreaming.pull
     * and livestreamingingest packages. Each is keyed by its own class, so sharing a feature area
     * causes no collision.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveStreamingLandingViewModel::class)
    abstract fun bindLiveStreamingLandingViewModel(viewModel: LiveStreamingLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberRegistrationViewModel::class)
    abstract fun bindMemberRegistrationViewModel(viewModel: MemberRegistrationViewModel): ViewModel

    /**
     * The key is TechnologyLandingViewModel, and that decides what this entry serves. The method
     * name bindTrendingNowLandingViewModel is not consulted by Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TechnologyLandingViewModel::class)
    abstract fun bindTrendingNowLandingViewModel(viewModel: TechnologyLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GratusPassCardsViewModel::class)
    abstract fun bindGratusPassCardsViewModel(viewModel: GratusPassCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MedicalChannelViewModel::class)
    abstract fun bindMedicalChannelViewModel(viewModel: MedicalChannelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreMenuViewModel::class)
    abstract fun bindMoreMenuViewModel(viewModel: MoreMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FreeTrialLandingViewModel::class)
    abstract fun bindFreeTrialLandingViewModel(viewModel: FreeTrialLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TreatmentViewModel::class)
    abstract fun bindTreatmentViewModel(viewModel: TreatmentViewModel): ViewModel

    /**
     * SubscriptionDetailViewModel and SubscriptionRedeemViewModel below are bound independently.
     * Removing one leaves the other's lookup unaffected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionDetailViewModel::class)
    abstract fun bindSubscriptionDetailViewModel(viewModel: SubscriptionDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionRedeemViewModel::class)
    abstract fun bindSubscriptionRedeemViewModel(viewModel: SubscriptionRedeemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SeedLandingViewModel::class)
    abstract fun bindSeedLandingViewModel(viewModel: SeedLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GratusClubBenefitsViewModel::class)
    abstract fun bindGratusClubBenefitsViewModel(viewModel: GratusClubBenefitsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GratusClubHistoryViewModel::class)
    abstract fun bindGratusClubHistoryViewModel(viewModel: GratusClubHistoryViewModel): ViewModel

    /**
     * The method name shortens the class name, but the key MemberProfilePaymentListViewModel is
     * what the map uses.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MemberProfilePaymentListViewModel::class)
    abstract fun bindMemberPaymentListViewModel(memberProfilePaymentListViewModel: MemberProfilePaymentListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberEditProfileViewModel::class)
    abstract fun bindMemberEditProfileViewModel(memberEditProfileViewModel: MemberEditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberProfileAddressListViewModel::class)
    abstract fun bindMemberProfileAddressListViewModel(memberProfileAddressListViewModel: MemberProfileAddressListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectAddressViewModel::class)
    abstract fun bindSelectAddressViewModel(selectAddressViewModel: SelectAddressViewModel): ViewModel

    /**
     * AddAddressViewModel, SelectAddressViewModel and MemberProfileAddressListViewModel each need
     * their own entry. A view model is never found through another's key, even within one feature.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddAddressViewModel::class)
    abstract fun bindAddAddressViewModel(addAddressViewModel: AddAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FPSDialogViewModel::class)
    abstract fun bindFPSDialogViewModel(fpsDialogViewModel: FPSDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductViewModel::class)
    abstract fun bindProductViewModel(productViewModel: ProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewGratusPassPlanLandingViewModel::class)
    abstract fun bindNewGratusPassPlanLandingViewModel(viewModel: NewGratusPassPlanLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TwoStepCartViewModel::class)
    abstract fun bindTwoStepCartViewModel(viewModel: TwoStepCartViewModel): ViewModel

    /**
     * TwoStepCartConfirmViewModel has its own entry next to TwoStepCartViewModel. Each step's view
     * model must be registered separately for lookup by class to find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TwoStepCartConfirmViewModel::class)
    abstract fun bindTwoStepCartConfirmViewModel(viewModel: TwoStepCartConfirmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MorePageSelectionViewModel::class)
    abstract fun bindMorePageSelectionViewModel(viewModel: MorePageSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnsubscribeGratusPassFormViewModel::class)
    abstract fun bindUnsubscribeGratusPassFormViewModel(viewModel: UnsubscribeGratusPassFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartPlannerLandingViewModel::class)
    abstract fun smartPlannerLandingViewModel(viewModel: SmartPlannerLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewModel::class)
    abstract fun bindArticleViewModel(viewModel: ArticleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartPlannerDetailViewModel::class)
    abstract fun smartPlannerDetailViewModel(viewModel: SmartPlannerDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartPlannerEBookingViewModel::class)
    abstract fun smartPlannerEBookingViewModel(viewModel: SmartPlannerEBookingViewModel): ViewModel

    /**
     * TutorialDialogViewModel and WishListViewModel come from page packages rather than ui.
     * Imports from any package can be keyed here, provided the classes are visible to this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TutorialDialogViewModel::class)
    abstract fun bindTutorialDialogViewModel(viewModel: TutorialDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WishListViewModel::class)
    abstract fun wishListViewModel(viewModel: WishListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MallViewModel::class)
    abstract fun bindMallViewModel(viewModel: MallViewModel): ViewModel

    /**
     * CommunityViewModel is keyed separately from CommunityFilterViewModel and
     * CommunityEditorProfileViewModel above, so each community view model is looked up by its own
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityViewModel::class)
    abstract fun bindCommunityViewModel(viewModel: CommunityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatRoomRecommendationsViewModel::class)
    abstract fun bindChatRoomRecommendationsViewModel(viewModel: ChatRoomRecommendationsViewModel): ViewModel

    /**
     * To add a view model, import it and add another abstract method with these three annotations
     * whose key and parameter name the same class. The class also needs an injectable constructor
     * or another binding, or Dagger reports it as missing at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AiBodySnapLandingViewModel::class)
    abstract fun bindAiBodySnapLandingViewModel(viewModel: AiBodySnapLandingViewModel): ViewModel
}
