/*
 * Runs a video consultation screen on top of the Zoom SDK. onCreate asks for camera, microphone
 * and media permissions, then either calls initMeeting directly or first initializes the SDK and
 * waits for onZoomSDKInitializeResult. initMeeting inflates the layout, creates the audio, video
 * and share helpers, registers this activity with every callback source, and then starts the
 * meeting as a therapist or joins it otherwise. SDK events for status, users, sharing and host
 * changes all lead to refreshLayout, which picks one LAYOUT_TYPE from the meeting state and swaps
 * video units only when that type changes. The view model's state drives render, and the
 * overridden finish hands off host, leaves the meeting and records the session before it removes
 * the task.
 */
package com.torrenor.gratus.ui.consultation

import android.Manifest
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.util.Rational
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.PictureInPictureManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.dagger.DaggerDynamicFeatureComponent
import com.torrenor.gratus.dagger.app.GratusAppComponent
import com.torrenor.gratus.dagger.module.DynamicFeatureModule
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.getScreenHeight
import com.torrenor.gratus.extensions.getScreenWidth
import com.torrenor.gratus.ffmpeg.databinding.ActivityConsultationBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.tools.MeetingWindowHelper
import com.torrenor.gratus.tools.ZoomManager
import com.torrenor.gratus.tools.consultation.audio.MeetingAudioCallback
import com.torrenor.gratus.tools.consultation.audio.MeetingAudioHelper
import com.torrenor.gratus.tools.consultation.other.MeetingCommonCallback
import com.torrenor.gratus.tools.consultation.share.MeetingShareCallback
import com.torrenor.gratus.tools.consultation.share.MeetingShareHelper
import com.torrenor.gratus.tools.consultation.user.MeetingUserCallback
import com.torrenor.gratus.tools.consultation.video.MeetingVideoCallback
import com.torrenor.gratus.tools.consultation.video.MeetingVideoHelper
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment
import com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesFragment
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.GratusAlertDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import us.zoom.sdk.InMeetingAnnotationController
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingService
import us.zoom.sdk.InMeetingUserInfo
import us.zoom.sdk.InMeetingWaitingRoomController
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingService
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.MobileRTCRenderInfo
import us.zoom.sdk.MobileRTCShareView
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo
import us.zoom.sdk.MobileRTCVideoViewManager
import us.zoom.sdk.ZoomError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitializeListener

/**
 * Implements every listener interface itself. addListeners registers it with each callback
 * singleton, the meeting service, the waiting room controller and zoomManager, and removeListeners
 * undoes each of those registrations in onDestroy.
 */
