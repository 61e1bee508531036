/*
 * Draws the contact-us screen in a ComposeView from the view model's locationInfo and renders
 * nothing while that value is null. Email and phone taps go to IntentUtils, and blank values are
 * ignored. The loading flag drives a blocking progress dialog, and toast events become toasts.
 */
package com.torrenor.gratus.ui.locationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.ui.locationinfo.ui.ContactScreenLazyColumn
import com.torrenor.gratus.utils.IntentUtils
import javax.inject.Inject

/**
 * Customer service contacts and the shop locations, drawn with Compose; emails and phone numbers
 * open the mail and phone apps.
 */
class LocationInfoFragment : ComposeBaseFragment("location_info", "miscellaneous", 15202) {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: LocationInfoViewModelFactory

    /**
     * Built by the injected factory, whose create takes no fragment-specific arguments.
     */
    private val viewModel by viewModels<LocationInfoViewModel> { viewModelFactory.create() }

    companion object {
        fun newInstance() = LocationInfoFragment()
    }

    /**
     * Back is always allowed, and initNavigationBar always shows the back icon.
     */
    override fun allowBackPress() = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.menu_contact_us), R.drawable.btn_back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // collectAsState recomposes the content each time locationInfo emits a new value.
                val locationInfo by viewModel.locationInfo.collectAsState()
                locationInfo?.let {
                    // The callbacks skip blank values, so a missing email or phone number does
                    // nothing when tapped.
                    ContactScreenLazyColumn(
                        locationInfo = it,
                        emailCallback = { email -> if (email.isNotBlank()) IntentUtils.sendEmail(activity, email) },
                        phoneCallback = { phone -> if (phone.isNotBlank()) IntentUtils.phoneCall(activity, phone) }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog blocks the screen while loading and is hidden as soon as the flag turns
        // false.
        viewModel.isLoading.observe(viewLifecycleOwner) { if (it) showBlockingProgressDialog() else hideBlockingProgressDialog() }
        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { showToast(it) }
    }
}
