/*
 * Shows a thank-you screen with the invoice number, item name, location, booking time and action
 * buttons of one work order. onViewCreated reads the work order guid from the arguments, passes it
 * to the view model, and subscribes to the view model's loading, retry and work order streams;
 * each work order emitted is drawn by renderWorkOrder. All subscriptions live in one
 * CompositeDisposable, created in onViewCreated and disposed in onDestroyView. Builder writes the
 * guid into the arguments bundle that onViewCreated later reads back.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetWorkOrderForCompletedOrderV3ResponseModel
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentEdmTreatmentThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.viewmodel.EdmTreatmentThankYouFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EdmTreatmentThankYouFragment : BaseFragment() {

    private lateinit var disposables: CompositeDisposable

    private lateinit var binding: FragmentEdmTreatmentThankYouBinding

    var workOrderGuid: String? = null

    @Inject
    lateinit var viewModel: EdmTreatmentThankYouFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("EDM Thank you", "15057")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEdmTreatmentThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.common_thank_you), R.drawable.btn_back)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getAppPageSectionsForAppPage()

        // Null when Builder was given no guid, because the key is written only for a non-null id.
        workOrderGuid = arguments?.getString(PARAM_WORK_ORDER_GUID)

        viewModel.onViewCreated(workOrderGuid)


        // A fresh composite is made for every new view, because RxJava disposes anything added to
        // a composite that has already been disposed, which this one is after the previous
        // onDestroyView.
        disposables = CompositeDisposable()

        disposables.add(
            viewModel.isLoadingSubject
                .subscribe { isLoading -> setIsLoading(isLoading) }
        )
        disposables.add(
            viewModel.retryViewVisibilitySubject
                .subscribe { visibility -> setRetryViewVisibility(visibility) }
        )

        disposables.add(
            viewModel.workOrderSubject.subscribe { renderWorkOrder(it) }
        )

    }

    /**
     * Any part of the model that is null leaves its views unchanged; the invoice text is the one
     * exception, and a null invoice number clears it.
     */
    private fun renderWorkOrder(model: GetWorkOrderForCompletedOrderV3ResponseModel?) {
        binding.tvInvoiceNo.text = model?.invoiceNo
        model?.itemTypeTreatment?.let {
            binding.tvName.text = StringUtils.fromHtml(it.itemTypeName)
        }
        model?.booking?.let {
            val addressDisplay = it.addressDisplay
            if (addressDisplay != null) {
                binding.tvLocation.text = addressDisplay
            }
            else {
                // The location row is hidden rather than left empty when the booking has no
                // address.
                binding.tvLocation.visibility = View.GONE
            }

            val bookingDateStart = it.bookingDateStart
            if (bookingDateStart != null) {
                // Shows the booking start as day/month/year, a vertical bar, then the time on a
                // 24-hour clock.
                binding.tvDateTime.text = bookingDateStart.toDate().format("dd/MM/yyyy | HH:mm")
            }
            else {
                binding.tvDateTime.visibility = View.GONE
            }
        }

        // Only logged-in users see this button; a click finishes CartActivity with the
        // TREATMENT_ZONE_BOOKED result, and does nothing under any other host activity.
        binding.tvButton.visibility = if (userManager.isLoggedIn()) View.VISIBLE else View.GONE

        disposables.add(
            RxViewUtils.clicks(binding.tvButton, false).subscribe {
                (activity as? CartActivity)?.finishResultOK(EnumFragmentName.TREATMENT_ZONE_BOOKED)
            }
        )

        model?.button?.let { button ->
            binding.btnCustomButton.text = button.buttonName
            // A null isShow hides the button and a null isEnabled disables it, since only an
            // explicit true passes either check.
            binding.btnCustomButton.visibility = if (button.isShow == true) View.VISIBLE else View.GONE
            binding.btnCustomButton.isEnabled = button.isEnabled == true
            // The click is logged and the URL is forwarded only when the button has a URL; the
            // hosting CartActivity is finished in either case.
            binding.btnCustomButton.setOnClickListener {
                val url = button.url
                if (url != null) {
                    analyticsManager.logClickEvent(
                        screenNameKey = "thank_you",
                        module = "checkout",
                        appPageId = 15055,
                        appPageSectionId = 15222,
                        action = "button",
                        trackingJson = button.trackingObject
                    )

                    // The URL goes to the deep link relay before the activity finishes, so
                    // whatever listens on that relay does the navigation.
                    deepLinkManager.deepLinkReceiveRelay.accept(url)
                }
                (activity as? CartActivity)?.let {
                    it.finish()
                }
            }
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        // The blocking layer and the progress bar always change together, so touches are blocked
        // for as long as the spinner shows.
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        // Takes a View visibility constant such as View.GONE and applies it to the retry view
        // unchanged.
        binding.retryView.root.visibility = visibility
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    class Builder {

        private var workOrderGuid: String? = null

        fun setWorkOrderGuid(id: String?): Builder {
            this.workOrderGuid = id
            return this
        }

        /**
         * Arguments are always attached, even an empty bundle, so onViewCreated finds no guid and
         * passes null to the view model.
         */
        fun build(): EdmTreatmentThankYouFragment {
            val fragment = EdmTreatmentThankYouFragment()
            Bundle().also { bundle ->
                workOrderGuid?.let { bundle.putString(PARAM_WORK_ORDER_GUID, it) }
                fragment.arguments = bundle
            }

            return fragment
        }
    }

    companion object {
        private const val PARAM_WORK_ORDER_GUID = "work_order_guid"
    }
}
