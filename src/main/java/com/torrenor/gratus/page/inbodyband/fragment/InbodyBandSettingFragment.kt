/*
 * Shows the band settings screen: it loads a setting object from shared preferences or defaults,
 * shows its values in the rows, and lets the user change them with switches and picker dialogs.
 * Each single change is written back to preferences at once. The save button also hands the
 * setting to the band manager. While resumed, the fragment listens to the manager's subjects to
 * show or hide a blocking progress dialog and to report a sync failure or success. Calls run in
 * order: onCreate makes the disposable container, onViewCreated fills and wires the rows, onResume
 * subscribes and onPause clears.
 */
package com.torrenor.gratus.page.inbodyband.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.InbodyBandManager
import com.torrenor.gratus.core.inbody.model.InbodyBand2Setting
import com.torrenor.gratus.databinding.FragmentInbodyBandSettingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.toHex
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InbodyBandSettingFragment : BaseFragment() {

    /**
     * Receives the finished setting in saveSettings, and its subjects drive the dialogs subscribed
     * in onResume.
     */
    @Inject lateinit var inbodyBandManager: InbodyBandManager

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    private lateinit var binding: FragmentInbodyBandSettingBinding

    /**
     * Holds only the onResume subscriptions; it is made in onCreate, emptied in onPause so each
     * resume starts fresh, and disposed in onDestroy.
     */
    lateinit var dialogDisposables: CompositeDisposable

    /**
     * Loaded once on first use and then changed in place by every handler, so the UI, the stored
     * copy and what saveSettings sends all come from this one instance; when nothing is stored, a
     * default-constructed setting is used.
     */
    private val setting: InbodyBand2Setting by lazy {
        sharedPreferencesManager.getInbodySetting() ?: InbodyBand2Setting()
    }

    /**
     * Reads the binding, so it must run after onCreateView has inflated it; onViewCreated calls it
     * only after initUI.
     */
    private fun bindUI() {
        RxViewUtils.clicks(binding.rowSettingDisplayOrder).subscribe {
            // TODO
        }

        RxViewUtils.clicks(binding.rowSettingBrightness).subscribe {
            // TODO
        }

        RxViewUtils.clicks(binding.rowSettingOrientation).subscribe {
            showOrientationDialog()
        }

        RxViewUtils.clicks(binding.rowSettingWrist).subscribe {
            // TODO
        }

        RxViewUtils.clicks(binding.rowSettingDistanceUnit).subscribe {
            showDistanceUnitDialog()
        }

        RxViewUtils.clicks(binding.rowSettingAutoView).subscribe {
            // Copies the row's checked state at click time into the setting, then stores it at
            // once.
            setting.liftOverSwitch = binding.rowSettingAutoView.isChecked
            persistSetting() // save
        }

        RxViewUtils.clicks(binding.rowSetting24Hour).subscribe {
            setting.is24HourSwitch = binding.rowSetting24Hour.isChecked
            persistSetting() // save
        }

        RxViewUtils.clicks(binding.rowSettingSleepSensitivity).subscribe {
            showSleepSensitivityDialog()
        }

        RxViewUtils.clicks(binding.rowSettingVibrationCount).subscribe {
            openVibrationFragment()
        }

        RxViewUtils.clicks(binding.rowSettingMuscleMass).subscribe {
            // TODO
        }

        RxViewUtils.clicks(binding.rowSettingTapToChange).subscribe {
            setting.tapSwitch = binding.rowSettingTapToChange.isChecked
            persistSetting() // save
        }

        RxViewUtils.clicks(binding.rowSettingLowPower).subscribe {
            // TODO
        }

        RxViewUtils.clicks(binding.rowSettingFactoryReset).subscribe {
            showFactoryResetPending()
        }

        // Logs the setting's byte encoding as hex, then stores it locally and passes it to the
        // manager.
        RxViewUtils.clicks(binding.btnSaveSetting).subscribe {
            Log.d("InbodyBand", setting.toByteArray().toHex())
            saveSettings()
        }
    }

    /**
     * Puts the loaded values into the rows before bindUI attaches handlers, so the screen opens
     * showing the stored state.
     */
    private fun initUI() {
        if (setting.verticalModeSwitch) {
            binding.tvValueOrientation.setText(R.string.inband_orientation_vertical)
        } else {
            binding.tvValueOrientation.setText(R.string.inband_orientation_horizontal)
        }

        // Only codes 0 and 1 have a label here; any other value leaves the text as the layout set
        // it.
        when (setting.distanceUnit) {
            0 -> binding.tvValueDistanceUnit.setText(R.string.inband_distance_unit_miles)
            1 -> binding.tvValueDistanceUnit.setText(R.string.inband_distance_unit_km)
        }

        binding.rowSettingAutoView.isChecked = setting.liftOverSwitch

        binding.rowSetting24Hour.isChecked = setting.is24HourSwitch

        // Sleep levels 0, 1 and 2 map to low, medium and high.
        val levelText = when (setting.sleepLevel) {
            0 -> R.string.inband_sleep_sensitivity_low
            1 -> R.string.inband_sleep_sensitivity_medium
            2 -> R.string.inband_sleep_sensitivity_high
            else -> null
        }
        binding.tvValueSleepSensitivity.setText(levelText ?: 0)

        binding.rowSettingTapToChange.isChecked = setting.tapSwitch
    }

    /**
     * The row shows the tapped array entry's text, not a label looked up again from the stored
     * code.
     */
    private fun showDistanceUnitDialog() {
        val distanceUnit = resources.getStringArray(R.array.inband_distance_unit)
        activity?.let { activity: FragmentActivity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.inband_distance_unit)
                    .setItems(distanceUnit) { _, which: Int ->
                        setting.distanceUnit = when (which) {
                            // Positions are swapped into codes: tapping the first item (which = 0)
                            // stores 1, the second stores 0, and any other position stores 1; on
                            // the next open, initUI shows code 1 with the km string.
                            0 -> 1
                            1 -> 0
                            else -> 1
                        }
                        // Uses the same array entry the user picked, so the label matches the list
                        // text exactly.
                        binding.tvValueDistanceUnit.setText(distanceUnit[which])
                        persistSetting() // save
                    }
                    .create().show()
        }
    }

    /**
     * Picking the first entry turns vertical mode on; any other entry turns it off, which initUI
     * shows as horizontal.
     */
    private fun showOrientationDialog() {
        val orientation = resources.getStringArray(R.array.inband_orientation)
        activity?.let { activity: FragmentActivity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.inband_orientation)
                    .setItems(orientation) { _, which: Int ->
                        setting.verticalModeSwitch = when (which) {
                            0 -> true
                            1 -> false
                            else -> false
                        }
                        binding.tvValueOrientation.setText(orientation[which])
                        persistSetting() // save
                    }
                    .create().show()
        }
    }

    private fun showSleepSensitivityDialog() {
        val sleepSensitivity = resources.getStringArray(R.array.inband_sleep_sensitivity)
        activity?.let { activity: FragmentActivity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.inband_sleep_sensitivity)
                    .setItems(sleepSensitivity) { _, which: Int ->
                        setting.sleepLevel = when (which) {
                            // Position maps straight to level 0 to 2, and any other position falls
                            // back to 0.
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 0
                        }
                        binding.tvValueSleepSensitivity.setText(sleepSensitivity[which])
                        persistSetting() // save
                    }
                    .create().show()
        }
    }

    private fun showFactoryResetPending() {
        Snackbar.make(binding.container, "TODO", Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Not cancelable, so the user has to press the button, and the button only closes the dialog
     * and stays on this screen.
     */
    private fun showSyncFailDialog() {
        activity?.let { activity: FragmentActivity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.inband_sync_dialog_sync_fail_title)
                    .setMessage(R.string.inband_sync_dialog_sync_fail_msg)
                    .setCancelable(false)
                    .setPositiveButton(R.string.inband_sync_dialog_sync_fail_action_title,
                            { dialogInterface, i ->
                                // Only dismisses the dialog
                            })
                    .create()
                    .show()
        }
    }

    /**
     * Also not cancelable; pressing the button pops back to the main band fragment through the
     * flow manager.
     */
    private fun showSyncCompleteDialog() {
        activity?.let { activity: FragmentActivity ->
            AlertDialog.Builder(activity)
                    .setTitle(R.string.inband_sync_dialog_complete_title)
                    .setMessage(R.string.inband_sync_dialog_complete_msg)
                    .setCancelable(false)
                    .setPositiveButton(R.string.inband_sync_dialog_complete_action_title,
                            { dialogInterface, i ->
                                fragmentFlowManager.popBackSelectedStackFragment(InbodyBandMainFragment::class.java.name, 0)
                            })
                    .create()
                    .show()
        }
    }

    private fun saveSettings() {
        // Stores the setting locally first and then hands it to the manager; the outcome comes
        // back through the subjects observed in onResume.
        persistSetting()
        inbodyBandManager.saveSetting(setting)
    }

    private fun persistSetting() {
        // Called after every single edit, so changes stay stored even if the user leaves without
        // pressing save; only saveSettings passes them to the manager.
        sharedPreferencesManager.setInbodySetting(setting)
    }

    private fun openVibrationFragment() {
        // Pushes the vibration settings screen on top of this one through the flow manager.
        fragmentFlowManager.addFragment(InbodyBandSettingVibrationFragment.Builder().build())
    }

    //region BaseFragment methods
    override fun initNavigationBar() {
        // Sets the settings title with a back icon.
        navigationBarViewModel.setNavigationBar(getString(R.string.inband_nav_title_setting), R.drawable.btn_back)
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true
    //endregion

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made here rather than in onResume because onPause only clears it, so the same container
        // can be reused on each resume.
        dialogDisposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInbodyBandSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Dispose is final; after this the container accepts no more subscriptions.
        dialogDisposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // Clearing disposes the current subscriptions, so no dialog can be shown while paused, but
        // it keeps the container usable for the next onResume.
        dialogDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each subject is observed on the main thread because every handler touches dialogs or
        // views; a connect error shows the sync-fail dialog and a finished setting sync shows the
        // sync-complete dialog.
        dialogDisposables.addAll(
                inbodyBandManager.showLoadingDialogSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { msg -> showBlockingProgressDialog(msg) },
                inbodyBandManager.showLoadingDialogByResourceIdSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { resId -> showBlockingProgressDialog(getString(resId)) },
                inbodyBandManager.hideLoadingDialogSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { hideBlockingProgressDialog() },
                inbodyBandManager.connectErrorSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showSyncFailDialog() },
                inbodyBandManager.onSyncSettingCompleteSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showSyncCompleteDialog() }

        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the rows before handlers are attached, so setting isChecked here cannot trigger a
        // save.
        initUI()

        bindUI()
    }
    //endregion

    class Builder {
        fun build(): InbodyBandSettingFragment {
            // Takes no arguments; the screen reads all of its state from preferences when it
            // opens.
            return InbodyBandSettingFragment()
        }
    }
}
