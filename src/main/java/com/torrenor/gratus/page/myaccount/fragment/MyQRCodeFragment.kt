/*
 * Displays a QR code built from a string that the view model publishes, and drives the screen's
 * window brightness around it. Once the view exists, onViewCreated logs a page-view event and
 * subscribes to three view-model streams. Loading state toggles the progress bar, each QR string
 * is turned into a bitmap and shown, and error events appear as toasts. Showing a bitmap forces
 * the window to full brightness, and onDestroyView hands brightness control back to the system.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentMyQrcodeBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.viewmodel.MyQRCodeFragmentViewModel
import com.torrenor.gratus.utils.toQRCode
import javax.inject.Inject

class MyQRCodeFragment : BaseFragment() {

    @Inject
    lateinit var vm: MyQRCodeFragmentViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Assigned in onCreateView, so it can be used only while the fragment's view exists.
     */
    private lateinit var binding: FragmentMyQrcodeBinding

    class Builder {
        fun build(): MyQRCodeFragment {
            return MyQRCodeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyQrcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // BRIGHTNESS_OVERRIDE_NONE drops the forced value so the device's own brightness applies
        // again. This runs before super, while the view is being torn down, and is skipped if the
        // fragment is no longer attached to an activity.
        activity?.let { setWindowBrightness(it, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "member_profile_qr_code",
            module = "account",
            appPageId = 15126,
            action = "page"
        )

        // Binding to viewLifecycleOwner detaches these observers with the view, so their callbacks
        // never touch a binding from a destroyed view.
        vm.isLoading.observe(viewLifecycleOwner, Observer { loading -> showProgress(loading) })
        vm.qrCode.observe(viewLifecycleOwner, Observer { qrCode -> renderQRCode(qrCode) })
        vm.errorMessage.observeEvent(viewLifecycleOwner) { showErrorToast(it) }
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    override fun initBottomMenuBar() {
        bottomMenuBarViewModel.selectedProfile()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.qrcode_title), R.drawable.btn_back)
    }

    private fun showErrorToast(message: String) {
        showToast(message)
    }

    private fun showProgress(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The image view is passed to toQRCode along with the string; a null bitmap from it leaves the
     * screen unchanged.
     */
    private fun renderQRCode(genQRCodeString: String) {
        showQRCode(genQRCodeString.toQRCode(binding.qrCode))
    }

    private fun setWindowBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        // The attributes are modified and then reassigned, because the window applies new layout
        // parameters only when they are set back.
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        window.attributes = layoutParams
    }

    private fun showQRCode(bitmap: Bitmap?) {
        // Only a non-null bitmap reveals the QR container and raises brightness, so a failed
        // render never leaves the screen at full brightness.
        bitmap?.let {
            binding.qrCode.setImageBitmap(it)
            binding.rlQRCode.visibility = View.VISIBLE
            // Full screen brightness while the QR code is shown
            activity?.let { setWindowBrightness(it, 1f) }
        }
    }
}
