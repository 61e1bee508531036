/*
 * Shows a personalized offer page whose rows are drawn by an Epoxy controller from the item list
 * held in PersonalizedOfferViewModel. User input flows one way: controller and view-model relays
 * call view-model methods in initView, and view-model LiveData flows back in bindView as list
 * data, dialogs, toasts, navigation and fragment results. Results to the opener are keyed by the
 * uuid of the Request passed to newInstance. The binding lives only between onCreateView and
 * onDestroyView, while the Rx subscriptions gathered in disposables last until onDestroy.
 */
package com.torrenor.gratus.ui.personalizedoffer

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPersonalizedOfferBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment
import com.torrenor.gratus.ui.unlockpersonalizedoffer.UnlockPersonalizedOfferDialogFragment
import com.torrenor.gratus.utils.toInAppUrl
import com.torrenor.gratus.utils.WebServiceUtils
import io.reactivex.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.torrenor.gratus.R

/**
 * Hides the bottom bar and lets back presses through; the navigation bar is set up in initView and
 * the pageTitle observer rather than in initNavigationBar.
 */
class PersonalizedOfferFragment : GratusBaseFragment("personalised_offer", "personalised_offer", 15681) {

    /**
     * Hands the injected controller to the base class, which drives the Epoxy list through it.
     */
    override val gratusController: PersonalizedOfferController get() = controller

