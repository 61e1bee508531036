/*
 * Runs the screen that connects an InBody band or scale. onViewCreated reads the device type from
 * the arguments, and initView then wires the controller's click relays and the child personal-info
 * form to InbodyBandManager calls. Device events come back through the callback interface, move to
 * the UI thread and are passed to the view model. render draws the view model's state and clears
 * its one-shot fields (error message, navigation target, init flag) through reset calls, so each
 * one takes effect once.
 */
package com.torrenor.gratus.ui.inbodyconnect

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.gson.JsonObject
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.config.InBodyType
import com.torrenor.gratus.coordinator.InBodyCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.InbodyBandManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.databinding.FragmentInbodyConnectBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingFragment
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoFragment
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * screenNameKey and appPageId are handed straight to GratusFragment together with the fixed
 * "inbody" value; newInstance picks them by device type.
 */
class InBodyConnectFragment(
    screenNameKey: String = "",
    appPageId: Int = -1
) :
    GratusFragment<InBodyConnectViewModel, InBodyConnectViewState>(
        InBodyConnectViewModel::class.java, screenNameKey, "inbody", appPageId
    ),
    InbodyBandManager.InBodyConnectDataCallBack {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var controller: InBodyConnectController

    @Inject
    lateinit var inBodyCoordinator: InBodyCoordinator

    /**
     * This fragment registers itself as the manager's data callback only between onResume and
     * onPause, and onDestroy disconnects the device.
     */
    @Inject
    lateinit var inbodyBandManager: InbodyBandManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var rxPermissions: RxPermissions

    /**
     * Assigned in onCreateView, so every member that reads binding works only after the view
     * exists.
     */
    lateinit var binding: FragmentInbodyConnectBinding

    /**
     * Assigned only in onViewCreated, when the argument is present. initView, the subscriptions
     * and render all read it through when-branches over BAND and SCALE.
     */
    private lateinit var inBodyType: InBodyType

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean {
        return true
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController: InBodyConnectController get() {
        return controller
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInbodyConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the key is missing or holds another type, and either case
        // pops the screen without building it.
        val type = arguments?.getSerializable("INBODY_TYPE") as? InBodyType

        if (type != null) {
            inBodyType = type

            initView()

            // The relays are subscribed in initView before contents are requested, so no click can
            // come before its handler exists.
            viewModel.getContents()
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    private lateinit var personalInfoFragment: InBodyConnectPersonalInfoFragment

    private fun initView() {

        // The non-null cast throws if the layout holds no fragment of this type under that id.
        personalInfoFragment =
            childFragmentManager.findFragmentById(R.id.ftInBodyConnectPersonalInfo) as InBodyConnectPersonalInfoFragment

        // Each connect click carries a (uuid, isBleConnect) pair. zip joins it with the single
        // combined result that RxPermissions emits, which is true only when every listed
        // permission is granted. A denial does nothing.
        disposables += controller.btnConnectClickRelay
            .filter { !viewModel.viewState().isLoading }
            .flatMap {
                Observables.zip(
                    Observable.just(it.first),
                    Observable.just(it.second),
                    rxPermissions.request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE
                    )
                )
            }
            .preventMultipleClicks()
            .subscribe { (uuid, isBleConnect, isGrant) ->
                if (isGrant) {
                    // A null DTO means no personal info is saved yet, and the device can't be used
                    // without it.
                    val dto = sharedPreferencesManager.getInbodyPersonalDto()
                    if (dto != null) {
                        // Connect acts as a toggle: a live BLE link is disconnected. Otherwise
                        // data is requested for the current type and the loading state is turned
                        // on.
                        if (isBleConnect) {
                            inbodyBandManager.disconnect()
                        } else {
                            when (inBodyType) {
                                InBodyType.BAND -> inbodyBandManager.getSleepData()
                                InBodyType.SCALE -> inbodyBandManager.getDialData()
                            }

                            viewModel.showLoading(true)
                        }
                    } else {
                        // No saved personal info yet: show the personal info form first
                        binding.flBg.visibility = View.VISIBLE
                        personalInfoFragment.setTermAndConditionIdAndInBodyType(
                            uuid,
                            inBodyType
                        )
                    }
                }
            }

        // Only a paired device reacts; a click while unpaired is ignored here.
        disposables += controller.btnPairClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { isPaired ->
                if (isPaired) {
                    inbodyBandManager.unPair()
                }
            }

        // Opens the personal-info overlay with the clicked item's id; flBg is the dimmed layer
        // around the form.
        disposables += controller.btnUpdatePersonalInfoClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe { termAndConditionId ->
                binding.flBg.visibility = View.VISIBLE
                personalInfoFragment.setTermAndConditionIdAndInBodyType(
                    termAndConditionId,
                    inBodyType
                )
            }

        disposables += controller.btnCtaClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        // Band settings open only once personal info is saved; otherwise the same overlay as for
        // connect is shown.
        disposables += controller.btnBandSettingsClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                val dto = sharedPreferencesManager.getInbodyPersonalDto()

                if (dto != null) {
                    fragmentFlowManager.addFragment(InbodyBandSettingFragment())
                } else {
                    binding.flBg.visibility = View.VISIBLE
                    personalInfoFragment.setTermAndConditionIdAndInBodyType(
                        it,
                        inBodyType
                    )
                }
            }

        // Unlike the other buttons, retry is not blocked while loading.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        // A tap on the dimmed background closes the overlay without submitting.
        disposables += binding.flBg.clicks()
            .preventMultipleClicks()
            .subscribe { binding.flBg.visibility = View.GONE }

        // The form emits here once personal info is submitted. The device is selected before data
        // is requested, the same order render uses after initialization.
        disposables += personalInfoFragment.connectScaleRelay
            .subscribe {
                binding.flBg.visibility = View.GONE
                inbodyBandManager.selectDevice(inBodyType)

                when (inBodyType) {
                    InBodyType.BAND -> inbodyBandManager.getSleepData()
                    InBodyType.SCALE -> inbodyBandManager.getDialData()
                }

                viewModel.showLoading(true)
            }

        binding.toolbar.background = ShaderUtils.getGratusBackground()

        // Push the title below the status bar
        ConstraintSet().run {
            clone(binding.root)
            setMargin(
                R.id.tvTitle,
                ConstraintSet.TOP,
                getConstraint(R.id.btnBack).layout.topMargin + SizeUtils.getStatusBarHeight(context)
            )
            applyTo(binding.root)
        }

        disposables += binding.btnBack.clicks()
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.popBackStackFragment()
            }

        // The top-bar label names the other device's report: on the band screen it points to the
        // scale report, and the reverse.
        when (inBodyType) {
            InBodyType.BAND -> binding.tvReport.setText(R.string.inbody_to_scale_report)
            InBodyType.SCALE -> binding.tvReport.setText(R.string.inbody_to_band_report)
        }

        binding.recyclerView.setController(controller)
    }

    /**
     * The manager may call back off the main thread, so each update is posted to the UI thread. If
     * the fragment has no activity, the update is dropped.
     */
    override fun onSelectDevice(isPaired: Boolean) {
        activity?.runOnUiThread {
            viewModel.updatePairState(isPaired)
        }
    }

    override fun onRemoveCallback(isPaired: Boolean) {
        activity?.runOnUiThread {
            viewModel.updatePairState(isPaired)
        }
    }

    override fun onInitSDK(isPaired: Boolean) {
        activity?.runOnUiThread {
            viewModel.updatePairState(isPaired)
        }
    }

    override fun onConnectStateChanged(isSuccess: Boolean, errorCode: Int, state: Int, isPaired: Boolean?) {
        activity?.runOnUiThread {
            viewModel.updateConnectState(isSuccess, errorCode, state, isPaired)
        }
    }

    /**
     * Registering here and removing in onPause means device data only reaches this screen while it
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        inbodyBandManager.setInBodyScaleDataCallBack(this)
    }

    override fun onPause() {
        super.onPause()
        inbodyBandManager.removeInBodyScaleDataCallBack(this)
    }

    override fun onInBodyScaleData(jsonObject: JsonObject?) {
        activity?.runOnUiThread {

            // A null payload is ignored, and nothing is saved.
            if (jsonObject == null) {
                return@runOnUiThread
            }

            viewModel.saveInBodyIndicatorsForInBodyScaleData(jsonObject)
        }
    }

    override fun onInBodyBandSyncComplete() {
        activity?.runOnUiThread {
            // Without device info there is no firmware or serial number to send, so the sync
            // result is not saved.
            val deviceInfo = inbodyBandManager.inbodyDeviceInfo ?: return@runOnUiThread

            viewModel.saveInBodySleepData(deviceInfo.firmware, deviceInfo.serialNumber)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The device link is closed when the screen is destroyed, then every relay subscription is
        // disposed.
        inbodyBandManager.disconnect()

        disposables.dispose()
    }

    override fun render(viewState: InBodyConnectViewState) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // The toast shows once, and the message is cleared so the next render doesn't repeat it.
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        // Any non-null target is reset, but only Report navigates. The report opened matches the
        // current device type.
        if (viewState.navigationTarget != null) {
            if (viewState.navigationTarget is InBodyConnectViewState.NavigationTarget.Report) {
                when (inBodyType) {
                    InBodyType.BAND -> inBodyCoordinator.readBandReport(fragmentFlowManager)

                    InBodyType.SCALE -> inBodyCoordinator.readScaleReport(fragmentFlowManager)
                }
            }

            viewModel.resetNavigationTarget()
        }

        when (viewState.btnTopBar) {
            is InBodyConnectViewState.BtnTopBar.None -> {
                binding.ivReport.visibility = View.INVISIBLE
                binding.tvReport.visibility = View.INVISIBLE
            }

            is InBodyConnectViewState.BtnTopBar.BtnTop -> {
                binding.ivReport.visibility = View.VISIBLE
                binding.tvReport.visibility = View.VISIBLE

                // The click listeners are set again on each render in the BtnTop state. A click
                // while idle closes this screen, then opens the state's URL.
                listOf(binding.ivReport, binding.tvReport).forEach {
                    it.setOnClickListener {
                        if (!viewModel.viewState().isLoading) {
                            fragmentFlowManager.popBackStackFragment()

                            fragmentFlowManager.addFragmentWithDeepLink(viewState.btnTopBar.url)
                        }
                    }
                }
            }
        }

        // After the initial load reports it is done, the device for this screen's type is selected
        // once, and the flag is cleared.
        if (viewState.isInited) {
            inbodyBandManager.selectDevice(inBodyType)

            viewModel.resetInitState()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(inBodyType: InBodyType): InBodyConnectFragment {
            return InBodyConnectFragment(
                when (inBodyType) {
                    InBodyType.BAND -> "inbody_band_connect"
                    InBodyType.SCALE -> "inbody_scale_connect"
                },
                when (inBodyType) {
                    InBodyType.BAND -> 15306
                    InBodyType.SCALE -> 15304
                }
            ).apply {
                arguments = Bundle().apply {
                    putSerializable("INBODY_TYPE", inBodyType)
                }
            }
        }
    }
}
