package com.torrenor.gratus.page.payment.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.gson.JsonElement
import com.jakewharton.rxbinding3.view.RxView
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartThankYouFragmentViewModel
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.UUID
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class CampaignCartThankYouFragment : BaseFragment() {

    companion object {
        /**
         * Argument keys read from this fragment's arguments.
         */
        const val WORK_ORDER_GUID = "work_order_guid"
        const val IS_SHOW_REGISTRATION_REMINDER = "is_show_registration_reminder"
        const val MOBILE_NO = "mobile_no"
        const val MOBILE_NO_COUNTRY_CODE = "mobile_no_country_code"
        const val EMAIL = "email"

        const val APP_PAGE_ID = 15055
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    val viewModel: CampaignCartThankYouFragmentViewModel by viewModels()

    lateinit var binding: FragmentCampaignCartThankYouBinding
    private lateinit var disposables: CompositeDisposable
    private var alertDialog: AlertDialog? = null
    private var extraJson: JsonElement? = null
    /**
     * Passed unchanged to the view model; -1 is the value when nothing sets it.
     */
    var reportId = -1
    private var expiryTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCampaignCartThankYouBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroy() {
        disposables.dispose()
        alertDialog?.dismiss()
        // Stop every countdown here so no tick or redirect reaches a destroyed fragment.
        countDownManager.removeCountDown("thank_you")
        viewModel.cancelAutoRedirectCountDown()
        expiryTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first, so the popup is checked again after returning
        // from another screen; the work order id may be null.
        viewModel.refreshContentPopup(APP_PAGE_ID, arguments?.getString(WORK_ORDER_GUID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = Bundle().also {
            it.putString("checkout_category", "Campaign")
        }

        // Entering the thank-you page clears any shop code held for checkout.
        codeManager.resetShopCode()
        analyticsManager.logViewEnterEvent(screenName = "checkout",
            appPageName = "thank_you", appPageId = APP_PAGE_ID, appPageType = "page")

        viewModel.getAppPageSectionsForAppPage()

        viewModel.onViewCreated(arguments?.getString(WORK_ORDER_GUID, ""), reportId, extraJson)

        with(binding) {
            // Each title's inflated text gets one colon appended; this runs on every new view, so
            // a colon is never added twice to the same view.
            tvMerchantNameTitle.text = "${tvMerchantNameTitle.text}:"
            tvTransactionDateTitle.text = "${tvTransactionDateTitle.text}:"
            tvInstallmentPlanTitle.text = "${tvInstallmentPlanTitle.text}:"
            tvTotalAmountTitle.text = "${tvTotalAmountTitle.text}:"
            tvAuthorizedAmountTitle.text = "${tvAuthorizedAmountTitle.text}:"
            tvInvoiceDetail.text = "${tvInvoiceDetail.text}:"
            tvPaymentReferenceNumberTitle.text = "${tvPaymentReferenceNumberTitle.text}:"
        }

        // Purchase history is offered only to logged-in users; otherwise the link keeps its layout
        // visibility.
        if (userManager.isLoggedIn()) {
            with(binding) {
                ultvCheckHistory.visibility = View.VISIBLE
                ultvCheckHistory.setOnClickListener {
                    openPurchaseHistory(it)
                }
            }
        }

        with(binding) {
            // Missing arguments or a missing flag hide the reminder.
            tvRegistrationReminder.visibility = if (arguments?.getBoolean(IS_SHOW_REGISTRATION_REMINDER, false) == true) View.VISIBLE else View.GONE
        }

        disposables += RxView.clicks(binding.tvRegistrationReminder).preventMultipleClicks().subscribe {
            // Absent contact arguments fall back to empty strings; the remaining user fields are
            // left null.
            shoppingCartCoordinator.startMemberRegistration(fragmentFlowManager, MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                    null,
                    arguments?.getString(MOBILE_NO_COUNTRY_CODE, "") ?: "",
                    arguments?.getString(MOBILE_NO, "") ?: "",
                    arguments?.getString(EMAIL, "") ?: "",
                    null,
                    null,
                    null
            ))
        }

        disposables += RxView.clicks(binding.ivLocationMarker).preventMultipleClicks().subscribe {
            analyticsManager.logClickEvent(screenName = "checkout",
                appPageName = "thank_you", appPageId = APP_PAGE_ID,
                targetSectionId = 15222,
                targetSectionValue = "map", trackingObject = viewModel.getTrackingObject())

            shoppingCartCoordinator.browsePayCenterLocations(fragmentFlowManager)
        }

        disposables += RxView.clicks(binding.retryView.btnRetry).preventMultipleClicks().subscribe {
            // Retry repeats the initial load with the same work order, report id and extra data.
            viewModel.onViewCreated(arguments?.getString(WORK_ORDER_GUID, ""), reportId, extraJson)
        }

        viewModel.btnAction.observe(viewLifecycleOwner) { (text, url, contentTrackingObject) ->
            with(binding) {
                // The button stays at its layout visibility until an action arrives; each new
                // action replaces the text and click handler.
                btnThankYouAction.visibility = View.VISIBLE

                btnThankYouAction.text = text
                btnThankYouAction.setOnClickListener {
                    analyticsManager.logClickEvent(screenName = "checkout",
                        appPageName = "thank_you", appPageId = APP_PAGE_ID,
                        targetSectionId = 15222,
                        targetSectionValue = "button_action",
                        targetContentId = UUID.randomUUID().toString(),
                        trackingObject = contentTrackingObject?.asJsonObject()
                    )
                    deepLinkManager.deepLinkReceiveRelay.accept(url)
                }
            }
        }

        viewModel.rewardDesc.observe(viewLifecycleOwner) {
            with(binding) {
                tvRewardDesc.visibility = View.VISIBLE
                tvRewardDesc.setHtml(it)
            }
        }

        viewModel.autoRedirectCountdownOnTick.observe(viewLifecycleOwner) {
            with(binding) {
                tvRedirectCountdown.visibility = View.VISIBLE
                tvRedirectCountdown.text = it
            }
        }

        viewModel.autoRedirectCountdownOnFinish.observe(viewLifecycleOwner) { url ->
            with(binding) {
                // Hide the countdown before leaving so it no longer shows a finished count.
                binding.tvRedirectCountdown.visibility = View.GONE
                // In-app routes open as fragments; any other link goes to the deep link handler
                if (url.startsWith("/gratusclub") ||
                    url.startsWith("/event") ||
                    url.startsWith("/campaign")) {
                    fragmentFlowManager.addFragmentWithDeepLink(url)
                } else {
                    deepLinkManager.deepLinkReceiveRelay.accept(url)
                }
            }
        }

        viewModel.contentDialog.observeEvent(viewLifecycleOwner) {
            // A null dialog event is ignored.
            it?.let { showContentDialog(it) }
        }
    }

}
