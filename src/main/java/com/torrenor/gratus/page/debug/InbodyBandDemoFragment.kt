/*
 * Runs a debug screen for driving the band SDK by hand: it initialises the SDK, pushes the stored
 * personal profile into it, and turns button clicks into pairing removal, data sync, result
 * browsing and a full local wipe. Three SDK subjects are observed from onCreate to onDestroy and
 * drive the pairing label, the status label and a blocking progress overlay. Sync clicks pass an
 * SDK-initialised check and a runtime permission request before getData is called. A missing
 * profile sends the user to the personal data form, and returning from it without a profile closes
 * this screen.
 */
package com.torrenor.gratus.page.debug

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.InbodyBandSDKManager
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.databinding.FragmentInbodyBandDemoBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.utils.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * Dependencies are field-injected, so they are only usable after BaseFragment has performed
 * injection.
 */
class InbodyBandDemoFragment : BaseFragment() {

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var inbodyDao: InbodyDao

    @Inject
    lateinit var inbodyBandSDKManager: InbodyBandSDKManager

    @Inject
    @field:Named("InbodyGson")
    lateinit var gson: Gson
    private lateinit var binding: FragmentInbodyBandDemoBinding

    private lateinit var disposables: CompositeDisposable

    /**
     * Used as a filter predicate on click streams: the click passes only when the SDK reports
     * itself initialised, and a toast is shown when it does not.
     */
    private fun checkSdkInitialized(o: Any): Boolean {
        if (!inbodyBandSDKManager.isSdkAlreadyInit) {
            showToast("Please Init SDK First")
        }

        return inbodyBandSDKManager.isSdkAlreadyInit
    }

    override fun initNavigationBar() {
        // bind to navigation bar view model
        navigationBarViewModel.setNavigationBar("InbodyBand Demo", R.drawable.btn_back)
    }