    /**
     * Null once the view is destroyed, because binding is cleared in onDestroyView.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView? get() = binding?.recyclerView

    /**
     * Left empty on purpose; initView sets the initial bar and the pageTitle observer replaces it.
     */
    override fun initNavigationBar() {
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    /**
     * Read from the arguments on every access; null when the fragment was built without
     * newInstance, and that null reaches both the factory and the dismiss result.
     */
    private val requestArgument: Request?
        get() = arguments?.getParcelable(KEY_REQUEST)

    /**
     * The factory lambda runs only on the first access of viewModel, so the injected factory and
     * fragmentTracker must be ready by then; the view model is scoped to this fragment.
     */
    private val viewModelLazy by viewModels<PersonalizedOfferViewModel> {
        viewModelFactory.create(requestArgument, fragmentTracker)
    }

    val viewModel: PersonalizedOfferViewModel get() = viewModelLazy

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var controller: PersonalizedOfferController

    @Inject
    lateinit var viewModelFactory: PersonalizedOfferViewModelFactory

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var creditCardWebViewClient: CreditCardWebViewClient

    @Inject
    lateinit var shoppingCartParameterManager: ShoppingCartParameterManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    /**
     * Every use goes through ?. so view updates that arrive after onDestroyView do nothing instead
     * of touching a dead view.
     */
    private var binding: FragmentPersonalizedOfferBinding? = null

    /**
     * Kept separately so a new shareContent can dispose the previous share subscription instead of
     * stacking handlers on the same relay.
     */
    private var shareSubscription: Disposable? = null

    /**
     * The uuid defaults to a fresh random UUID, so each launch has its own fragment-result key,
     * and equality of two requests depends only on that uuid.
     */
    @Parcelize
    data class Request(
            val uuid: String = UUID.randomUUID().toString()
    ) : Parcelable

    /**
     * Carries the original request so the completion result can be sent under its uuid.
     */
    @Parcelize
    data class Response(
            val request: Request
    ) : Parcelable

    companion object {

        const val KEY_REQUEST = "Request"

        /**
         * Matched in onActivityResult; a result with this code reloads the page.
         */
        const val LOGIN_REQUEST_ID = 10000

        /**
         * The request is stored under KEY_REQUEST, which is where requestArgument looks for it.
         */
        @JvmStatic
        fun newInstance(request: Request) = PersonalizedOfferFragment().apply {
            arguments = bundleOf(KEY_REQUEST to request)
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed with the view and added again when
     * the view is recreated.
     */
    private fun bindView() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.pbLoading?.visibility = if (isLoading) {
                View.VISIBLE
            } else View.INVISIBLE
        }
        // The message is shown only when the host is a BaseActivity; under any other host it is
        // dropped.
        viewModel.errorMessage.observeEvent(viewLifecycleOwner) { errorMessage ->
            if (activity is BaseActivity) {
                (activity as BaseActivity).showToast(errorMessage)
            }
        }
        viewModel.navigationTarget.observeEvent(viewLifecycleOwner) { navigationTarget ->
            when (navigationTarget) {
                is PersonalizedOfferViewModel.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(navigationTarget.url)
                }
                is PersonalizedOfferViewModel.NavigationTarget.GN04 -> {
                    // Opens the page with the target's title and terms, with a
                    // BindViewActionListener bound to this fragment to handle its actions.
                    fragmentFlowManager.addFragment(
                            Gn04Fragment.newInstance(
                                    navigationTarget.title,
                                    navigationTarget.termAndConditions,
                                    actionListener = BindViewActionListener(this)
                            )
                    )
                }
                is PersonalizedOfferViewModel.NavigationTarget.Confirm -> {
                    val fragment = PersonalizedOfferConfirmFragment.newInstance(navigationTarget.request)
                    fragmentFlowManager.addFragment(fragment)
                    // The listener is keyed by the confirm request's uuid, so AbcResultReader only
                    // receives results that the confirm page posts under that uuid.
                    fragment.setFragmentResultListener(navigationTarget.request.uuid, AbcResultReader)
                }
            }
        }

        viewModel.controllerItems.observe(viewLifecycleOwner) { controllerItems ->
            controller.setData(controllerItems)
            // Takes the first AmountSection, then the first TotalItem in its amountItems; for
            // example a TotalItem whose total is "$120" yields "$120", while a missing section,
            // null amountItems or no TotalItem yields null.
            val totalPrice = controllerItems
                    .filterIsInstance<PersonalizedOfferControllerItem.AmountSection>()
                    .firstOrNull()
                    ?.amountItems
                    ?.filterIsInstance<PersonalizedOfferControllerItem.AmountItem.TotalItem>()
                    ?.firstOrNull()
                    ?.total
            // The price bar and action button appear only once a total exists; this observer never
            // hides them again.
            if (null != totalPrice) {
                // The cart guid is refreshed only under CartActivity, and only when a total is
                // present.
                if (activity is CartActivity) {
                    (activity as CartActivity).refreshShoppingCartGuid()
                }
                binding?.tvTotalPrice?.text = totalPrice
                contentViews().forEach {
                    it?.visibility = View.VISIBLE
                }
            }
        }

        viewModel.offerPart.observeEvent(viewLifecycleOwner) { offerPart ->
            val request = PersonalizedOfferPartDialogFragment.Request(
                responseOfPersonalizedOfferPart = offerPart.first,
                responseOfShoppingCartDtl = offerPart.second,
                itemTypeId = offerPart.third
            )
            // The tag includes this fragment's id, and any dialog already holding it is dismissed
            // first, so at most one part dialog stays open; dismissAllowingStateLoss also works
            // after state has been saved.
            val tag = "personalized_offer_part_$id"
            parentFragmentManager.findFragmentByTag(tag)?.let { oldFragment ->
                (oldFragment as? DialogFragment)?.dismissAllowingStateLoss()
            }
            PersonalizedOfferPartDialogFragment.newInstance(request).apply {
                show(this@PersonalizedOfferFragment.parentFragmentManager, tag)
                // The result listener uses the dialog request's own id as its key, not this
                // fragment's uuid.
                setFragmentResultListener(request.id, PartDialogResultListener(this@PersonalizedOfferFragment))
            }
        }

        viewModel.actionOfBackToHome.observeEvent(viewLifecycleOwner) {
            // The homepage button is tracked only when a NotEligibleSection is present, but the
            // "/home" deep link is sent in every case.
            viewModel.controllerItems.value
                ?.filterIsInstance<PersonalizedOfferControllerItem.NotEligibleSection>()
                ?.firstOrNull()
                ?.let {
                    trackClick(it.buttonHomepage)
                }
            deepLinkManager.deepLinkReceiveRelay.accept("/home")
        }

        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
            // An empty result under this page's uuid tells the opener it was dismissed; with no
            // request argument the page is only popped.
            requestArgument?.uuid?.let { uuid ->
                setFragmentResult(uuid, Bundle.EMPTY)
            }
            fragmentFlowManager.popBackStackFragment()
        }

        // Completion posts a result under the response's uuid but, unlike dismiss, does not pop
        // the page.
        viewModel.actionOfComplete.observeEvent(viewLifecycleOwner) { response ->
            setFragmentResult(response.request.uuid, bundleOf("ABC" to 123))
        }

        // Replaces the logo bar set in initView with the page title and keeps the back and share
        // icons.
        viewModel.pageTitle.observe(viewLifecycleOwner) { pageTitle ->
            navigationBarViewModel.setNavigationBar(
                    pageTitle,
                    R.drawable.btn_back,
                    R.drawable.gratus_ic_share
            )
        }

        // Null popup fields become empty strings, so the dialog request never holds nulls.
        viewModel.loginPopup.observeEvent(viewLifecycleOwner) { loginPopup ->
            val request = UnlockPersonalizedOfferDialogFragment.Request(
                    description = loginPopup.desc ?: "",
                    textOfFirstButton = loginPopup.buttonLogin?.buttonName ?: "",
                    textOfSecondButton = loginPopup.buttonHomepage?.buttonName ?: "",
                    iconUrl = loginPopup.icon ?: "",
                    imageUrl = loginPopup.bannerImage ?: ""
            )
            // This tag differs from the part dialog's, so opening one kind of dialog never
            // dismisses the other.
            val tag = "personalized_offer_$id"
            parentFragmentManager.findFragmentByTag(tag)?.let { oldFragment ->
                (oldFragment as? DialogFragment)?.dismissAllowingStateLoss()
            }

            UnlockPersonalizedOfferDialogFragment.newInstance(request).apply {
                show(this@PersonalizedOfferFragment.parentFragmentManager, tag)
                setFragmentResultListener(request.id, UnlockResultListener(this@PersonalizedOfferFragment))
            }
        }

