/*
 * Builds a landing screen with two entries, one for a product event and one for a treatment flow,
 * each enabled or disabled by fragment arguments. newInstance writes those arguments;
 * onViewCreated reads them into the URL field and the two views' enabled flags, then wires the
 * click streams in initUI. Each stream drops clicks on a disabled view, reads the login state,
 * logs a click event, and then either pushes a new fragment through fragmentFlowManager or shows a
 * login toast.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentMyAccountAffiliateCnBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment
import com.torrenor.gratus.page.common.fragment.ECShopFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils

import javax.inject.Inject

class MyAccountAffiliateFragmentCN : BaseFragment() {

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var userManager: UserManager

    private lateinit var binding: FragmentMyAccountAffiliateCnBinding

    /**
     * Holds the product event URL from the arguments. It stays null when that argument is missing,
     * and then a logged-in click on the product entry logs the click but opens nothing.
     */
    private var ecshopProductActivityUrl: String? = null

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_landing_menu_affiliate), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Rewards and Affiliate Landing")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyAccountAffiliateCnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments)?.let {
            ecshopProductActivityUrl = it.getString(ECSHOP_PRODUCT_ACTIVITY_URL)
            // getBoolean defaults to false, so a missing key leaves the entry disabled.
            binding.maivProductEvent.isEnabled = it.getBoolean(ENABLE_ECSHOP_PRODUCT_ACTIVITY, false)
            binding.maivTreatmentEvent.isEnabled = it.getBoolean(ENABLE_AFFILIATE, false)
        } ?: run {
            binding.maivProductEvent.isEnabled = false
            binding.maivTreatmentEvent.isEnabled = false
        }
        // initUI reads binding, so it must run only after onCreateView has assigned it. The
        // filters check isEnabled at click time rather than here.
        initUI()
        analyticsManager.logViewEnterEvent(
            screenNameKey = "network_affiliate_selection",
            module = "network_affiliate",
            appPageId = 15206,
            action = "page"
        )
    }

    private fun initUI() {

        // Each click passes only if the view is enabled at that moment and is then mapped to the
        // current login state. Inside subscribe, `it` is therefore the login flag, not the click.
        RxViewUtils.clicks(binding.maivProductEvent)
            .filter { binding.maivProductEvent.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                // The click is logged before the login check, so it is recorded even when the user
                // only sees the login toast.
                analyticsManager.logClickEvent(
                    screenNameKey = "network_affiliate_selection",
                    module = "network_affiliate",
                    appPageId = 15206,
                    appPageSectionId = 15556,
                    action = "eshop_product"
                )
                if (it) {
                    // A null URL skips both the navigation and the distribution event, with no
                    // message to the user.
                    ecshopProductActivityUrl?.let { url ->
                        fragmentFlowManager.addFragment(
                            ECShopFragment.Builder()
                                .setUrl(url)
                                .build())

                        val bundle = Bundle()
                        bundle.putString("url", url)
                        analyticsManager.logEvent("ecshop_member_distribution", bundle)
                    }
                } else {
                    showToast(R.string.my_account_landing_please_login_first_msg)
                }
            }

        // Uses the same filter, login mapping and logging as the product entry, with a different
        // action name. This entry needs no URL.
        RxViewUtils.clicks(binding.maivTreatmentEvent)
            .filter { binding.maivTreatmentEvent.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "network_affiliate_selection",
                    module = "network_affiliate",
                    appPageId = 15206,
                    appPageSectionId = 15556,
                    action = "treatment"
                )
                if (it) {
                    fragmentFlowManager.addFragment(
                        AffiliateFragment.Builder()
                            .build()
                    )
                } else {
                    showToast(R.string.my_account_landing_please_login_first_msg)
                }
            }
    }

    override fun allowBackPress(): Boolean = true

    companion object {
        private const val ENABLE_AFFILIATE = "ENABLE_AFFILIATE"
        private const val ENABLE_ECSHOP_PRODUCT_ACTIVITY = "ENABLE_ECSHOP_PRODUCT_ACTIVITY"
        private const val ECSHOP_PRODUCT_ACTIVITY_URL = "ECSHOP_PRODUCT_ACTIVITY_URL"

        /**
         * Null flags become false. For example, newInstance(null, true, null) gives a disabled
         * treatment entry and an enabled product entry with no URL, whose logged-in clicks open
         * nothing.
         */
        @JvmStatic
        fun newInstance(isEnableAffiliate: Boolean?, isEnableEcshopProductActivity: Boolean?, ecshopProductActivityUrl: String?) =
            MyAccountAffiliateFragmentCN().apply {
                arguments = Bundle().apply {
                    putBoolean(ENABLE_AFFILIATE, isEnableAffiliate ?: false)
                    putBoolean(ENABLE_ECSHOP_PRODUCT_ACTIVITY, isEnableEcshopProductActivity ?: false)
                    putString(ECSHOP_PRODUCT_ACTIVITY_URL, ecshopProductActivityUrl)
                }
            }
    }
}
