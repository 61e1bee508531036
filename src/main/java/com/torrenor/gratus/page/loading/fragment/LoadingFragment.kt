/*
 * Runs the startup loading screen. In onCreate it subscribes to the view model's subjects and
 * turns each emission, on the main thread, into a dialog, a progress-bar step or a move to the
 * transition screen. Once the view exists, a first open in the CN region shows the privacy-policy
 * dialog, and every other case goes straight to the permission step, which starts the view model's
 * data fetch. Progress emissions add to the bar, and reaching 100 clears the first-open flag and
 * hands over to LoadingActivity. All subscriptions share one CompositeDisposable, created in
 * onCreate and disposed in onDestroy.
 */
package com.torrenor.gratus.page.loading.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair

import com.torrenor.gratus.R
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentLoadingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.loading.activity.LoadingActivity
import com.torrenor.gratus.page.loading.viewmodel.LoadingFragmentViewModel
import com.torrenor.gratus.page.transition.fragment.TransitionFragment
import com.torrenor.gratus.utils.DialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import okio.buffer
import okio.source

import timber.log.Timber

/**
 * Silences the deprecation warnings from fragmentManager, defaultDisplay, Display.width/height and
 * the two-argument setColorFilter used below.
 */
@Suppress("DEPRECATION")
class LoadingFragment : BaseFragment() {

    @Inject
    lateinit var deviceHelper: DeviceHelper

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var regionManager: RegionManager