class ConsultationActivity : BaseActivity(),
    ZoomSDKInitializeListener,
    MeetingServiceListener,
    MeetingVideoCallback.VideoEvent,
    MeetingAudioCallback.AudioEvent,
    MeetingShareCallback.ShareEvent,
    MeetingUserCallback.UserEvent,
    MeetingCommonCallback.CommonEvent,
    InMeetingWaitingRoomController.InMeetingWaitingRoomListener,
    ZoomManager.OnMeetingHostChangedListener,
    PictureInPictureManager.PictureInPictureHandler {

    /**
     * Holds layout codes, request codes and the shared id of the current share sender.
     */
    companion object {

        /**
         * computeLayoutType returns these codes, and resetLayout and applyLayout dispatch on them.
         * lastLayoutType starts at -1, which matches none of them, so the first refresh always
         * applies a layout.
         */
        const val LAYOUT_TYPE_PREVIEW = 0
        const val LAYOUT_TYPE_WAIT_HOST = 1
        const val LAYOUT_TYPE_IN_WAIT_ROOM = 2
        const val LAYOUT_TYPE_ONLY_MYSELF = 3
        const val LAYOUT_TYPE_ONE_TO_ONE = 4
        const val LAYOUT_TYPE_LIST_VIDEO = 5
        const val LAYOUT_TYPE_VIEW_SHARE = 6
        const val LAYOUT_TYPE_SHARING_VIEW = 7

        /**
         * Builds the launch intent. Nullable arguments are stored only when non-null, so the
         * readers in onCreate and initMeeting fall back to "" through ?: "". The keys here must
         * stay identical to the keys used when reading the extras.
         */
        fun newIntent(
            context: Context,
            participant: Participant,
            meetingGuid: String,
            hostId: String?,
            zoomToken: String?,
            zoomAccessToken: String?,
            meetingId: String,
            password: String?,
            memberName: String,
            zoomSignature: String,
            trackingString: String?
        ): Intent {
            return Intent(context, ConsultationActivity::class.java).apply {
                putExtra("participant", participant)
                putExtra("meeting_guid", meetingGuid)
                hostId?.let { putExtra("zoom_host_Id", it) }
                zoomToken?.let { putExtra("zoom_token", it) }
                zoomAccessToken?.let { putExtra("zoom_access_token", it) }
                putExtra("zoom_meeting_id", meetingId)
                password?.let { putExtra("password", it) }
                putExtra("member_name", memberName)
                putExtra("ZOOM_SIGNATURE", zoomSignature)
                trackingString?.let { putExtra("TRACKING_STRING", it) }
            }
        }

        /**
         * Lives in the companion, so it outlives any single activity instance. For that reason
         * onCreate resets it to -1. Any value <= 0 means no active share to updateAnnotationState,
         * and onShareActiveUser overwrites it after passing the old value to the share helper.
         */
        var mCurShareUserId: Long = -1

        // request code
        const val REQUEST_PLIST = 1001
        /**
         * onActivityResult handles this code by passing the returned capture data to
         * startScreenShare.
         */
        const val REQUEST_SHARE_SCREEN_PERMISSION = 1001
        /**
         * Used for the overlay settings screen. When that screen returns, onActivityResult resumes
         * the share with pendingShareIntent.
         */
        const val REQUEST_SYSTEM_ALERT_WINDOW = 1002
        /**
         * These two codes are passed to requestPermissions by the permission callbacks.
         * onRequestPermissionsResult matches results by permission name rather than by these
         * codes.
         */
        const val REQUEST_CAMERA_CODE = 1010
        const val REQUEST_AUDIO_CODE = 1011
    }

    /**
     * The injected fields are lateinit, so reading any of them before injection has happened
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var consultationCoordinator: ConsultationCoordinator

    @Inject
    lateinit var consultationRepository: ConsultationRepository

    @Inject
    lateinit var zoomManager: ZoomManager

    @Inject
    lateinit var viewModelFactory: ConsultationViewModelFactory

    @Inject
    lateinit var pictureInPictureManager: PictureInPictureManager

    /**
     * The view model is created lazily through the injected factory, so the first access must come
     * after viewModelFactory is set. onCreate first touches it after super.onCreate.
     */
    private val viewModel by viewModels<ConsultationViewModel> {
        viewModelFactory.create()
    }

    /**
     * Stays null until initMeeting inflates the layout. Because of this, render, initView and the
     * event callbacks all guard with ?. or return early, and SDK events that arrive before
     * inflation change no views.
     */
    private var binding: ActivityConsultationBinding? = null

    /**
     * Both helpers are created in initMeeting. Until then, the callbacks that forward to them do
     * nothing.
     */
    private var audioHelper: MeetingAudioHelper? = null
    private var videoHelper: MeetingVideoHelper? = null

    /**
     * Stores the layout code currently applied. refreshLayout compares it with a newly computed
     * type to decide whether units must be torn down and rebuilt.
     */
    private var lastLayoutType = -1
    /**
     * Keeps at most one dialog on screen. Every caller dismisses the previous dialog before
     * creating a new one, and each dialog's dismiss listener sets this field back to null.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Taken from binding.videoView. It is refreshed again in onResume, onShareActiveUser and
     * refreshLayout, so it follows whatever manager the view currently exposes.
     */
    private var videoViewManager: MobileRTCVideoViewManager? = null

    internal var shareHelper: MeetingShareHelper? = null
    private var meetingService: MeetingService? = null
    private var inMeetingService: InMeetingService? = null
    private var annotationController: InMeetingAnnotationController? = null
    private var waitingRoomController: InMeetingWaitingRoomController? = null

    /**
     * Holds the screen capture result while the overlay permission settings screen is open.
     * onActivityResult hands it to startScreenShare on the shareHelper.
     */
    private var pendingShareIntent: Intent? = null

    /**
     * Created in onCreate and disposed in onDestroy. It holds the permission request, every click
     * subscription and each delayed picture-in-picture refresh.
     */
    lateinit var disposables: CompositeDisposable
    /**
     * Holds the keep-alive timer. A null or disposed value means no timer is running, and in that
     * case render starts a new one once the room is joined.
     */
    private var aliveDisposable: CompositeDisposable? = null

    lateinit var rxPermissions: RxPermissions
    internal var meetingGuid: String = ""
    private var participant: Participant = Participant.CUSTOMER

    var finished: Boolean = false
    private var meetingFailed: Boolean = false

    /**
     * render feeds this controller with viewState.controllerItems, and initView attaches it to
     * rvVideoList.
     */
    lateinit var controller: ConsultationController

    /**
     * Bridge the video helper calls back into.
     */
    private var videoCallBack = object : MeetingVideoHelper.VideoCallBack {
        override fun showCameraList(popupWindow: PopupWindow?) {
        }

        // Returns false after asking for the camera permission, so the helper can stop its current
        // action. If the permission is granted, onRequestPermissionsResult calls switchVideo to
        // finish that action.
        override fun requestVideoPermission(): Boolean {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this@ConsultationActivity, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_CODE)
                return false
            }

            return true
        }
    }

    /**
     * Bridge the audio helper calls back into. It reads state from inMeetingService, so it has no
     * effect before initMeeting sets that field.
     */
    private var audioCallBack = object : MeetingAudioHelper.AudioCallBack {

        // Shows the mic-off icon whenever audio is not connected, whatever the mute flag says. It
        // shows the mic-on icon only when audio is connected and not muted.
        override fun updateAudioButton() {
            inMeetingService?.let {
                it.inMeetingAudioController?.let {
                    if (it.isAudioConnected) {
                        if (it.isMyAudioMuted) {
                            binding?.ivMyselfMic?.setImageResource(R.drawable.ic_consultation_myself_mic_off)
                        } else {
                            binding?.ivMyselfMic?.setImageResource(R.drawable.ic_consultation_myself_mic_on)
                        }
                    } else {
                        binding?.ivMyselfMic?.setImageResource(R.drawable.ic_consultation_myself_mic_off)
                    }
                }
            }
        }

        // Uses the same pattern as requestVideoPermission. It returns false after asking, and a
        // later grant triggers switchAudio from onRequestPermissionsResult.
        override fun requestAudioPermission(): Boolean {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this@ConsultationActivity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_AUDIO_CODE)
                return false
            }

            return true
        }
    }

    /**
     * Gives the share helper the view that renders this device's own share, and a place to anchor
     * its menu.
     */
    private var shareUiCallBack = object : MeetingShareHelper.MeetingShareUICallBack {
        override fun getShareView(): MobileRTCShareView? {
            return binding?.sharingView
        }

        override fun showShareMenu(popupWindow: PopupWindow) {
            // Positions the popup at bottom-center of flShareContain, offset 150 pixels up from
            // the bottom edge.
            popupWindow.showAtLocation(binding?.flShareContain, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 150)
        }
    }

    /**
     * Order matters here: the dependency graph is built before super.onCreate, and injected fields
     * are used only after it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the dynamic feature component and injects the application object, but only when
        // the app component is a GratusAppComponent.
        GratusApp.appComponent.also {
            if (it is GratusAppComponent)
                DaggerDynamicFeatureComponent.factory()
                    .create(DynamicFeatureModule(application), it)
                    .inject(application as GratusApp)
        }
        super.onCreate(savedInstanceState)

        // full screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // These are created before the meetingGuid check, so an early finish still leaves
        // disposables initialized for onDestroy.
        controller = ConsultationController()
        rxPermissions = RxPermissions(this)
        disposables = CompositeDisposable()
        // Clears a share id that may be left from an earlier meeting, because the companion field
        // is shared across activity instances.
        mCurShareUserId = -1

        // A missing or blank guid ends the screen at once. The return skips the permission request
        // and observers, so initMeeting never runs.
        meetingGuid = intent.getStringExtra("meeting_guid") ?: ""
        if (meetingGuid.isBlank()) {
            finish()
            return
        }

        // The optional tracking extra is parsed as JSON and stored on the repository. Malformed
        // JSON is swallowed, and the meeting then continues without a tracking object.
        intent.getStringExtra("TRACKING_STRING")?.let {
            try {
                consultationRepository.sourceMeetingTrackingObject(
                    gson.fromJson(it, JsonObject::class.java).let(::TrackingObject)
                )
            } catch (e: JsonSyntaxException) {
                // do nothing
            }
        }


        analyticsManager.logViewEnterEvent(
            module = "meeting",
            screenNameKey = "meeting_room",
            appPageId = 15288,
            action = "page"
        )


        // The participant extra is required. newIntent always puts it, and the cast assumes the
        // extra is present.
        participant = intent.getSerializableExtra("participant") as Participant

        // Null states are skipped. Every non-null state repaints through render.
        viewModel.viewStateLiveData().observe(this, Observer {
            render(it ?: return@Observer)
        })

        // RxPermissions emits true only if every listed permission is granted, and any denial
        // finishes the screen. When access is granted, an already initialized SDK goes straight to
        // initMeeting. Otherwise initZoomSDK is given this activity as listener, and
        // onZoomSDKInitializeResult continues from there.
        disposables += rxPermissions
            .request(*requiredPermissions().toTypedArray())
            .subscribe {
                if (it) {
                    if (ZoomSDK.getInstance().isInitialized) {
                        initMeeting()
                    } else {
                        zoomManager.initZoomSDK(
                            this,
                            intent.getStringExtra("ZOOM_SIGNATURE") ?: "",
                            this
                        )
                    }
                } else {
                    finish()
                }
            }

        // Gives the view model the screen width so it can size the video tiles.
        // onPictureInPictureModeChanged sends the width again after the window changes.
        viewModel.updateUiWidth(getScreenWidth())

        viewModel.saveMeetingMemberSessionForJoinConsultation(meetingGuid)
    }

    /**
     * On API 33 and above, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO take the place of the external
     * storage permissions. Camera and microphone are requested on every version.
     */
    private fun requiredPermissions(): List<String> {
        return if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Applies one view state. The controller is updated first, then widget visibility,
     * self-muting, the error toast and the keep-alive timer. Only then does it return when binding
     * is null, followed by the picture-in-picture or app-mode layout.
     */
    fun render(viewState: ConsultationViewState) {

        // controller
        controller.setData(viewState.controllerItems)

        binding?.also { b ->
            b.ivMore.visibility = if (viewState.isShowMore) View.VISIBLE else View.GONE
            // hasDoctor is three-valued. True shows the doctor reminder, false shows the cart, and
            // null hides both.
            when (viewState.hasDoctor) {
                true -> {
                    b.ivCart.visibility = View.GONE
                    b.tvDoctorReminder.visibility = View.VISIBLE
                }
                false -> {
                    b.ivCart.visibility = View.VISIBLE
                    b.tvDoctorReminder.visibility = View.GONE
                }
                else -> {
                    b.ivCart.visibility = View.GONE
                    b.tvDoctorReminder.visibility = View.GONE
                }
            }
        }

        // hasTherapist is three-valued as well. Null leaves the audio, video and mic state
        // untouched.
        when (viewState.hasTherapist) {
            true -> {
                // Own video is turned back on only while the activity is resumed, which matches
                // onPause muting it. canUnmuteMyVideo gates the call so a host-imposed mute is not
                // overridden.
                if (isActivityResumed()) {
                    ZoomSDK.getInstance()?.inMeetingService
                        ?.inMeetingVideoController?.apply {
                            if (canUnmuteMyVideo()) {
                                muteMyVideo(false)
                            }
                        }
                }

                binding?.tvNoTherapist?.visibility = View.GONE
                binding?.ivMyselfMic?.isEnabled = true
            }
            // Without a therapist, own video and audio are muted and the mic button is disabled.
            // Because of this, switchAudio cannot be reached from ivMyselfMic until the state
            // changes to true.
            false -> {
                ZoomSDK.getInstance()?.inMeetingService
                    ?.inMeetingVideoController?.apply {
                        if (canUnmuteMyVideo()) {
                            muteMyVideo(true)
                        }
                    }

                audioHelper?.muteMyAudio(true)
                binding?.tvNoTherapist?.visibility = View.VISIBLE
                binding?.ivMyselfMic?.isEnabled = false
            }
            null -> {
            }
        }

        // The toast is shown once, and then the message is cleared in the view model so a
        // re-emitted state does not repeat it.
        viewState.errorMessage?.also {
            showToast(it)
            viewModel.resetErrorMessage()
        }

        // isDisposed != false is true both when the field is null and when the timer was disposed.
        // The timer starts only after joining, ticks every 60 seconds on the io scheduler and is
        // delivered on the main thread. Its first tick comes 60 seconds after it starts.
        if (aliveDisposable?.isDisposed != false && viewState.isJoinedRoom) {
            aliveDisposable = CompositeDisposable().apply {
                this += Observable
                    .interval(60, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        viewModel.saveMeetingMemberSessionForAlive()
                    }
            }
        }

        // Before initMeeting inflates the layout, this return skips the layout part but keeps the
        // work done above.
        with(binding ?: return) {
            // In picture-in-picture mode, the list, toggle and control layouts are hidden and both
            // bars shrink to 30 percent. This matches the 0.3 aspect ratio scale used in
            // onMinimize.
            if (viewState.isInPictureInPictureMode) {
                /* in picture in picture mode */
                mvlVideoList.visibility = View.GONE
                ivVideoListToggle.visibility = View.GONE
                controlLayout.visibility = View.GONE
                sharingLayout.visibility = View.GONE
                hostLayout.visibility = View.GONE

                // video view
                vTopBar.updateLayoutParams<ViewGroup.LayoutParams> {
                    // For example, at a density of 2, 80dp is 160 px, and 160 × 0.3 gives 48 px.
                    // The bottom bar works the same way with 160dp, giving 96 px.
                    height = (SizeUtils.dpToPx(vTopBar.context, 80f) * 0.3f).toInt()
                }

                vBottomBar.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = (SizeUtils.dpToPx(vBottomBar.context, 160f) * 0.3f).toInt()
                }

            } else {
                /* in app mode */
                // video list
                if (viewState.isShowVideoList) {
                    mvlVideoList.visibility = View.VISIBLE
                    ivVideoListToggle.setImageResource(R.drawable.ic_minus_white)
                } else {
                    mvlVideoList.visibility = View.GONE
                    ivVideoListToggle.setImageResource(R.drawable.ic_plus_white)
                }
                ivVideoListToggle.visibility = View.VISIBLE

                controlLayout.visibility = View.VISIBLE
                sharingLayout.visibility = View.VISIBLE
                // hostLayout is made visible here only for therapists. This branch does not hide
                // it for other participants.
                if (participant.isTherapist()) {
                    hostLayout.visibility = View.VISIBLE
                }

                // video view
                vTopBar.updateLayoutParams<ViewGroup.LayoutParams> {
                    // Restores the full bar heights of 80dp and 160dp, converted to pixels, after
                    // leaving picture-in-picture.
                    height = SizeUtils.dpToPx(vTopBar.context, 80f).toInt()
                }

                vBottomBar.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = SizeUtils.dpToPx(vBottomBar.context, 160f).toInt()
                }
            }
        }
    }

    /**
     * Every button stream is throttled by preventMultipleClicks, logs a click event with the
     * current tracking object and is added to disposables. The subscriptions therefore end in
     * onDestroy.
     */
    private fun initView() { with(binding ?: return) {
        // bottom button group
        ivHangOut.clicks()
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    module = "meeting",
                    screenNameKey = "meeting_room",
                    appPageId = 15288,
                    action = "close",
                    appPageSectionId = 15876,
                    trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
                )

                // Hanging up does not leave directly. It goes through onBackPressed, which asks
                // for confirmation with the quit dialog.
                onBackPressed()
            }.addTo(disposables)

        ivCart.clicks()
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    module = "meeting",
                    screenNameKey = "meeting_room",
                    appPageId = 15288,
                    action = "shopping_cart",
                    appPageSectionId = 15876,
                    trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
                )

                // Therapists get the item types sheet and everyone else gets the recommendations
                // sheet. Both are keyed by meetingGuid.
                if (participant.isTherapist()) {
                    ConsultationItemTypesFragment.newInstance(meetingGuid)
                        .show(supportFragmentManager, "consultations_item_types")
                } else {
                    ConsultationRecommendationsFragment.newInstance(meetingGuid)
                        .show(supportFragmentManager, "consultations_recommendations")
                }
            }
            .addTo(disposables)

        ivMyselfMic.clicks()
            .preventMultipleClicks()
            .subscribe {

                analyticsManager.logClickEvent(
                    module = "meeting",
                    screenNameKey = "meeting_room",
                    appPageId = 15288,
                    action = "mute",
                    appPageSectionId = 15876,
                    trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
                )

                // switchAudio runs only when an audio controller exists. If the microphone
                // permission is missing, requestAudioPermission asks for it, and
                // onRequestPermissionsResult retries the switch.
                inMeetingService?.let {
                    it.inMeetingAudioController?.let {
                        audioHelper?.switchAudio()
                    }
                }
            }
            .addTo(disposables)

        // Clicks are dropped until the SDK exposes a user list, so the panel cannot open before
        // the meeting has users.
        ivMore.clicks()
            .filter { inMeetingService?.inMeetingUserList != null }
            .preventMultipleClicks()
            .subscribe {

                analyticsManager.logClickEvent(
                    module = "meeting",
                    screenNameKey = "meeting_room",
                    appPageId = 15288,
                    action = "panel",
                    appPageSectionId = 15876,
                    trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
                )

                // This uses the guid stored in the repository's meeting parameters rather than the
                // meetingGuid field.
                ConsultationControlFragment.newInstance(
                    meetingGuid = consultationRepository.getMeetingParameters().meetingGuid ?: "",
                    participant = participant,
                    acceptPassHost = {
                    },
                    acceptInvite = {
                    }
                ).show(supportFragmentManager, "consultation_control_panel")
            }
            .addTo(disposables)

        ivUndo.clicks()
            .preventMultipleClicks()
            .subscribe {

                analyticsManager.logClickEvent(
                    module = "meeting",
                    screenNameKey = "meeting_room",
                    appPageId = 15288,
                    action = "undo",
                    appPageSectionId = 15876,
                    trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
                )

                // Removes the last annotation stroke. The button is visible only while
                // updateAnnotationState has started annotating.
                annotationController?.undo()
            }
            .addTo(disposables)

        ivBackShare.clicks()
            .preventMultipleClicks()
            .subscribe {

                analyticsManager.logClickEvent(
                    module = "meeting",
                    screenNameKey = "meeting_room",
                    appPageId = 15288,
                    action = "close_share",
                    appPageSectionId = 15876,
                    trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
                )

                // Stops this device's share. The resulting share callbacks then refresh the layout
                // back to video.
                shareHelper?.stopShare()
            }
            .addTo(disposables)

        // "+" button
        ivVideoListToggle.clicks()
            .preventMultipleClicks()
            .subscribe {
                // Only toggles a flag in the view model. render then shows or hides mvlVideoList
                // and swaps the toggle icon.
                viewModel.toggleVideoList()
            }
            .addTo(disposables)

        rvVideoList.setController(controller)
    } }

    /**
     * Rotation changes reach this method without a restart, so the video orientation is checked
     * again here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // videoHelper is null before initMeeting, so a rotation during the permission prompt does
        // nothing here.
        videoHelper?.checkVideoRotation(this)
    }

    /**
     * Must run only once the SDK is initialized. Both onCreate and onZoomSDKInitializeResult check
     * that before calling it.
     */
    private fun initMeeting() {
        // Caches the SDK services that computeLayoutType, the annotation logic and the event
        // handlers read later.
        meetingService = ZoomSDK.getInstance().meetingService
        inMeetingService = ZoomSDK.getInstance().inMeetingService
        annotationController = inMeetingService?.inMeetingAnnotationController
        waitingRoomController = inMeetingService?.inMeetingWaitingRoomController

        // The content view is set here and not in onCreate, so the screen stays empty until
        // permissions and SDK setup succeed.
        binding = ActivityConsultationBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // initView needs binding, and the helpers and listeners are set up before the meeting
        // starts, so early callbacks can reach them.
        initView()
        audioHelper = MeetingAudioHelper(audioCallBack)
        videoHelper = MeetingVideoHelper(this, videoCallBack)

        shareHelper = MeetingShareHelper(this, shareUiCallBack)
        addListeners()

        MeetingWindowHelper.getInstance()?.hiddenMeetingWindow(false)
        binding?.videoView?.also {
            videoViewManager = it.videoViewManager
            refreshLayout()
            // Any failure while checking rotation is swallowed, so meeting start is not blocked by
            // it.
            try {
                videoHelper?.checkVideoRotation(this)
            } catch (e: Throwable) {
            }
            it.onResume()
        }

        // set rv
        binding?.also {
            // Places the recycler view inside the movable list container.
            val rv = it.rvVideoList
            val v = it.mvlVideoList
            if (rv != null && v != null) {
                v.setContentView(rv)
            }
        }

        // A therapist starts the meeting with host credentials, and anyone else joins with the
        // meeting id and password. A missing extra becomes "".
        if (participant.isTherapist()) {
            zoomManager.startMeeting(
                context = this,
                hostId = intent.getStringExtra("zoom_host_Id") ?: "",
                zoomToken = intent.getStringExtra("zoom_token") ?: "",
                zoomAccessToken = intent.getStringExtra("zoom_access_token") ?: "",
                zoomMeetingId = intent.getStringExtra("zoom_meeting_id") ?: "",
                memberName = intent.getStringExtra("member_name") ?: ""
            )
        } else {
            zoomManager.joinMeeting(
                context = this,
                zoomMeetingId = intent.getStringExtra("zoom_meeting_id") ?: "",
                password = intent.getStringExtra("password") ?: "",
                memberName = intent.getStringExtra("member_name") ?: ""
            )
        }
    }

    /**
     * The whole body shares one try block, so the first failure skips the remaining removals. Any
     * exception is swallowed so that onDestroy still reaches the disposal steps.
     */
    private fun removeListeners() {
        try {
            MeetingAudioCallback.getInstance()?.removeListener(this)
            MeetingVideoCallback.getInstance()?.removeListener(this)
            MeetingShareCallback.getInstance().removeListener(this)
            MeetingUserCallback.getInstance().removeListener(this)
            MeetingCommonCallback.getInstance().removeListener(this)
            ZoomSDK.getInstance().meetingService?.removeListener(this)

            waitingRoomController?.removeListener(this)
            zoomManager.removeOnMeetingHostChangedListener(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Each registration here is paired with one removal in removeListeners.
     */
    private fun addListeners() {
        // add listeners
        MeetingAudioCallback.getInstance()?.addListener(this)
        MeetingVideoCallback.getInstance()?.addListener(this)
        MeetingShareCallback.getInstance().addListener(this)
        MeetingUserCallback.getInstance().addListener(this)
        MeetingCommonCallback.getInstance().addListener(this)
        ZoomSDK.getInstance().meetingService?.addListener(this)
        waitingRoomController?.addListener(this)

        zoomManager.setOnMeetingHostChangedListener(this)
    }

    /**
     * Own video is muted every time the activity leaves the foreground, whatever its earlier state
     * was.
     */
    override fun onPause() {
        super.onPause()

        binding?.videoView?.onPause()
        val ret = ZoomSDK.getInstance()
        ret?.inMeetingService?.inMeetingVideoController?.muteMyVideo(true)
    }

    /**
     * Reverses onPause. It unmutes own video when the SDK allows it, rebuilds the layout from the
     * current video view, and asks the view model to refresh the joined-room state.
     */
    override fun onResume() {
        super.onResume()

        MeetingWindowHelper.getInstance()?.hiddenMeetingWindow(false)
        val ret = ZoomSDK.getInstance()

        if (ret?.inMeetingService?.inMeetingVideoController?.canUnmuteMyVideo() == true) {
            ZoomSDK.getInstance()?.inMeetingService?.inMeetingVideoController?.muteMyVideo(false)
        }


        binding?.videoView?.also {
            videoViewManager = it.videoViewManager
            refreshLayout()
            videoHelper?.checkVideoRotation(this)
            it.onResume()
        }

        viewModel.refreshJoinRoom()
    }

    /**
     * Enters picture-in-picture with an aspect ratio taken from 30 percent of the screen size. For
     * example, a 1080 × 2340 screen gives Rational(324, 702). Below API 26, or if the system
     * refuses, the screen finishes instead.
     */
    override fun onMinimize() {
        if (SDK_INT >= Build.VERSION_CODES.O) {

            // Prepare PictureInPicture mode
            val params = PictureInPictureParams.Builder()
                .setAspectRatio(
                    Rational(
                        (getScreenWidth() * 0.3).toInt(),
                        (getScreenHeight() * 0.3).toInt()
                    )
                )

            val enterPiP = enterPictureInPictureMode(params.build())
            if (!enterPiP) {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Rebuilds video units when the computed layout type differs from lastLayoutType, when force
     * is true, or on every call while the list layout is active. The list case lets new or
     * departed users get their units without a type change. Annotation state and the more button
     * are updated on every call.
     */
    private fun refreshLayout(force: Boolean = false) {
        // The manager may still be null if the layout was inflated after it was last read, so it
        // is fetched again from the video view.
        if (videoViewManager == null) {
            videoViewManager = binding?.videoView?.videoViewManager
        }

        videoViewManager?.also {

            val currentLayoutType = computeLayoutType()
            Timber.d("currentLayoutType: $lastLayoutType, newLayoutType: $currentLayoutType")

            if (lastLayoutType != currentLayoutType ||
                (lastLayoutType == LAYOUT_TYPE_LIST_VIDEO && currentLayoutType == LAYOUT_TYPE_LIST_VIDEO) ||
                force
            ) {
                // The old layout is torn down before lastLayoutType is overwritten, because
                // resetLayout needs the previous type to know what to undo.
                resetLayout(lastLayoutType)
                lastLayoutType = currentLayoutType
                applyLayout(lastLayoutType)
            }
        }

        //update annotation state
        updateAnnotationState()

        // Customers never get the more button. Other participants get it only while they are the
        // meeting host.
        viewModel.setShowMoreButton(if (participant.isCustomer()) false else inMeetingService?.isMeetingHost() ?: false)
    }

    /**
     * Undoes the views and units that applyLayout added for the given type. Types without a branch
     * here leave their views in place.
     */
    private fun resetLayout(type: Int) {

        when (type) {
            LAYOUT_TYPE_WAIT_HOST -> {
                binding?.tvConnecting?.visibility = View.GONE
                binding?.flMeetingVideoView?.visibility = View.VISIBLE
            }

            LAYOUT_TYPE_IN_WAIT_ROOM -> {

                binding?.tvConnecting?.visibility = View.GONE
                binding?.flMeetingVideoView?.visibility = View.VISIBLE
            }

            LAYOUT_TYPE_VIEW_SHARE, LAYOUT_TYPE_LIST_VIDEO -> {
                binding?.vTopBar?.visibility = View.GONE
                binding?.vBottomBar?.visibility = View.GONE
                videoViewManager?.removeAllVideoUnits()
                binding?.videoView?.setGestureDetectorEnabled(false)
            }

            LAYOUT_TYPE_SHARING_VIEW -> {
                binding?.sharingView?.visibility = View.GONE
                binding?.vTopBar?.visibility = View.GONE
                binding?.vBottomBar?.visibility = View.GONE
                binding?.flMeetingVideoView?.visibility = View.VISIBLE
            }

            LAYOUT_TYPE_ONE_TO_ONE ->
                videoViewManager?.removeAllVideoUnits()

            LAYOUT_TYPE_ONLY_MYSELF ->
                videoViewManager?.removeAllAttendeeVideoUnit()
        }
    }

    /**
     * Sets the tile ratio in the view model to 0.25 for normal video and 0.125 while a share fills
     * the screen, then shows the matching views. The waiting states only show the connecting text
     * and hide the meeting video.
     */
    private fun applyLayout(type: Int) {
        when (type) {
            LAYOUT_TYPE_PREVIEW -> {
                viewModel.updateVideoItemRatio(0.25)
                showPreviewLayout()
            }

            LAYOUT_TYPE_WAIT_HOST -> {
                binding?.tvConnecting?.visibility = View.VISIBLE
                updateConnectingView()
                binding?.flMeetingVideoView?.visibility = View.GONE
                viewModel.updateVideoItemRatio(0.25)
            }

            LAYOUT_TYPE_IN_WAIT_ROOM -> {
                binding?.tvConnecting?.visibility = View.VISIBLE
                updateConnectingView()
                binding?.flMeetingVideoView?.visibility = View.GONE
                binding?.ivBackShare?.visibility = View.GONE
                binding?.ivUndo?.visibility = View.GONE
                viewModel.updateVideoItemRatio(0.25)
            }

            LAYOUT_TYPE_ONLY_MYSELF -> {
                viewModel.updateVideoItemRatio(0.25)
                showAttendeeLayout()
            }

            LAYOUT_TYPE_ONE_TO_ONE -> {
                viewModel.updateVideoItemRatio(0.25)
                showOneToOneLayout()
            }

            LAYOUT_TYPE_LIST_VIDEO -> {
                viewModel.updateVideoItemRatio(0.25)
                showActiveVideoLayout()
            }

            LAYOUT_TYPE_VIEW_SHARE -> {
                viewModel.updateVideoItemRatio(0.125)
                showShareVideoLayout()
            }

            LAYOUT_TYPE_SHARING_VIEW -> {
                viewModel.updateVideoItemRatio(0.125)
                showSharingLayout()
            }
        }
    }

    /**
     * Shows the local camera preview across the same 0, 0, 100, 100 render box that every layout
     * uses, and gives the view model the current user list for the tiles.
     */
    private fun showPreviewLayout() {
        binding?.videoView?.visibility = View.VISIBLE
        videoViewManager?.addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo(0, 0, 100, 100))

        viewModel.updateAttendeeVideos(inMeetingService?.inMeetingUserList ?: emptyList())
    }

    /**
     * Used when this device is the only user in the list. Its own user id gets the main unit, so
     * the local camera fills the view.
     */
    private fun showAttendeeLayout() {
        binding?.videoView?.visibility = View.VISIBLE

        val attendees = inMeetingService?.inMeetingUserList ?: emptyList()

        viewModel.updateAttendeeVideos(attendees)

        inMeetingService?.myUserInfo?.also {
            videoViewManager?.run {
                addAttendeeVideoUnit(
                    it.userId,
                    MobileRTCVideoUnitRenderInfo(0, 0, 100, 100)
                        .apply { aspect_mode = 3 }
                )
            }
        }
    }

    /**
     * Fills the main unit with the active speaker's video. It has the same body as
     * showActiveVideoLayout, and the other users' tiles come from the view model list.
     */
    private fun showOneToOneLayout() {
        binding?.flMeetingVideoView?.visibility = View.VISIBLE
        binding?.videoView?.visibility = View.VISIBLE
        videoViewManager?.run {
            addActiveVideoUnit(
                MobileRTCVideoUnitRenderInfo(0, 0, 100, 100)
                    .apply { aspect_mode = 3 }
            )
        }
    }

    private fun showActiveVideoLayout() {
        binding?.flMeetingVideoView?.visibility = View.VISIBLE
        binding?.videoView?.visibility = View.VISIBLE
        videoViewManager?.run {
            addActiveVideoUnit(
                MobileRTCVideoUnitRenderInfo(0, 0, 100, 100)
                    .apply { aspect_mode = 3 }
            )
        }
    }

    /**
     * Shows the active sharer's content in the main unit. The gesture detector turned on here is
     * turned off again by resetLayout.
     */
    private fun showShareVideoLayout() {
        binding?.vTopBar?.visibility = View.VISIBLE
        binding?.vBottomBar?.visibility = View.VISIBLE
        binding?.videoView?.visibility = View.VISIBLE
        binding?.videoView?.setOnClickListener(null)
        binding?.videoView?.setGestureDetectorEnabled(true)
        // activeShareUserID is read from the SDK here, not from mCurShareUserId.
        inMeetingService?.activeShareUserID()?.also {
            videoViewManager?.run {
                addShareVideoUnit(
                    it,
                    MobileRTCRenderInfo(
                        0,
                        0,
                        100,
                        100
                    )
                )
            }
        }
    }

    /**
     * Shows this device's outgoing non-screen share in sharingView, the view handed to the helper
     * through shareUiCallBack, and hides the video view.
     */
    private fun showSharingLayout() {
        // Currently in sharing mode
        binding?.videoView?.visibility = View.GONE
        binding?.sharingView?.visibility = View.VISIBLE
        binding?.vTopBar?.visibility = View.VISIBLE
        binding?.vBottomBar?.visibility = View.VISIBLE
    }

    /**
     * Has three outcomes. A share of its own that is not a screen share gets back and undo buttons
     * with one pen color. Viewing another user's annotatable share as therapist or doctor in
     * LAYOUT_TYPE_VIEW_SHARE gets undo only with another pen color. Every other case hides both
     * buttons and stops annotation.
     */
    private fun updateAnnotationState() {
        // mCurShareUserId <= 0 means no share is active, and webinar attendees never annotate.
        if (mCurShareUserId <= 0 || isWebinarAttendee()) {
            binding?.ivBackShare?.visibility = View.GONE
            binding?.ivUndo?.visibility = View.GONE
            ZoomSDK.getInstance().inMeetingService.inMeetingAnnotationController.stopAnnotation()
        } else if (shareHelper?.isSenderSupportAnnotation(mCurShareUserId) == true) {
            // annotation
            if (inMeetingService?.isMyself(mCurShareUserId) == true && shareHelper?.isSharingScreen() != true) {
                binding?.ivBackShare?.visibility = View.VISIBLE
                binding?.ivUndo?.visibility = View.VISIBLE
                ZoomSDK.getInstance().inMeetingService.inMeetingAnnotationController.also {
                    // Annotation is started, then the pen is set to width 3 and a fixed color. The
                    // two branches differ only in buttons and color.
                    it.startAnnotation()
                    it.setToolWidth(3)
                    it.setToolColor(Color.argb(0xFF, 0xFF, 0x46, 0x5C))
                    it.setToolType(InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN)
                }
            } else if (lastLayoutType == LAYOUT_TYPE_VIEW_SHARE && (participant.isTherapist() || participant.isDoctor())) {
                binding?.ivBackShare?.visibility = View.GONE
                binding?.ivUndo?.visibility = View.VISIBLE
                ZoomSDK.getInstance().inMeetingService.inMeetingAnnotationController.also {
                    it.startAnnotation()
                    it.setToolWidth(3)
                    it.setToolColor(Color.argb(0xFF, 0x5c, 0x46, 0xFF))
                    it.setToolType(InMeetingAnnotationController.AnnotationToolType.ANNO_TOOL_TYPE_PEN)
                }
            } else {
                binding?.ivBackShare?.visibility = View.GONE
                binding?.ivUndo?.visibility = View.GONE
                ZoomSDK.getInstance().inMeetingService.inMeetingAnnotationController.stopAnnotation()
            }
        } else {
            binding?.ivBackShare?.visibility = View.GONE
            binding?.ivUndo?.visibility = View.GONE
            ZoomSDK.getInstance().inMeetingService.inMeetingAnnotationController.stopAnnotation()
        }
    }

    /**
     * Cases are checked in priority order: waiting for host, waiting room, another user sharing,
     * own non-screen share, then the user count. For example, 2 users with no share gives
     * LAYOUT_TYPE_LIST_VIDEO. An own screen share is not shown in the app, so it falls through to
     * the user count.
     */
    private fun computeLayoutType(): Int {
        return when {
            meetingService?.meetingStatus == MeetingStatus.MEETING_STATUS_WAITINGFORHOST -> LAYOUT_TYPE_WAIT_HOST
            meetingService?.meetingStatus == MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM -> LAYOUT_TYPE_IN_WAIT_ROOM
            shareHelper?.isOtherSharing() == true -> LAYOUT_TYPE_VIEW_SHARE
            shareHelper?.isSharingOut() == true && shareHelper?.isSharingScreen() != true -> LAYOUT_TYPE_SHARING_VIEW

            else -> when (inMeetingService?.inMeetingUserList?.size ?: 0) {
                0 -> LAYOUT_TYPE_PREVIEW
                1 -> LAYOUT_TYPE_ONLY_MYSELF
                else -> LAYOUT_TYPE_LIST_VIDEO
            }
        }
    }

    /**
     * The positive button unmutes own audio, and the dismiss listener clears currentDialog so the
     * next dialog starts clean.
     */
    private fun createUnmuteDialog(): AlertDialog {
        return GratusAlertDialog.Builder(this)
            .setMessage(R.string.online_consultation_host_unmute_you)
            .setPositiveButton(R.string.online_consultation_unmute) {
                audioHelper?.muteMyAudio(false)
                it.dismiss()
            }
            .setNegativeButton(R.string.online_consultation_stay_muted) { dialog ->
            }
            .setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            .setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                }
            }
    }

    /**
     * Confirming logs the end click and calls the overridden finish, which leaves the meeting and
     * records the session.
     */
    private fun createQuitDialog(): AlertDialog {
        return GratusAlertDialog.Builder(this)
            .setTitle(R.string.online_consultation_quit_dialog_title)
            .setMessage(R.string.online_consultation_quit_dialog_message)
            .setPositiveButton(R.string.common_button_end) {

                analyticsManager.logClickEvent(
                    module = "meeting",
                    screenNameKey = "meeting_room",
                    appPageId = 15288,
                    action = "end",
                    appPageSectionId = 15876,
                    trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
                )

                it.dismiss()
                finish()
            }
            .setNegativeButton(R.string.common_button_back) { dialog ->
            }
            .setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            .setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            .create()
            .also { dialog ->
                dialog.setOnDismissListener {
                    currentDialog = null
                }

            }
    }

    // Ask for the overlay permission before starting the screen share
    @SuppressLint("NewApi")
    private fun startScreenShare(data: Intent?) {
        if (data == null) return
        if (SDK_INT >= Build.VERSION_CODES.N && !Settings.canDrawOverlays(this)) {
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                ),
                REQUEST_SYSTEM_ALERT_WINDOW
            )
            pendingShareIntent = data
        } else {
            shareHelper?.startShareScreenSession(data)
        }
    }

    //check webinar attendees
    private fun isWebinarAttendee(): Boolean {
        return when {
            inMeetingService?.myUserInfo == null -> false
            inMeetingService?.isWebinarMeeting == true && inMeetingService?.myUserInfo?.inMeetingUserRole == InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE -> true
            else -> false
        }
    }

    /**
     * applyLayout makes tvConnecting visible for the waiting layouts, and this method then keeps
     * it visible only while the status is CONNECTING.
     */
    private fun updateConnectingView() {
        binding?.tvConnecting?.also {
            it.visibility =
                if (meetingService?.meetingStatus == MeetingStatus.MEETING_STATUS_CONNECTING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * The result is forwarded to zoomManager first. Any error code other than success then
     * finishes the screen, and success continues with initMeeting.
     */
    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        Timber.d("alex: onZoomSDKInitializeResult: $errorCode, $internalErrorCode")

        zoomManager.onZoomSDKInitializeResult(errorCode, internalErrorCode)

        if (errorCode != ZoomError.ZOOM_ERROR_SUCCESS) {
            finish()
        } else {
            initMeeting()
        }
    }

    override fun onZoomAuthIdentityExpired() {
        Timber.d("onZoomAuthIdentityExpired")
        zoomManager.onZoomAuthIdentityExpired()
    }

    /**
     * Does not call super, so Back never leaves directly. It replaces any open dialog with the
     * quit confirmation.
     */
    override fun onBackPressed() {
        currentDialog?.dismiss()
        currentDialog = createQuitDialog()

        currentDialog?.show()
    }

    /**
     * Passes true to hiddenMeetingWindow, where initMeeting and onResume pass false. It then
     * detaches every listener and disposes both subscription sets.
     */
    override fun onDestroy() {
        super.onDestroy()
        MeetingWindowHelper.getInstance()?.hiddenMeetingWindow(true)

        removeListeners()

        disposables.dispose()
        aliveDisposable?.dispose()
    }

    /**
     * The state flag is sent to the view model at once, so render resizes the bars. The video
     * view's share unit and width are refreshed 1000 ms later on the main thread, after the window
     * has taken its new size.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // canUnmuteMyVideo() is true when video muted by user, it's false when video muting is requested by the host.
        ZoomSDK.getInstance()?.inMeetingService?.inMeetingVideoController?.apply {
            if (canUnmuteMyVideo()) {
                muteMyVideo(false)
            }
        }

        this.disposables += Observable.just(Unit)
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When another user is sharing, every unit is removed and a single share unit is
                // added for the active sharer, so the smaller window shows the share.
                if (inMeetingService?.inMeetingShareController?.isOtherSharing == true) {
                    inMeetingService?.run {
                        val shareUserId = activeShareUserID()
                        Timber.d("shareUserId: $shareUserId")
                        this@ConsultationActivity.videoViewManager?.also {
                            it.removeAllVideoUnits()
                            it.addShareVideoUnit(
                                shareUserId, MobileRTCRenderInfo(
                                    0,
                                    0,
                                    100,
                                    100
                                )
                            )
                        }

                        binding?.also {
                            it.videoView?.onResume()
                        }
                    }
                } else {
                    binding?.also {
                        it.videoView?.onResume()

                    }
                }

                // Reports the new width, which differs between picture-in-picture and full screen.
                viewModel.updateUiWidth(this@ConsultationActivity.getScreenWidth())
            }

        viewModel.setInPictureInPictureMode(isInPictureInPictureMode)
    }

    /********* event callbacks *************/
    override fun onHostAskUnMute(userId: Long) {
        Timber.d("ConsultationActivity: onHostAskUnMute: $userId")
        currentDialog?.dismiss()
        currentDialog = createUnmuteDialog()
        currentDialog?.show()
    }

    override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {
    }

    override fun onWaitingRoomPresetAudioStatusChanged(isViewOnlyAudioDisabled: Boolean) {
    }

    override fun onWaitingRoomPresetVideoStatusChanged(isViewOnlyVideoDisabled: Boolean) {
    }

    /**
     * Every user who enters the waiting room is admitted right away, provided the waiting room
     * controller was obtained in initMeeting.
     */
    override fun onWatingRoomUserJoin(userId: Long) {
        Timber.d("ConsultationActivity: onWaitingRoomUserJoin: $userId")
        waitingRoomController?.admitToMeeting(userId)
    }

    override fun onWatingRoomUserLeft(userId: Long) {
        Timber.d("ConsultationActivity: onWaitingRoomUserLeft: $userId")
    }

    override fun onWaitingRoomUserNameChanged(userId: Long, username: String?) {
    }

    override fun onCustomWaitingRoomDataUpdated(
        customWaitingRoomData: InMeetingWaitingRoomController.CustomWaitingRoomData?,
        handler: InMeetingWaitingRoomController.IWaitingRoomDataDownloadHandler?
    ) {
    }

    /**
     * Stops any own share first. Only results 1 and 2 clear the video units and finish the screen.
     */
    override fun onMeetingLeaveComplete(meetingResult: Long) {
        shareHelper?.stopShare()

        when (meetingResult.toInt()) {
            1, 2 -> {
                binding?.videoView?.videoViewManager?.removeAllVideoUnits()
                finish()
            }
        }
    }

    /**
     * Besides refreshing the layout, this retries a pending host start and logs the moment the
     * meeting is entered.
     */
    override fun onMeetingStatusChanged(
        meetingStatus: MeetingStatus?,
        errorCode: Int,
        internalErrorCode: Int
    ) {
        Timber.d("onMeetingStatusChanged: meetingStatus=$meetingStatus, errorCode=$errorCode, internalErrorCode=$internalErrorCode")

        // Before SDK initialization, the status is not usable, so only loading is shown and no
        // layout work happens.
        if (!ZoomSDK.getInstance().isInitialized) {
            viewModel.showLoading(true)
            return
        }

        // zoomManager flags a start that could not run yet. Once the status reaches IDLE, the
        // stored start parameters are used once, and the flag is cleared first so later IDLE
        // events do not start it again.
        if (zoomManager.isPendingStartMeeting
            && meetingStatus == MeetingStatus.MEETING_STATUS_IDLE
        ) {
            zoomManager.isPendingStartMeeting = false
            consultationRepository.getMeetingParameters().startMeetingParameters?.also {
                zoomManager.startMeeting(
                    this,
                    hostId = it.hostId,
                    zoomToken = it.zoomToken,
                    zoomAccessToken = it.zoomAccessToken,
                    zoomMeetingId = it.meetingNo,
                    memberName = it.memberName
                )
            }
        }

        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {

            // Resumes video rendering as soon as the meeting is entered.
            binding?.videoView?.onResume()

            analyticsManager.logClickEvent(
                module = "meeting",
                screenNameKey = "meeting_room",
                appPageId = 15288,
                action = "in_meeting",
                appPageSectionId = 15876,
                trackingJson = consultationRepository.getMeetingParameters().trackingObject?.asJsonObject()
            )
        }

        // Every status change can change the layout type, for example from the waiting room to the
        // list, so the layout and connecting text are refreshed.
        refreshLayout()
        updateConnectingView()
    }

    /**
     * Sets meetingFailed and hides the meeting video and connecting text. It does not finish the
     * screen.
     */
    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
        meetingFailed = true

        binding?.flMeetingVideoView?.visibility = View.GONE
        binding?.tvConnecting?.visibility = View.GONE
    }

    /**
     * Applies the same rule as refreshLayout: customers never see the more button, and others see
     * it only as host.
     */
    override fun onMeetingHostChanged(userId: Long) {
        viewModel.setShowMoreButton(if (participant.isCustomer()) false else inMeetingService?.isMeetingHost() ?: false)
    }

    /**
     * The full SDK user list is used for participants and tiles, not just the ids in the event.
     * Only the first joined id produces a join message. autoAssignHost runs last so the new user
     * can receive host.
     */
    override fun onMeetingUserJoin(userList: List<Long>?) {
        Timber.d("ConsultationActivity: onMeetingUserJoin userList.size(): ${userList?.size}, ${inMeetingService?.inMeetingUserList?.size}")

        val attendees = inMeetingService?.inMeetingUserList ?: emptyList()
        viewModel.updateParticipant(attendees.mapNotNull { inMeetingService?.getUserInfoById(it) })

        refreshLayout()

        viewModel.updateAttendeeVideos(attendees)

        userList?.firstOrNull()?.also {
            viewModel.showUserJoinLeftMessage(this, it, true)
        }
        autoAssignHost(attendees)
    }

    /**
     * Mirrors onMeetingUserJoin but shows a leave message. It also re-runs autoAssignHost on the
     * remaining users.
     */
    override fun onMeetingUserLeave(userList: List<Long>?) {
        Timber.d("ConsultationActivity: onMeetingUserLeave userList.size(): ${userList?.size}, ${inMeetingService?.inMeetingUserList?.size}")

        val attendees = inMeetingService?.inMeetingUserList ?: emptyList()

        refreshLayout()

        viewModel.updateAttendeeVideos(attendees)

        userList?.firstOrNull()?.also {
            viewModel.showUserJoinLeftMessage(this, it, false)
        }
        viewModel.updateParticipant(attendees.mapNotNull { inMeetingService?.getUserInfoById(it) })

        autoAssignHost(attendees)
    }

    /**
     * These callbacks forward directly to the audio helper.
     */
    override fun onUserAudioStatusChanged(userId: Long) {
        audioHelper?.onUserAudioStatusChanged(userId)
    }

    override fun onMyAudioSourceTypeChanged(type: Int) {
        audioHelper?.onMyAudioSourceTypeChanged(type)
    }

    override fun onUserVideoStatusChanged(userId: Long) {
        // do nothing
    }

    /**
     * The previous sender id goes to the helper before it is overwritten. The refresh is forced
     * because a change of sharer, for example from user 5 to user 7, keeps LAYOUT_TYPE_VIEW_SHARE,
     * yet the share unit must be rebuilt for the new id.
     */
    override fun onShareActiveUser(userId: Long) {
        shareHelper?.onShareActiveUser(mCurShareUserId, userId)
        mCurShareUserId = userId
        binding?.videoView?.also {
            videoViewManager = it.videoViewManager
            refreshLayout(true)
            videoHelper?.checkVideoRotation(this)
            it.onResume()
        }
    }

    override fun onShareUserReceivingStatus(userId: Long) {
    }

    /**
     * Entering silent mode stops any own share. Leaving silent mode changes nothing.
     */
    override fun onSilentModeChanged(inSilentMode: Boolean) {
        Timber.d("ConsultationActivity: onSilentModeChanged: $inSilentMode")
        if (inSilentMode) {
            shareHelper?.stopShare()
        }
    }

    override fun onMeetingNeedColseOtherMeeting(inMeetingEventHandler: InMeetingEventHandler?) {
    }

    override fun onFreeMeetingReminder(isOrignalHost: Boolean, canUpgrade: Boolean, isFirstGift: Boolean) {
    }

    override fun onJoinWebinarNeedUserNameAndEmail(inMeetingEventHandler: InMeetingEventHandler?) {
    }

    override fun onMeetingNeedPasswordOrDisplayName(
        needPassword: Boolean,
        needDisplayName: Boolean,
        inMeetingEventHandler: InMeetingEventHandler?
    ) {
    }

    override fun onWebinarNeedRegister() {
    }

    override fun onUserAudioTypeChanged(userId: Long) {
        audioHelper?.onUserAudioTypeChanged(userId)
    }

    /**
     * Matches each result by permission name at the same index. A granted microphone or camera
     * permission re-runs switchAudio or switchVideo, completing the action the permission request
     * interrupted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissions.forEachIndexed { index, permission ->
            if (Manifest.permission.RECORD_AUDIO == permission) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    audioHelper?.switchAudio()
                }
            } else if (Manifest.permission.CAMERA == permission) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    videoHelper?.switchVideo()
                }
            }
        }
    }

    /**
     * The overlay result resumes the parked share intent. The capture result goes to
     * startScreenShare even when not OK, and a null data returns there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_SYSTEM_ALERT_WINDOW -> shareHelper?.startShareScreenSession(pendingShareIntent)

            REQUEST_SHARE_SCREEN_PERMISSION -> {
                if (resultCode != RESULT_OK) {
                    Timber.d("onActivityResult REQUEST_SHARE_SCREEN_PERMISSION no ok ")
                }
                startScreenShare(data)
            }
        }
    }

    /**
     * The order matters. The share is stopped and host is handed off while this device is still in
     * the meeting, then the meeting is left, the session is recorded and the repository is reset.
     * The task is removed through finishAndRemoveTask.
     */
    override fun finish() {

        if (shareHelper?.isSharingOut() == true) {
            shareHelper?.stopShare()
        }

        // A doctor who is host passes host to the first user whose name starts with "t:", ignoring
        // case. If no such name exists, host is kept.
        if (participant.isDoctor() && inMeetingService?.isMeetingHost() == true) {
            // assign bigHost
            inMeetingService?.inMeetingUserList
                ?.mapNotNull {
                    it to inMeetingService?.getUserInfoById(it)?.userName
                }
                ?.firstOrNull {
                    it.second?.lowercase(Locale.ROOT)?.startsWith("t:") == true
                }
                ?.also {
                    inMeetingService?.makeHost(it.first)
                }
        }

        ZoomSDK.getInstance().inMeetingService?.also {

            // Passes true only for a therapist, and that flag is passed to leaveCurrentMeeting as
            // the end argument. Everyone else passes false.
            it.leaveCurrentMeeting(/*end*/participant.isTherapist()) // only end meeting when therapist do it
        }

        // End Consultation only do this if (1) therapist end consultation & (2) therapist is host.
        if (participant.isTherapist()
            && inMeetingService?.isMeetingHost() == true
        ) {
            // Records an end for a therapist the SDK reports as host, and a leave in every other
            // case.
            viewModel.saveMeetingMemberSessionForEndConsultation()
        } else {
            viewModel.saveMeetingMemberSessionForLeaveConsultation()
        }

        // reset meetingParameters
        consultationRepository.resetCurrentMeetingParameters()

        super.finishAndRemoveTask()
    }

    // when a customer is host, pass the host to a therapist, else to a doctor
    private fun autoAssignHost(attendees: List<Long>) {

        if (!participant.isCustomer()) return

        if (inMeetingService?.isMeetingHost() == true) {
            attendees.mapNotNull {
                // Users without info get an empty name, which matches neither prefix.
                it to (inMeetingService?.getUserInfoById(it)?.userName ?: "")
            }
                .also {
                    it.firstOrNull { it.second.lowercase(Locale.ROOT).startsWith("t:") }
                        ?.also {
                            inMeetingService?.makeHost(it.first)?.also {
                                return
                            }
                        }

                    it.firstOrNull { it.second.lowercase(Locale.ROOT).startsWith("d:") }
                        ?.also {
                            inMeetingService?.makeHost(it.first)
                        }
                }
        }
    }
}
