/*
 * Shows the treatment cart's location and lets the user book now or, for item categories other
 * than 1, book later. Its inputs arrive as fragment arguments written by the nested Builder and
 * are read back into three fields in onViewCreated. Book now replaces the flow's root with
 * TreatmentBookingFragment, passing the guid and location. Book later logs an event and pushes
 * TreatmentBookingThankYouFragment with only the guid. Back press and the bottom bar are both
 * turned off on this step.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTreatmentBookingLocationBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import javax.inject.Inject

class TreatmentBookingLocationFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var regionManager: RegionManager

    private lateinit var binding: FragmentTreatmentBookingLocationBinding

    private var workOrderGuid: String? = null
    private var treatmentCartLocation: LocationResponseModel? = null
    /**
     * Decides only whether the book-later option appears; it is not forwarded to either next
     * screen.
     */
    private var itemTypeCatId: Int? = null

    /**
     * Uses setRootFragment rather than addFragment, so the booking screen becomes the new root of
     * the flow instead of being stacked on top of this one.
     */
    private fun openBookingFragment() {
        fragmentFlowManager.setRootFragment(
            TreatmentBookingFragment.Builder()
                .setWorkOrderGuid(workOrderGuid)
                .setTreatmentCartLocation(treatmentCartLocation)
                .build()
        )
    }

    /**
     * Pushes the thank-you screen onto the flow with the guid only, without the location or the
     * allow-back flag, so that screen's back press stays off.
     */
    private fun openBookLaterThankYou() {
        // tracking for skip booking
        analyticsManager.logEvent("treatment_cart_book_later", Bundle.EMPTY)

        fragmentFlowManager.addFragment(
            TreatmentBookingThankYouFragment.Builder()
                .setWorkOrderGuid(workOrderGuid)
                .build()
        )
    }

    /**
     * The container is made visible even when the model is null; the location text is then set to
     * null and shows empty.
     */
    private fun showLocation(responseModel: LocationResponseModel?) {
        binding.llContainer.visibility = View.VISIBLE
        binding.tvLocation.text = responseModel?.locationDesc
    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.treatment_cart_payment_step3_title),
            0,
            R.drawable.close
        )
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTreatmentBookingLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones the Builder writes; a missing key yields null for the
        // string and the parcelable.
        workOrderGuid = arguments?.getString("work_order_guid")
        treatmentCartLocation = arguments?.getParcelable("location")
        // Bundle.getInt returns 0 for a missing key, so when the Builder was given no category id
        // this becomes 0 and the book-later option is shown.
        itemTypeCatId = arguments?.getInt("item_type_cat_id")

        showLocation(treatmentCartLocation)

        // Category 1 hides book later, so booking now is the only way forward; any other value,
        // including 0 or null, shows it.
        if (itemTypeCatId != 1) {
            binding.tvBookLater.visibility = View.VISIBLE

            RxViewUtils.clicks(binding.tvBookLater)
                .subscribe {
                    openBookLaterThankYou()
                }
        } else {
            binding.tvBookLater.visibility = View.GONE
        }

        // Book now is wired for every category, after the book-later choice is set up.
        RxViewUtils.clicks(binding.tvBookNow)
            .subscribe {
                openBookingFragment()
            }

        analyticsManager.logViewEnterEvent(
            screenNameKey = "checkout_treatment_booking",
            module = "checkout",
            appPageId = 15058,
            action = "page"
        )
    }

    /**
     * Assembles the arguments that onViewCreated reads back.
     */
    class Builder {
        private var workOrderGuid: String? = null
        private var treatmentCartLocation: LocationResponseModel? = null
        private var itemTypeCatId: Int? = null

        fun build(): TreatmentBookingLocationFragment {
            return TreatmentBookingLocationFragment().apply {
                // A null value is skipped instead of stored, so its key is absent from the
                // arguments and the read side falls back to null, or to 0 for the category id.
                arguments = Bundle().apply {
                    this@Builder.workOrderGuid?.let { putString("work_order_guid", it) }
                    this@Builder.treatmentCartLocation?.let { putParcelable("location", it) }
                    this@Builder.itemTypeCatId?.let { putInt("item_type_cat_id", it) }
                }
            }
        }

        fun setItemTypeCatId(itemTypeCatId: Int?): Builder {
            this.itemTypeCatId = itemTypeCatId
            return this
        }

        fun setTreatmentCartLocation(selectedLocation: LocationResponseModel?): Builder {
            this.treatmentCartLocation = selectedLocation
            return this
        }

        fun setWorkOrderGuid(workOrderGuid: String?): Builder {
            this.workOrderGuid = workOrderGuid
            return this
        }
    }

}
