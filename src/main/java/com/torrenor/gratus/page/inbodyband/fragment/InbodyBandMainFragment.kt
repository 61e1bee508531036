/*
 * Drives a band device's main screen: on create it checks the stored profile and setting and opens
 * the personal-data screen if either is missing. It then wires five clickable views to sync, dial,
 * profile, notification and setting actions. While the screen is resumed, it turns the manager's
 * loading, error and sleep-sync-complete streams into progress dialogs, a fail dialog and a save
 * call. Two disposable groups split lifetimes: disposables lasts from onCreate to onDestroy, while
 * dialogDisposables holds the manager subscriptions only between onResume and onPause.
 */
package com.torrenor.gratus.page.inbodyband.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.InbodyBandManager
import com.torrenor.gratus.databinding.FragmentInbodyBandMainBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.inbodyband.viewmodel.InbodyBandMainFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class InbodyBandMainFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: InbodyBandMainFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var inbodyBandManager: InbodyBandManager

    private lateinit var binding: FragmentInbodyBandMainBinding

    /**
     * Created in onCreate and disposed in onDestroy; it holds the view model's loading
     * subscription.
     */
    lateinit var disposables: CompositeDisposable
    /**
     * Cleared in onPause so that onResume can add fresh manager subscriptions to it; it is
     * disposed only in onDestroy.
     */
    lateinit var dialogDisposables: CompositeDisposable

    private fun showPersonalDataFragment() {
        // Reached both from the profile click and from onCreate when the stored profile or setting
        // is missing.
        fragmentFlowManager.softReplaceFragment(InbodyBandPersonalDataFragment.Builder().build())
    }

    private fun showSettingFragment() {
        fragmentFlowManager.addFragment(InbodyBandSettingFragment())
    }

    private fun saveSleepData() {
        // Does nothing when the manager has no device info, so sleep data is saved only together
        // with a firmware and serial number.
        inbodyBandManager.inbodyDeviceInfo?.let {
            viewModel.saveInbodySleepData(
                it.firmware,
                it.serialNumber
            )
        }
    }

    private fun showSyncFailDialog() {
        // No dialog appears while the fragment has no activity. Because it is not cancelable, only
        // the positive button closes it, and that button calls the empty handler below.
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.inband_sync_dialog_sync_fail_title)
                .setMessage(R.string.inband_sync_dialog_sync_fail_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.inband_sync_dialog_sync_fail_action_title) { dialog, which -> onSyncFailDismiss(dialog, which) }
                .create()
                .show()
        }
    }

    private fun onSyncFailDismiss(dialog: DialogInterface, which: Int) {
    }

    private fun requestDialData() {
        inbodyBandManager.getDialData()
    }

    private fun requestSleepData() {
        inbodyBandManager.getSleepData()
    }

    /**
     * Called from onViewCreated, after onCreateView has assigned binding; calling it earlier would
     * touch an uninitialized lateinit.
     */
    fun bindUI() {
        RxViewUtils.clicks(binding.tvConnect)
            .subscribe { requestSleepData() }

        RxViewUtils.clicks(binding.tvConnectDial)
            .subscribe { requestDialData() }

        RxViewUtils.clicks(binding.tvProfile)
            .subscribe { showPersonalDataFragment() }

        RxViewUtils.clicks(binding.tvNotification)
            .subscribe { onNotificationClick() }

        RxViewUtils.clicks(binding.tvSetting)
            .subscribe { showSettingFragment() }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.inband_nav_main_title), R.drawable.btn_back)
    }

    override fun onBackResume() {
        super.onBackResume()
        val profile = sharedPreferencesManager.getInbodyPersonalDto()
        val setting = sharedPreferencesManager.getInbodySetting()
        // On return to this screen, for example back from personal data, the screen pops itself if
        // the profile or setting is still missing.
        if (profile == null || setting == null) {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val profile = sharedPreferencesManager.getInbodyPersonalDto()
        val setting = sharedPreferencesManager.getInbodySetting()

        Timber.d("profile: $profile, setting: $setting")

        if (profile == null || setting == null) {
            showPersonalDataFragment()
        }

        disposables = CompositeDisposable()
        dialogDisposables = CompositeDisposable()

        // Subscribed in onCreate so that loading state drives the progress dialog for the whole
        // fragment lifetime, not only while resumed.
        disposables.addAll(
            viewModel.isLoadingSubject
                .subscribe(this::setIsLoading)
        )
    }

    private fun onNotificationClick() {
    }

    /**
     * True shows the blocking dialog with the syncing text; false hides it.
     */
    internal fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            showBlockingProgressDialog(getString(R.string.inband_sleep_data_syncing))
        } else {
            hideBlockingProgressDialog()
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInbodyBandMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Uses clear rather than dispose, because a disposed CompositeDisposable immediately
        // disposes anything added later, which would cancel the subscriptions added on the next
        // onResume.
        dialogDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Each stream is moved to the main thread because it touches dialogs; the resource-id
        // variant resolves its string with getString before showing it.
        dialogDisposables.addAll(
            inbodyBandManager.showLoadingDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message: String -> showBlockingProgressDialog(message) },

            inbodyBandManager.showLoadingDialogByResourceIdSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message: Int -> showBlockingProgressDialog(getString(message)) },

            inbodyBandManager.hideLoadingDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hideBlockingProgressDialog() },

            inbodyBandManager.connectErrorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showSyncFailDialog() },

            inbodyBandManager.onSyncSleepCompleteSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { saveSleepData() }
        )
    }

    override fun onDestroy() {
        // Disposing both groups ends the remaining subscriptions, so no callback reaches the
        // fragment after destruction.
        dialogDisposables.dispose()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    class Builder {
        fun build(): InbodyBandMainFragment {
            return InbodyBandMainFragment()
        }
    }
}