    @Inject
    internal lateinit var loadingFragmentViewModel: LoadingFragmentViewModel

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Created in onCreate, so every later subscription, including each permission request, is
     * disposed together in onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Assigned in onCreateView, and the handlers that touch the progress bar read it, so it must
     * be set before they run.
     */
    private lateinit var binding: FragmentLoadingBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Loading")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // Every handler shows a dialog or touches views, so each subject is observed on the main
        // thread.
        disposables.addAll(
            loadingFragmentViewModel.showForceUpdateDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showForceUpdateDialog(it)
                }),
            loadingFragmentViewModel.showSoftUpdateDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showSoftUpdateDialog(it)
                }),
            loadingFragmentViewModel.showRetryCheckAppUpdateDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        showRetryCheckAppUpdateDialog(it)
                    }
                ),
            loadingFragmentViewModel.showRetryGetMemberInfoDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The payload is ignored and the retry dialog always shows the same text.
                    showRetryMemberInfoDialog()
                }),
            loadingFragmentViewModel.showRetryGetMemberForLoginDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showRetryMemberLoginDialog()
                }),
            loadingFragmentViewModel.showCancellationPolicyDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showCancellationPolicyDialog()
                }),
            loadingFragmentViewModel.changeToTransitionFragmentSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigateToTransition()
                }),
            loadingFragmentViewModel.progressSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The values are increments added to the bar's current progress, not absolute
                    // positions.
                    updateProgressBar(it)
                }),
            loadingFragmentViewModel.accessTokenFailSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The dialog's close button finishes the activity, so the start-up ends here.
                    showServerBusyDialog()
                })
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentLoadingBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        // Disposing first stops the subjects from calling handlers while the fragment is torn
        // down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isFirstOpen stays true until finishLoading clears it, so if loading never completes, the
        // policy dialog is offered again on the next launch.
        if (sharedPreferencesManager.isFirstOpen) {
            showPrivacyPolicyDialog()
        } else {
            requestPermissions()
        }
    }

    private fun navigateToTransition() {
        // Tells TransitionFragment which screen it came from, using this class's simple name.
        val fragment = TransitionFragment.Builder()
            .setFromFragment(LoadingFragment::class.java.simpleName)
            .build()
        fragmentFlowManager.replaceFragment(fragment)
    }

    /**
     * Reads the policy from assets and bolds two menu strings in it. Any exception, such as a
     * missing asset, returns the plain error string instead, and the accept button later compares
     * against that string.
     */
    private fun loadPrivacyPolicyText(): CharSequence {
        return try {
            val stream = activity!!.assets.open("privacy_policy.txt")
            val buffer = stream.source().buffer()
            // use closes the buffered source, and with it the asset stream, after reading.
            val text = buffer.use { it.readUtf8() }
            val result = SpannableString(text)

            val conditionText = getString(R.string.menu_common_term_and_condition)
            val privacyText = getString(R.string.menu_privacy)
            if (text.contains(conditionText)) {
                // indexOf finds only the first match, so later repeats stay plain. For example, in
                // "A Terms B Terms" with "Terms", start is 2 and the span covers 2 to 7.
                val start = text.indexOf(conditionText)
                result.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + conditionText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (text.contains(privacyText)) {
                val start = text.indexOf(privacyText)
                result.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + privacyText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            result
        } catch (e: Exception) {
            // Returned as a plain String, which the accept handler relies on for its equality
            // check.
            getString(R.string.common_cannot_get_privacy_policy)
        }
    }

    private fun startDataFetch() {
        // MULTIPLY scales each pixel of the spinner drawable by this colour, so it tints rather
        // than replaces the artwork.
        binding.progressBar.indeterminateDrawable
            .setColorFilter(0xFFE6E6E6.toInt(), PorterDuff.Mode.MULTIPLY)
        loadingFragmentViewModel.fetchData()
        loadingFragmentViewModel.saveNotificationDeviceTokenForUpdateTokenIdentity()
    }

    /**
     * Only the CN region asks for runtime permissions, and fetching starts once all of them are
     * granted or any of them can no longer be asked for. Other regions start fetching at once.
     */
    private fun requestPermissions() {
        if (regionManager.isCN()) {
            // subscribeOn the main thread makes the permission request start on the main thread.
            disposables += Observable.just(Unit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // requestEachCombined emits one combined result: granted only if all four are
                    // granted, and showing the rationale if any denied one can still be asked.
                    this@LoadingFragment.rxPermissions.requestEachCombined(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE
                    )
                }
                .subscribe { permission ->
                    // Keep asking while a denied permission can still be requested
                    if (permission.granted || !permission.shouldShowRequestPermissionRationale) {
                        startDataFetch()
                    } else {
                        // Each retry adds a new subscription to disposables.
                        requestPermissions()
                    }
                }
        } else {
            startDataFetch()
        }
    }

    private fun showServerBusyDialog() {
        val message = getString(R.string.server_busy)
        DialogUtils.showSimpleDialog(requireActivity(), message, getString(R.string.common_button_close)) { _, _ ->
            activity?.finish()
        }
    }

    private fun showCancellationPolicyDialog() {
        binding.progressBar.visibility = View.GONE
        // Hides the bar while the policy dialog is up.
        val dialogFragment = CancellationPolicyDialogFragment()
            .also {
                // Finishing the dialog moves on to the member permission request.
                it.finishAction = {
                    loadingFragmentViewModel.requestMemberPermission()
                }
                // Not cancelable, so finishAction is the only way forward.
                it.isCancelable = false
            }
        // If fragmentManager is null, as when detached, the dialog is simply not shown.
        fragmentManager?.let { dialogFragment.show(it, "cancellation_dialog_fragment") }
    }

    /**
     * first holds the store URL and second holds the message.
     */
    private fun showForceUpdateDialog(pairUrlMessage: Pair<String, String>) {
        binding.progressBar.visibility = View.GONE
        activity?.also { activity ->
            val builder = AlertDialog.Builder(activity)
                .apply {
                    setTitle(R.string.app_update_title)
                    setMessage(pairUrlMessage.second)
                    // No cancel and no other button, so loading does not resume from this dialog.
                    setCancelable(false)
                    setPositiveButton(R.string.common_button_update) { _, _ ->
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pairUrlMessage.first)))
                    }
                }
            builder.create().show()
        }
    }

    private fun showPrivacyPolicyDialog() {
        // Outside CN the policy dialog is skipped and permissions are requested directly.
        if (!regionManager.isCN()) {
            requestPermissions()
            return
        }
        activity?.also { activity ->
            val title = TextView(activity).apply {
                text = getString(R.string.common_tnc_and_privacy_policy)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimensionPixelSize(R.dimen.text_xl).toFloat()
                )
                gravity = Gravity.CENTER
                // Padding values are raw pixels, not dp.
                setPadding(20, 40, 20, 20)
                paint.isFakeBoldText = true
            }
            val builder = AlertDialog.Builder(activity)
            val privacyPolicyContent = loadPrivacyPolicyText()
            // Both buttons get null listeners here and are rewired after show(), so tapping them
            // does not auto-dismiss the dialog.
            val dialog = builder.setCustomTitle(title)
                .setMessage(privacyPolicyContent)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.common_accept), null)
                .setNeutralButton(getString(R.string.common_not_to_use), null)
                .create()
            // getButton returns the buttons only after the dialog is shown, so this must come
            // first.
            dialog.show()

            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimensionPixelSize(R.dimen.text_large).toFloat()
                )
                setOnClickListener {
                    analyticsManager.logClickEvent(
                        screenNameKey = "loading",
                        module = "loading",
                        appPageId = 15237,
                        appPageSectionId = 15610,
                        action = "not_agree"
                    )
                    // Declining keeps the dialog open with a toast and the flow cannot go on.
                    showToast(getString(R.string.common_need_accept_and_continue))
                }
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimensionPixelSize(R.dimen.text_large).toFloat()
                )
                setTextColor(0xFFFF0000.toInt())
                setOnClickListener {
                    val errorMessage = getString(R.string.common_cannot_get_privacy_policy)
                    analyticsManager.logClickEvent(
                        screenNameKey = "loading",
                        module = "loading",
                        appPageId = 15237,
                        appPageSectionId = 15610,
                        action = "agree"
                    )
                    // This is true only when loading failed, because success yields a
                    // SpannableString, which never equals a String. In that case acceptance is
                    // refused.
                    if (errorMessage == privacyPolicyContent) {
                        showToast(errorMessage)
                    } else {
                        dialog.dismiss()
                        // Accepting leads into the same permission step used on later launches.
                        requestPermissions()
                    }
                }
            }

            dialog.window?.also {
                it.setBackgroundDrawableResource(R.drawable.bg_privacypolicy_dialog_rounded)
                val display = activity.windowManager.defaultDisplay
                val params = it.attributes.apply {
                    // Sizes the window to 80% by 70% of the display, so a 1080x2340 screen gives
                    // 864x1638.
                    width = (display.width * 0.8).toInt()
                    height = (display.height * 0.7).toInt()
                }
                it.attributes = params
            }
        }
    }

    private fun showRetryCheckAppUpdateDialog(errorMsg: String) {
        // Appends the error text on its own line under the retry message.
        val message = getString(R.string.splash_retry_message) + "\n" + errorMsg
        DialogUtils.showSimpleDialog(requireActivity(), message, getString(R.string.splash_retry_button_title)) { _, _ ->
            loadingFragmentViewModel.checkAppUpdate()
        }
    }

    private fun showRetryMemberLoginDialog() {
        DialogUtils.showSimpleDialog(
            requireActivity(),
            getString(R.string.splash_retry_message),
            getString(R.string.splash_retry_button_title)
        ) { _, _ ->
            loadingFragmentViewModel.requestMemberForLogin()
        }
    }

    private fun showRetryMemberInfoDialog() {
        DialogUtils.showSimpleDialog(requireActivity(), getString(R.string.splash_retry_message),
            getString(R.string.splash_retry_button_title)) { _, _ ->
            loadingFragmentViewModel.requestMemberPermission()
        }
    }

    /**
     * Unlike the force-update dialog, this one can be dismissed, and declining lets loading
     * continue.
     */
    private fun showSoftUpdateDialog(pairUrlMessage: Pair<String, String>) {
        binding.progressBar.visibility = View.GONE
        activity?.also { activity ->
            val builder = AlertDialog.Builder(activity)
                .apply {
                    setTitle(R.string.app_update_title)
                    setMessage(pairUrlMessage.second)
                    setPositiveButton(R.string.common_button_update) { _, _ ->
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pairUrlMessage.first)))
                    }
                    // Cancel and back-press both add 25 to the bar, so a bar at 75 reaches 100 and
                    // finishes loading. The update button adds nothing.
                    setNegativeButton(R.string.common_button_cancel) { _, _ ->
                        updateProgressBar(25)
                    }
                    setOnCancelListener {
                        updateProgressBar(25)
                    }
                }
            builder.create().show()
        }
    }

    /**
     * pg is a delta. At progress 50 with pg 25, sum is 75. setProgress keeps the value within the
     * bar's range, and the check below reads that kept value.
     */
    private fun updateProgressBar(pg: Int) {
        val sum = binding.progressBar.progress + pg
        Timber.d("updateProgressBar: $sum, $pg")
        // The animated overload exists only from API 24 (N), so older devices jump without
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(sum, true)
        } else {
            binding.progressBar.setProgress(sum)
        }
        // Any call that brings the bar to 100 or more ends loading.
        if (binding.progressBar.progress >= 100) finishLoading()
    }

    /**
     * The flag is cleared before leaving, so later launches skip the policy dialog. Both casts
     * require the host to be a LoadingActivity, and the login screen opens only when
     * isOpenLoginPage is true, after the main activity change.
     */
    private fun finishLoading(isOpenLoginPage: Boolean = false) {
        sharedPreferencesManager.setFirstOpen(false)
        (activity as LoadingActivity).changeToMainActivity()
        if (isOpenLoginPage)
            (activity as LoadingActivity).changeToLoginActivity()
    }
}