        viewModel.shareContent.observeEvent(viewLifecycleOwner) { shareContent ->
            shareSubscription?.dispose()
            shareSubscription = navigationBarViewModel.actionShareClickRelay
                .preventMultipleClicks()
                .filter(CurrentFragmentCheck(this@PersonalizedOfferFragment))
                .subscribe(ShareAction(this@PersonalizedOfferFragment, shareContent))
                .also { disposables += it }
        }
    }

    /**
     * Entries are null when there is no binding, so callers must handle nulls.
     */
    private fun contentViews() = listOf(
            binding?.view2,
            binding?.textView3,
            binding?.tvTotalPrice,
            binding?.btnAction
    )

    /**
     * Click relays go through preventMultipleClicks and the text relays through
     * preventDuplicateInput before reaching the view model; each subscription is added to
     * disposables.
     */
    private fun initView() {

        disposables += controller.presentClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The preview is shown on the parent fragment manager with the tag "preview".
                    PreviewWebFragment.newInstance(it)
                            .show(parentFragmentManager, "preview")
                }

        disposables += controller.selectBrandClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.selectSwapInBrand(it)
                }

        disposables += controller.selectPartClickRelay
                .preventMultipleClicks()
                .subscribe { partId ->
                    viewModel.getItemTypePart(partId)
                }

        disposables += controller.catClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.toggleSwapOutCat(it)
                }

        disposables += controller.catExpandClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.toggleSwapOutCatExpand(it)
                }

        disposables += controller.catPartClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.toggleSwapOutCatPart(it)
                }

        disposables += controller.staffIdReferralUpdateRelay
                .preventDuplicateInput()
                .subscribe {
                    viewModel.updateStaffIdReferral(it)
                }

        disposables += controller.referralCodeUpdateRelay
                .preventDuplicateInput()
                .subscribe {
                    viewModel.updateReferralCode(it)
                }

        disposables += controller.promoCodeUpdateRelay
                .preventDuplicateInput()
                .subscribe {
                    viewModel.updatePromoCode(it)
                }

        disposables += controller.btnApplyReferralCodeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.applyReferralCode()
                }

        disposables += controller.btnApplyStaffIdReferralClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.applyStaffIdReferral()
                }

        disposables += controller.btnApplyPromoCodeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.applyPromoCode()
                }

        disposables += controller.btnResetReferralCodeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.resetReferralCode()
                }

        disposables += controller.btnResetStaffIdReferralClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.resetStaffIdReferral()
                }

        disposables += controller.btnResetPromoCodeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.resetPromoCode()
                }

        disposables += controller.selectGratusDollarClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.toggleGratusDollar()
                }

        disposables += controller.voucherSelectRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.selectVoucherId(it)
                }

        disposables += controller.btnSaveVoucherClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.applyVoucher()
                }

        disposables += controller.btnResetVoucherClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.resetVoucher()
                }

        // Starts the add-card web flow with the shared creditCardWebViewClient, whose
        // addedCreditCardRelay, subscribed below, reloads the card list.
        disposables += controller.btnAddCreditCardClickRelay
                .preventMultipleClicks()
                .subscribe { cybersourceUrl ->
                    shoppingCartCoordinator.startAddCreditCard(
                            fragmentFlowManager,
                            cybersourceUrl,
                            getString(R.string.product_common_payment_delivery_select_payment_btn_add),
                            creditCardWebViewClient
                    )
                }

        disposables += controller.creditCardClickRelay
                .preventMultipleClicks()
                .subscribe { (creditCardsItem, creditCardItem) ->
                    viewModel.selectCreditCard(creditCardsItem, creditCardItem)
                }

        disposables += controller.hrefClickRelay
                .preventMultipleClicks()
                .subscribe { href ->
                    shoppingCartCoordinator.openPdf(
                            fragmentFlowManager,
                            href,
                            getString(R.string.common_payment)
                    )
                }

        disposables += controller.installmentBankClickRelay
                .preventMultipleClicks()
                .subscribe { bank ->
                    viewModel.selectInstallmentBank(bank)
                }

        disposables += controller.installmentClickRelay
                .preventMultipleClicks()
                .subscribe { installment ->
                    viewModel.selectInstallment(installment)
                }

        disposables += controller.paymentMethodClickRelay
                .preventMultipleClicks()
                .subscribe { paymentMethod ->
                    viewModel.selectPaymentMethod(paymentMethod)
                }

        disposables += controller.installmentTermsAndConditionsCheckBoxClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.checkInstallmentTermsAndConditions()
                }

        disposables += controller.termsAndConditionsCheckBoxClickRelay
                .preventMultipleClicks()
                .subscribe { (key, title, checked) ->
                    val summarySection =
                            viewModel.controllerItems.value?.getSummarySection()
                    // Tracking runs before the branch, so every checkbox click is tracked whether
                    // or not the terms page opens.
                    summarySection?.let { trackClick(it.termsAndConditionsClickSubject) }

                    // A non-blank, unchecked entry opens the terms page first
                    if (title.isBlank() || checked) {
                        // For example, key "k" with a blank title and checked false becomes
                        // checkTermsAndConditions("k", true), and any checked entry is unchecked
                        // directly without opening the page.
                        viewModel.checkTermsAndConditions(key, !checked)
                    } else {
                        val tncFragment = TncFragment.Builder()
                                .setTermAndConditionDesc(title)
                                .setActionListener(AmountSectionTncCheckBoxListener(summarySection, this@PersonalizedOfferFragment, key))
                                .build()
                        fragmentFlowManager.addFragment(tncFragment)
                    }
                }

        // The payment method id is set before browsing so the pay-center flow sees it; the first
        // pair value is only used for tracking.
        disposables += viewModel.payCenterDescriptionClickRelay
                .preventMultipleClicks()
                .subscribe {
                    trackClick(it.first)
                    shoppingCartParameterManager.setPaymentMethodId(it.second)
                    shoppingCartCoordinator.browsePayCenters(fragmentFlowManager)
                }

        // Empty titles are dropped, so nothing opens for them; a title of spaces still passes
        // here, even though the checkbox path above treats it as blank.
        disposables += viewModel.termsAndConditionsClickRelay
                .filter { (_, title, _) -> title.isNotEmpty() }
                .preventMultipleClicks()
                .subscribe { (key, title, openMode) ->
                    val summarySection =
                            viewModel.controllerItems.value?.getSummarySection()
                    summarySection?.let { trackClick(it.termsAndConditionsClickSubject) }

                    val builder = TncFragment.Builder().setTermAndConditionDesc(title)
                    // With openMode the page gets a listener bound to this key; otherwise it opens
                    // with no listener attached.
                    if (openMode) {
                        builder.setActionListener(AmountSectionTncLinkListener(summarySection, this@PersonalizedOfferFragment, key))
                    }
                    fragmentFlowManager.addFragment(builder.build())
                }

        disposables += viewModel.privacyPolicyClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The URL is the host web URL followed by "/privacy/", converted with
                    // toInAppUrl.
                    fragmentFlowManager.addFragment(
                            CampaignWebFragment.Builder()
                                    .setUrl(String.format("%s/privacy/", WebServiceUtils.getHostWebUrl()).toInAppUrl())
                                    .build()
                    )
                }

        // Sends the inverted state under the fixed key "privacy_policy", so a checked box becomes
        // unchecked and the reverse.
        disposables += controller.privacyPolicyClickRelay
                .preventMultipleClicks()
                .subscribe { checked ->
                    viewModel.checkPrivacyPolicy("privacy_policy", !checked)
                }

        disposables += controller.expandPromoCodeRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.updatePromoCodeExpand(it)
                }

        disposables += controller.expandVoucherRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.updateVoucherExpand(it)
                }

        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.refresh()
                }

        // Emits after the web flow adds a card, and the card list is then fetched again.
        disposables += creditCardWebViewClient.addedCreditCardRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.getCreditCards()
                }

        // Connects the Epoxy list to the controller that the controllerItems observer feeds.
        binding?.recyclerView?.setController(controller)
        // Initial bar with the app logo; the pageTitle observer replaces it once a title arrives.
        navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                R.drawable.btn_back,
                R.drawable.gratus_ic_share
        )

        // The summary section is tracked when present, but proceed runs even when it is missing.
        binding?.btnAction?.setOnClickListener {
            viewModel.controllerItems.value?.getSummarySection()?.let {
                trackClick(it)
            }
            viewModel.proceed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only LOGIN_REQUEST_ID is handled; any other request code is ignored after super.
        when (requestCode) {
            LOGIN_REQUEST_ID -> {
                viewModel.refresh()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view.
        binding = FragmentPersonalizedOfferBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are disposed only here, when the fragment itself is destroyed, not when
        // its view is.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view can be freed while the fragment stays alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the pageTitle observer resets the navigation bar after
        // returning from another page.
        viewModel.refreshPageTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView subscribes to the relays and attaches the controller before bindView begins
        // observing the view model.
        initView()
        bindView()
    }
}
