/*
 * A developer-only screen that drives a band SDK wrapper from buttons and reacts to the event
 * streams it publishes. onCreate subscribes to every manager subject and logs each event. BCA and
 * heart-rate payloads are parsed from JSON and stored through the DAO; connection state is shown
 * in a text view, and test progress is shown as toasts. onViewCreated calls init on the manager
 * and wires the buttons, and most data and test buttons are ignored until sdkAlreadyInit is true.
 * Button calls return nothing here: their results arrive later on the subjects, whose
 * subscriptions live in one CompositeDisposable until onDestroy.
 */
package com.torrenor.gratus.page.debug

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.InbodyBandSDKDevManager
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.core.inbody.model.InbodyBcaJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyBcaTestJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateJsonDto
import com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyStepJsonDto
import com.torrenor.gratus.databinding.FragmentInbodyBandDemoDevBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.utils.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

@StabilityInferred(parameters = 0)
class InbodyBandDemoDevFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var inbodyBandSDKDevManager: InbodyBandSDKDevManager

    /**
     * The Gson instance used for every jsonData payload parsed below, whether the result is stored
     * or only logged.
     */
    @Inject
    @Named("InbodyGson")
    lateinit var gson: Gson

    /**
     * Receives the parsed BCA and heart-rate DTOs, and nothing else on this screen.
     */
    @Inject
    lateinit var inbodyDao: InbodyDao

    /**
     * Assigned in onCreateView, but read both by the subject handlers registered in onCreate and
     * by the click handlers set up in onViewCreated.
     */
    private lateinit var binding: FragmentInbodyBandDemoDevBinding

    /**
     * Holds only the SDK event subscriptions from onCreate; the click subscriptions in
     * onViewCreated are not added to it.
     */
    private lateinit var disposables: CompositeDisposable

    companion object {
        /**
         * Every log line on this screen uses this tag, so filtering logcat by it shows the whole
         * click-and-event sequence in order.
         */
        const val INBODY_TAG: String = "INBODY_LOGGER"
    }

    override fun initNavigationBar() {
        // Sets the screen title and shows the back icon.
        navigationBarViewModel.setNavigationBar("InbodyBand Demo (DEV use)", R.drawable.btn_back)
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentInbodyBandDemoDevBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new container is created on each onCreate. A CompositeDisposable that has been
        // disposed in onDestroy would immediately dispose anything added to it afterward.
        disposables = CompositeDisposable()

        // Each entry is an independent subscription to one subject, so their order in this call
        // does not matter.
        disposables.addAll(

            inbodyBandSDKDevManager
                .onInitSuccessSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "INIT SUCCESS $it")
                }
                .subscribe {
                    // Connect becomes usable once init succeeds. Disconnect is enabled for any
                    // pairing value except 3.
                    binding.btnConnect.isEnabled = true
                    // pairing state 3 disables the disconnect button
                    binding.btnDisconnect.isEnabled = it.isAlreadyPaired != 3
                },

            inbodyBandSDKDevManager
                .onConnectionStatusChangeSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "CONNECTION STATUS CHANGE $it")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only states 0 to 6 have labels. Any other value, for example 7, shows
                    // "unknown".
                    binding.tvStatus.text = when(it.bleState) {
                        0 -> {
                            "idle"
                        }
                        1 -> {
                            "scanning"
                        }
                        2 -> {
                            "connected"
                        }
                        3 -> {
                            "connecting"
                        }
                        4 -> {
                            "stop scan"
                        }
                        5 -> {
                            "upgrading"
                        }
                        6 -> {
                            "upgraded"
                        }
                        else -> {
                            "unknown"
                        }
                    }

                    // Only state 2, labelled "connected" above, gets this extra marker line, which
                    // makes the moment of connection easy to find in the log.
                    if (it.bleState == 2) {
                        Log.d(INBODY_TAG, "*****************************TAKE ACTION LA*****************************")
                    }
                },

            inbodyBandSDKDevManager
                .onRemoveDeviceSubject
                .doOnNext {
                    // The event is only logged; the subscriber does nothing with it.
                    Log.d(INBODY_TAG, "REMOVE DEVICE $it")
                }
                .subscribe {
                    // no-op
                },

            inbodyBandSDKDevManager
                .onWaitSubject
                .doOnNext {
                    // As with device removal, the event is only logged.
                    Log.d(INBODY_TAG, "WAIT $it")
                }
                .subscribe {
                    // no-op
                },

            inbodyBandSDKDevManager
                .onGetInbodyBcaDataSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "GET INBODY BCA DATA $it")
                }
                .map {
                    // The map replaces the raw event with the DTO, so everything downstream sees
                    // only DTO fields and no longer the event's other fields.
                    gson.fromJson(it.jsonData, InbodyBcaJsonDto::class.java)
                }
                .doOnNext {
                    Log.d(INBODY_TAG, "GET INBODY BCA DATA JSON $it")
                }
                .subscribe {
                    // Only a DTO with isComplete 0 is written. A value of 1 or any other value is
                    // dropped without a log line beyond the one above.
                    when (it.isComplete) {
                        0 -> {
                            inbodyDao.insert(it)
                        }
                        1 -> {
                        }
                        else -> {
                            // NO OP
                        }
                    }
                },

            inbodyBandSDKDevManager
                .onGetHeartRateDataSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "GET HEART RATE DATA $it")
                }
                .map {
                    // Parsed the same way as BCA data, and inserted through the DAO's heart-rate
                    // overload under the same isComplete rule below.
                    gson.fromJson(it.jsonData, InbodyHeartRateJsonDto::class.java)
                }
                .doOnNext {
                    Log.d(INBODY_TAG, "GET HEART RATE DATA JSON $it")
                }
                .subscribe {
                    // As with BCA, only isComplete 0 reaches the DAO insert.
                    when (it.isComplete) {
                        0 -> {
                            inbodyDao.insert(it)
                        }
                        1 -> {
                        }
                        else -> {
                            // NO OP
                        }
                    }
                },

            inbodyBandSDKDevManager
                .onGetStepDataSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "GET STEP DATA $it")
                }
                .doOnNext {
                    // The JSON is parsed only to build this log string, and the parsed object is
                    // discarded. The raw event continues to the empty subscriber, so step data is
                    // never stored.
                    Log.d(INBODY_TAG, "GET STEP DATA JSON ${this.gson.fromJson(it.jsonData, InbodyStepJsonDto::class.java)}")
                }
                .subscribe {
                    // no-op
                },

            inbodyBandSDKDevManager
                .onGetSleepDataSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "GET SLEEP DATA $it")
                }
                .doOnNext {
                    // Sleep data is handled like step data: it is parsed for the log message only
                    // and not kept.
                    Log.d(INBODY_TAG, "GET SLEEP DATA JSON ${this.gson.fromJson(it.jsonData, InbodySleepJsonDto::class.java)}")
                }
                .subscribe {
                    // no-op
                },

            inbodyBandSDKDevManager
                .onCompleteInbodyTestSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "COMPLETE START INBODY TEST $it")
                }
                .doOnNext {
                    // The parse here serves only the log. The raw event passes on unchanged, which
                    // is why errorCode is still readable in the subscriber.
                    Log.d(INBODY_TAG, "COMPLETE START INBODY TEST JSON ${this.gson.fromJson(it.jsonData, InbodyBcaTestJsonDto::class.java)}")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only codes -2, -6 and -8 produce a toast, with the texts given below. Any
                    // other code shows nothing, and observeOn above makes sure showToast runs on
                    // the main thread.
                    when (it.errorCode) {
                        -2 -> {
                            showToast("TRY AGAIN: Hold two fingers on band")
                        }
                        -6 -> {
                            showToast("READY: Hold two fingers on band")
                        }
                        -8 -> {
                            showToast("COMPLETE")
                        }
                    }

                    // This logs the same three codes with the test name prefixed. Other codes get
                    // only the two doOnNext log lines.
                    when (it.errorCode) {
                        -2 -> {
                            Log.d(INBODY_TAG, "COMPLETE START INBODY TEST TRY AGAIN: Hold two fingers on band")
                        }
                        -6 -> {
                            Log.d(INBODY_TAG, "COMPLETE START INBODY TEST READY: Hold two fingers on band")
                        }
                        -8 -> {
                            Log.d(INBODY_TAG, "COMPLETE START INBODY TEST COMPLETE")
                        }
                    }
                },

            inbodyBandSDKDevManager
                .onCompleteHeartRateTestSubject
                .doOnNext {
                    Log.d(INBODY_TAG, "COMPLETE START HEART RATE TEST $it")
                }
                .doOnNext {
                    // The heart-rate test event's payload is parsed as a heart-rate DTO only for
                    // this log line.
                    Log.d(INBODY_TAG, "COMPLETE START HEART RATE TEST JSON ${this.gson.fromJson(it.jsonData, InbodyHeartRateJsonDto::class.java)}")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The same three-code toast mapping as the BCA test, applied to heart-rate
                    // test progress.
                    when (it.errorCode) {
                        -2 -> {
                            showToast("TRY AGAIN: Hold two fingers on band")
                        }
                        -6 -> {
                            showToast("READY: Hold two fingers on band")
                        }
                        -8 -> {
                            showToast("COMPLETE")
                        }
                    }

                    when (it.errorCode) {
                        -2 -> {
                            Log.d(INBODY_TAG, "COMPLETE START HEART RATE TEST TRY AGAIN: Hold two fingers on band")
                        }
                        -6 -> {
                            Log.d(INBODY_TAG, "COMPLETE START HEART RATE TEST READY: Hold two fingers on band")
                        }
                        -8 -> {
                            Log.d(INBODY_TAG, "COMPLETE START HEART RATE TEST COMPLETE")
                        }
                    }
                },

            inbodyBandSDKDevManager
                .onSetPersonalInfoSubject
                .doOnNext {
                    // The personal-info acknowledgement is only logged.
                    Log.d(INBODY_TAG, "SET PERSONAL INFO $it")
                }
                .subscribe {
                    // no-op
                },

            inbodyBandSDKDevManager
                .onGetDeviceInfoSubject
                .doOnNext {
                    // Device info is only logged; nothing is shown on screen.
                    Log.d(INBODY_TAG, "GET DEVICE INFO $it")
                }
                .subscribe {
                    // no-op
                }

        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init runs every time the view is created, before any button is pressed. Its outcome
        // arrives through onInitSuccessSubject.
        inbodyBandSDKDevManager.init()

        // Each click passes through ensure, which emits a single Boolean that is true only when
        // all five permissions are granted.
        RxViewUtils.clicks(binding.btnInit)
            .compose(
                rxPermissions.ensure(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK INIT PERMISSION GRANTED $it")
            }
            .subscribe {
                // When permission is denied, nothing is sent. When granted, height, weight and age
                // must all parse, or the handler returns before setData. For example, "170",
                // "65.5" and "30" become 170.0, 65.5 and 30. An empty weight field sends nothing
                // at all. Gender is passed exactly as typed, even when empty.
                if (it) {
                    inbodyBandSDKDevManager.setData(
                        binding.etHeight.text.toString().toDoubleOrNull() ?: return@subscribe,
                        binding.etWeight.text.toString().toDoubleOrNull() ?: return@subscribe,
                        binding.etAge.text.toString().toIntOrNull() ?: return@subscribe,
                        binding.etGender.text.toString()
                    )
                }
            }


        // Connect, disconnect and remove are not gated by sdkAlreadyInit, so these calls reach the
        // manager in any state.
        RxViewUtils.clicks(binding.btnConnect)
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK CONNECT")
            }
            .subscribe {
                // Connection progress comes back through onConnectionStatusChangeSubject and
                // updates tvStatus.
                inbodyBandSDKDevManager.connect()
            }

        RxViewUtils.clicks(binding.btnDisconnect)
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK DISCONNECT")
            }
            .subscribe {
                inbodyBandSDKDevManager.disconnect()
            }

        RxViewUtils.clicks(binding.btnRemoveDevice)
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK REMOVE DEVICE")
            }
            .subscribe {
                inbodyBandSDKDevManager.removeDevice()
            }

        // Clicks made while sdkAlreadyInit is false are dropped before the doOnNext, so not even
        // the "CLICK" log line appears for them.
        RxViewUtils.clicks(binding.btnGetInbodyBcaData)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK GET INBODY BCA DATA")
            }
            .subscribe {
                // The data comes back through onGetInbodyBcaDataSubject, where a complete record
                // is parsed and stored.
                inbodyBandSDKDevManager.getInbodyBcaData()
            }

        RxViewUtils.clicks(binding.btnGetHeartRateData)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK GET HEART RATE DATA")
            }
            .subscribe {
                // The result comes back through onGetHeartRateDataSubject and follows the same
                // storage rule as BCA data.
                inbodyBandSDKDevManager.getHeartRateData()
            }

        RxViewUtils.clicks(binding.btnGetStepData)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK GET STEP DATA")
            }
            .subscribe {
                // The reply is logged by the onGetStepDataSubject handler and is not stored.
                inbodyBandSDKDevManager.getStepData()
            }

        RxViewUtils.clicks(binding.btnGetSleepData)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK GET SLEEP DATA")
            }
            .subscribe {
                inbodyBandSDKDevManager.getSleepData()
            }

        RxViewUtils.clicks(binding.btnStartInbodyTest)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK START INBODY TEST")
            }
            .subscribe {
                // Progress and the final outcome come back as errorCode values on
                // onCompleteInbodyTestSubject, which turns them into toasts.
                inbodyBandSDKDevManager.startInbodyTest()
            }

        RxViewUtils.clicks(binding.btnStartHeartRateTest)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK START HEART RATE TEST")
            }
            .subscribe {
                // Progress comes back on onCompleteHeartRateTestSubject and is shown with the same
                // toasts as the BCA test.
                inbodyBandSDKDevManager.startHeartRateTest()
            }

        RxViewUtils.clicks(binding.btnSetPersonalInfo)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK SET PERSONAL INFO")
            }
            .subscribe {

                // Reads the same four fields as the init button, so empty or non-numeric input is
                // skipped the same way.
                inbodyBandSDKDevManager.setPersonalInfo(

                    binding.etHeight.text.toString().toDoubleOrNull() ?: return@subscribe,
                    binding.etWeight.text.toString().toDoubleOrNull() ?: return@subscribe,
                    binding.etAge.text.toString().toIntOrNull() ?: return@subscribe,
                    binding.etGender.text.toString()

                )

            }

        RxViewUtils.clicks(binding.btnGetDeviceInfo)
            .filter {
                inbodyBandSDKDevManager.sdkAlreadyInit
            }
            .doOnNext {
                Log.d(INBODY_TAG, "CLICK GET DEVICE INFO")
            }
            .subscribe {
                // The reply is logged by the onGetDeviceInfoSubject handler.
                inbodyBandSDKDevManager.getDeviceInfo()
            }

    }

    override fun onDestroy() {
        // Disposing before super ends every SDK event subscription. Because they were registered
        // in onCreate, they outlive the view and only stop here.
        disposables.dispose()
        super.onDestroy()
    }
}