    /**
     * When onBackResume runs and no profile has been stored, this screen pops itself, so the demo
     * never stays open without personal data.
     */
    override fun onBackResume() {
        super.onBackResume()
        if (sharedPreferencesManager.getInbodyPersonalDto() == null) {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These subscriptions last from onCreate until the dispose call in onDestroy, and their
        // handlers write into binding.
        disposables = CompositeDisposable()
        disposables.addAll(
            inbodyBandSDKManager.onPairingStatusChangeSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.tvPairingStatus.text = if (it) "Paired" else "Not Paired"
                },
            inbodyBandSDKManager.onConnectionStatusChangeSubject
                .doOnNext { Log.d(INBODY_TAG, "CONNECTION CHANGE $it") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each state is mapped to the overlay: 0, 4 and any unlisted value hide it,
                    // and every other listed state shows it.
                    when (it.bleState) {
                        0 -> setIsLoading(false)
                        1 -> setIsLoading(true)
                        2 -> {
                            // The pending action runs once and is then replaced by an empty
                            // lambda, so a second state-2 event does not repeat it.
                            inbodyBandSDKManager.actionAfterConnected.invoke()
                            inbodyBandSDKManager.actionAfterConnected = {}
                            setIsLoading(true)
                        }
                        3 -> setIsLoading(true)
                        4 -> setIsLoading(false)
                        5 -> setIsLoading(true)
                        6 -> setIsLoading(true)
                        else -> setIsLoading(false)
                    }
                    // Each state number gets the same label that setIsLoading's mapping above uses
                    // for that case, e.g. 3 shows "connecting" with the overlay visible.
                    binding.tvStatus.text = when (it.bleState) {
                        0 -> "idle"
                        1 -> "scanning"
                        2 -> "connected"
                        3 -> "connecting"
                        4 -> "stop scan"
                        5 -> "upgrading"
                        6 -> "upgraded"
                        else -> "unknown"
                    }
                },
            inbodyBandSDKManager.onSuccessGetDataSubject
                .doOnNext { Log.d(INBODY_TAG, "GET DATA COMPLETE $it") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The overlay is hidden on both success and failure, ending the loading that
                    // the connection states started.
                    showToast(if (it) "SUCCESSFULLY GET DATA" else "FAIL TO GET DATA")
                    setIsLoading(false)
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInbodyBandDemoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init runs on every view creation, before the profile is either pushed to the SDK or
        // requested through the form.
        inbodyBandSDKManager.init()

        val personalData = sharedPreferencesManager.getInbodyPersonalDto()
        if (personalData == null) {
            fragmentFlowManager.addFragment(InbodyBandPersonalDataFragment.Builder().build())
        } else {
            inbodyBandSDKManager.setData(personalData)
        }

        // Opens the profile form again so the stored personal data can be replaced.
        RxViewUtils.clicks(binding.btnUpdatePersonalData)
            .subscribe { fragmentFlowManager.addFragment(InbodyBandPersonalDataFragment.Builder().build()) }

        // Removing a device needs two gates in order: the SDK must be initialised, then
        // pairingStatus must equal 2.
        RxViewUtils.clicks(binding.btnRemoveDevice)
            .filter(::checkSdkInitialized)
            .filter {
                (inbodyBandSDKManager.pairingStatus == 2).apply {
                    if (!this) showToast("Device is not paired")
                }
            }
            .doOnNext { Log.d(INBODY_TAG, "Remove Device Clicked") }
            .subscribe { inbodyBandSDKManager.removeDevice() }

        /**
         * Get Data Function
         */
        RxViewUtils.clicks(binding.btnGetData)
            .filter(::checkSdkInitialized)
            .compose(
                rxPermissions.ensure(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
            .filter { if (!it) showToast("Permissions required"); it }
            .doOnNext { Log.d(INBODY_TAG, "Get Data Clicked") }
            .subscribe { inbodyBandSDKManager.getData() }

        /**
         * View Data Function
         */
        RxViewUtils.clicks(binding.btnInbody)
            .subscribe {
                // The four result buttons differ only in the type string handed to the result
                // fragment's builder.
                fragmentFlowManager.addFragment(
                    InbodyResultDemoFragment
                        .Builder()
                        .setType("INBODY").build())
            }

        RxViewUtils.clicks(binding.btnHeartRate)
            .subscribe {
                fragmentFlowManager.addFragment(
                    InbodyResultDemoFragment
                        .Builder()
                        .setType("HEART_RATE").build())
            }

        RxViewUtils.clicks(binding.btnStep)
            .subscribe {
                fragmentFlowManager.addFragment(
                    InbodyResultDemoFragment
                        .Builder()
                        .setType("STEP").build())
            }

        RxViewUtils.clicks(binding.btnSleep)
            .subscribe {
                fragmentFlowManager.addFragment(
                    InbodyResultDemoFragment
                        .Builder()
                        .setType("SLEEP").build())
            }

        // The deletes run on the IO scheduler, then the SDK device removal and the pop run back on
        // the main thread.
        RxViewUtils.clicks(binding.btnRemoveAllData)
            .observeOn(Schedulers.io())
            .doOnNext {
                // Clearing the profile to null means a later visit to this screen opens the
                // personal data form again.
                sharedPreferencesManager.setInbodyPersonalDto(null)
                inbodyDao.deleteBca()
                inbodyDao.deleteBcaTest()
                inbodyDao.deleteHeartRate()
                inbodyDao.deleteHeartRateTest()
                inbodyDao.deleteStep()
                inbodyDao.deleteSleep()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                inbodyBandSDKManager.removeDevice()
                fragmentFlowManager.popBackStackFragment()
            }
    }

    /**
     * The blocking layer and the progress bar always change together, so input is blocked exactly
     * while the spinner is visible.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Tag shared by every log line in this screen.
         */
        const val INBODY_TAG = "INBODY_LOGGER"
    }

    /**
     * Back presses are always allowed here.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * The bottom bar stays hidden while this screen is shown.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }
}
