/*
 * Screen where the user enters height, weight, age and gender, prefilled from stored personal
 * data, and hands them to InbodyBandManager. Two disposable groups split the work. Click streams
 * tied to the current view live in viewDisposables from onViewCreated to onDestroyView.
 * Subscriptions to the manager's loading, connect-error and sync-complete subjects are added to
 * dialogDisposables in onResume and cleared in onPause, so those dialogs appear only while the
 * fragment is resumed. Submission passes a runtime permission check and input validation first.
 * The manager's sync-complete signal then either opens the settings screen or pops back.
 */
package com.torrenor.gratus.page.inbodyband.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.InbodyBandManager
import com.torrenor.gratus.core.inbody.model.InbodyPersonalDto
import com.torrenor.gratus.databinding.FragmentInbodyBandPersonalDataBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InbodyBandPersonalDataFragment : BaseFragment() {

    private lateinit var binding: FragmentInbodyBandPersonalDataBinding

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var inbodyBandManager: InbodyBandManager
    @Inject
    lateinit var rxPermissions: RxPermissions

    /**
     * Created in onCreate, cleared on every pause so onResume can refill it, and disposed only in
     * onDestroy, after which it accepts no more additions.
     */
    lateinit var dialogDisposables: CompositeDisposable

    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take new click
     * subscriptions when the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()

    class Builder() {
        fun build(): InbodyBandPersonalDataFragment {
            return InbodyBandPersonalDataFragment()
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.inband_nav_title_profile), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before onResume adds to it. Creating it here gives one container per fragment
        // instance.
        dialogDisposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInbodyBandPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        dialogDisposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // clear() drops the five subscriptions made in onResume but keeps the container usable.
        // Without it, each resume would stack another set of subscribers and every dialog would be
        // shown repeatedly.
        dialogDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Each stream is observed on the main thread because its handler shows or hides dialogs.
        val showBlocktingDialogDisposable = inbodyBandManager.showLoadingDialogSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showBlockingProgressDialog(it)
            }

        val showBlocktingDialogByResourceIdDisposable = inbodyBandManager.showLoadingDialogByResourceIdSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showBlockingProgressDialog(getString(it))
            }

        val hideBlockingDialogDisposable = inbodyBandManager.hideLoadingDialogSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hideBlockingProgressDialog()
            }

        val connectErrorDisposable = inbodyBandManager.connectErrorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showConnectErrorDialog()
            }

        val onSyncPersonalProfileCompleteDisposable = inbodyBandManager.onSyncProfileCompleteSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showSyncCompleteDialog()
            }

        dialogDisposables.addAll(showBlocktingDialogDisposable,
            showBlocktingDialogByResourceIdDisposable,
            hideBlockingDialogDisposable,
            connectErrorDisposable,
            onSyncPersonalProfileCompleteDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fields are prefilled only when a stored dto exists. Any gender value other than "M" is
        // shown as female.
        sharedPreferencesManager.getInbodyPersonalDto()?.apply {
            binding.etHeight.setText(height.toString())
            binding.etWeight.setText(weight.toString())
            binding.etAge.setText(age.toString())
            if (gender == "M") {
                binding.etGender.setText(R.string.common_gender_male)
            } else {
                binding.etGender.setText(R.string.common_gender_female)
            }
        }

        viewDisposables.add(RxViewUtils.clicks(binding.etGender)
            .subscribe {
                showGenderDialog()
            })

        // ensure emits true only when all five permissions are granted. A false result shows a
        // toast and is filtered out, so nothing is submitted.
        viewDisposables.add(RxViewUtils.clicks(binding.btnSetPersonalData)
            .compose(rxPermissions.ensure(Manifest.permission.ACCESS_FINE_LOCATION,
                                          Manifest.permission.READ_EXTERNAL_STORAGE,
                                          Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                          Manifest.permission.READ_CONTACTS,
                                          Manifest.permission.READ_PHONE_STATE))
            .filter {
                if (!it) {
                    showToast("Permissions required")
                }
                it
            }
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val height = binding.etHeight.text.toString()
                val weight = binding.etWeight.text.toString()
                val age = binding.etAge.text.toString()
                val gender = binding.etGender.text.toString()
                // Blank and unparsable input share one message. For example, height "17O" parses
                // to null and only shows the toast. Input "170", "65.5" and "30" becomes
                // InbodyPersonalDto(170.0, 65.5, 30, gender), where gender is the field text as
                // displayed.
                if (height.isBlank() || weight.isBlank() || age.isBlank() || gender.isBlank()) {
                    showToast(R.string.inband_data_mandatory_msg)
                } else {
                    val heightValue = height.toDoubleOrNull()
                    val weightValue = weight.toDoubleOrNull()
                    val ageValue = age.toIntOrNull()
                    if (heightValue == null || weightValue == null || ageValue == null) {
                        showToast(R.string.inband_data_mandatory_msg)
                    } else {
                        // The outcome arrives through the manager's subjects subscribed in
                        // onResume, not as a return value here.
                        inbodyBandManager.setPersonalData(InbodyPersonalDto(heightValue, weightValue, ageValue, gender))
                    }
                }
            })
    }

    private fun showGenderDialog() {
        // The chosen array entry's text is written straight into the gender field. activity?.apply
        // skips the dialog when the fragment has no activity.
        val items = resources.getStringArray(R.array.gender)
        activity?.apply {
            AlertDialog.Builder(this)
                .setTitle(R.string.common_gender_title)
                .setItems(items, { _, which ->
                    binding.etGender.setText(items[which])
                })
                .create()
                .show()
        }
    }

    private fun showConnectErrorDialog() {
        // This is an acknowledgement only. It is not cancelable, so the user must tap the button,
        // whose handler does nothing more.
        activity?.apply {
            AlertDialog.Builder(this)
                .setTitle(R.string.inband_sync_dialog_sync_fail_title)
                .setMessage(R.string.inband_sync_dialog_sync_fail_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.inband_sync_dialog_sync_fail_action_title) { _, _ ->
                }
                .create()
                .show()
        }
    }

    private fun showSyncCompleteDialog() {
        activity?.apply {
            AlertDialog.Builder(this)
                .setTitle(R.string.inband_sync_dialog_complete_title)
                .setMessage(R.string.inband_sync_dialog_complete_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.inband_sync_dialog_complete_action_title) { _, _ ->
                    if (sharedPreferencesManager.getInbodySetting() == null) {
                        fragmentFlowManager.addFragment(InbodyBandSettingFragment())
                    } else {
                        fragmentFlowManager.popBackStackFragment()
                    }
                }
                .create()
                .show()
        }
    }

    /**
     * This screen always hides the bottom bar.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Back presses are always allowed here.
     */
    override fun allowBackPress(): Boolean {
        return true
    }
}
