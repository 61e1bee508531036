/*
 * Wraps the Zoom SDK for the app. It initializes the SDK, joins or starts meetings using one
 * shared set of option defaults, sends taps on the meeting notification back to
 * ConsultationActivity, and passes host-change events to a single listener. Call initZoomSDK
 * first, and forward its result to onZoomSDKInitializeResult so that the meeting settings get
 * applied. joinMeeting and startMeeting return without doing anything until the SDK reports that
 * it is initialized. This object registers itself with the meeting service when a host listener is
 * set, and with the in-meeting service once a meeting is reached; removing the listener
 * unregisters it from both.
 */
package com.torrenor.gratus.tools

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import com.torrenor.gratus.R
import com.torrenor.gratus.ui.consultation.ConsultationActivity
import javax.inject.Inject
import javax.inject.Singleton
import us.zoom.sdk.ChatMessageDeleteType
import us.zoom.sdk.CustomizedNotificationData
import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingNotificationHandle
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus
import us.zoom.sdk.MeetingOptions
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingService
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.StartMeetingOptions
import us.zoom.sdk.StartMeetingParamsWithoutLogin
import us.zoom.sdk.VideoQuality
import us.zoom.sdk.ZoomError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import us.zoom.sdk.ZoomSDKRawDataMemoryMode

@Singleton
class ZoomManager @Inject constructor(private val application: Application) : InMeetingServiceListener,
    MeetingServiceListener {

    /**
     * The object held here is passed to the SDK in onZoomSDKInitializeResult. Assigning a new
     * handle after that call does not change the object the SDK already received.
     */
    var handle: InMeetingNotificationHandle = InMeetingNotificationHandle { context, intent -> returnToConference(context, intent) }

    /**
     * Holds one listener at a time, so setting a new one replaces the previous one.
     */
    private var hostChangedListener: OnMeetingHostChangedListener? = null

    /**
     * Acts as a template with the default values of StartMeetingOptions. Nothing in this class
     * changes its fields; they are only copied into the option objects built for each call.
     */
    private val meetingOptions = StartMeetingOptions()

    /**
     * Copied into params.userType in doStartMeeting. Nothing in this class assigns it, so it is
     * always 0.
     */
    private var userType: Int = 0
    /**
     * A flag to indicate whether a 'start meeting' operation is pending
     */
    @get:JvmName("getIsPendingStartMeeting")
    @set:JvmName("setIsPendingStartMeeting")
    var isPendingStartMeeting = false

    /**
     * Both JoinMeetingOptions and StartMeetingOptions pass through here, so joins and starts share
     * these flags. no_audio is not copied here; doJoinMeeting copies it for joins only.
     */
    private fun applyMeetingOptions(opts: MeetingOptions) {
        opts.no_driving_mode = meetingOptions.no_driving_mode
        opts.no_invite = meetingOptions.no_invite
        opts.no_meeting_end_message = meetingOptions.no_meeting_end_message
        opts.no_titlebar = meetingOptions.no_titlebar
        opts.no_bottom_toolbar = meetingOptions.no_bottom_toolbar
        opts.no_dial_in_via_phone = meetingOptions.no_dial_in_via_phone
        opts.no_dial_out_to_phone = meetingOptions.no_dial_out_to_phone
        opts.no_disconnect_audio = meetingOptions.no_disconnect_audio
        opts.no_share = meetingOptions.no_share
        opts.invite_options = meetingOptions.invite_options
        opts.no_video = meetingOptions.no_video
        opts.meeting_views_options = meetingOptions.meeting_views_options
        opts.no_meeting_error_message = meetingOptions.no_meeting_error_message
    }

    private fun doJoinMeeting(context: Context, meetingNo: String, meetingPassword: String, memberName: String): Int {
        // Returns -1 when the SDK has no meeting service. This is the same value doStartMeeting
        // returns when it skips the call.
        val meetingService = ZoomSDK.getInstance().meetingService ?: return -1

        val opts = JoinMeetingOptions()
        applyMeetingOptions(opts)
        opts.no_audio = meetingOptions.no_audio
        // Set for every join regardless of the template, so the webinar registration dialog is
        // suppressed.
        opts.no_webinar_register_dialog = true

        val params = JoinMeetingParams()
        params.displayName = memberName
        params.meetingNo = meetingNo
        params.password = meetingPassword

        // Returns the SDK's result code unchanged; joinMeeting only logs it.
        return meetingService.joinMeetingWithParams(context, params, opts)
    }

    private fun doStartMeeting(
        context: Context,
        hostId: String,
        zoomToken: String,
        zoomAccessToken: String,
        meetingNo: String,
        memberName: String
    ): Int {
        val meetingService = ZoomSDK.getInstance().meetingService ?: return -1

        val opts = StartMeetingOptions()
        applyMeetingOptions(opts)

        val params = StartMeetingParamsWithoutLogin()
        params.zoomAccessToken = zoomAccessToken
        params.meetingNo = meetingNo
        params.userType = userType
        params.displayName = memberName

        // Stays -1 when the access token or the meeting number is empty or only whitespace. For
        // example, meetingNo "  " skips the SDK call and returns -1.
        var ret = -1
        if (zoomAccessToken.isNotBlank() && meetingNo.isNotBlank()) {
            ret = meetingService.startMeetingWithParams(context, params, opts)
            timber.log.Timber.d("startMeetingWithNumber, ret=$ret")
        }

        return ret
    }

    companion object {
        /**
         * Tapping the notification runs this to bring the consultation screen back.
         * REORDER_TO_FRONT moves an existing ConsultationActivity to the front instead of stacking
         * a new one. It returns true unconditionally.
         */
        private fun returnToConference(context: Context, intent: Intent): Boolean {
            val newIntent = Intent(context, ConsultationActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            // Android requires NEW_TASK when an activity is started from a context that is not an
            // Activity, such as the Application.
            if (context !is Activity) {
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Tags the intent with a custom action so that this launch can be told apart by its
            // action.
            newIntent.action = "action.RETURN_TO_CONF"
            context.startActivity(newIntent)
            return true
        }

        /**
         * Sets the pending flag before asking the SDK to leave, so the flag is already true by the
         * time the leave is processed.
         */
        private fun onLeaveCurrentMeetingConfirmed(zoomManager: ZoomManager, meetingService: MeetingService, dialog: DialogInterface, which: Int) {
            zoomManager.isPendingStartMeeting = true
            meetingService.leaveCurrentMeeting(false)
        }

        /**
         * Does nothing. The AlertDialog button dismisses the dialog by itself, so the current
         * meeting stays as it is.
         */
        private fun onKeepCurrentMeeting(dialog: DialogInterface, which: Int) {
        }
    }

    /**
     * Does nothing if the SDK is already initialized, so in that case the given listener receives
     * no result. Otherwise it initializes with the given JWT, the zoom.us domain, logging off and
     * the stack raw-data memory mode.
     */
    fun initZoomSDK(activity: Activity, zoomSignature: String, zoomSDKInitializeListener: ZoomSDKInitializeListener) {
        val sdk = ZoomSDK.getInstance()
        timber.log.Timber.d("slog: initZoomSDK: ${sdk.isInitialized}")

        if (!sdk.isInitialized) {
            val params = ZoomSDKInitParams()
            params.jwtToken = zoomSignature
            params.domain = "zoom.us"

            params.enableLog = false
            params.logSize = 50
            params.videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack

            sdk.initialize(activity, zoomSDKInitializeListener, params)
        }
    }

    /**
     * Returns silently when the SDK is not initialized. The password is masked in the log, while
     * the meeting ID is logged in clear text.
     */
    fun joinMeeting(context: Context, zoomMeetingId: String, password: String, memberName: String) {
        val sdk = ZoomSDK.getInstance()

        if (!sdk.isInitialized) {
            timber.log.Timber.d("ZoomSDK has not been initialized successfully")
            return
        }

        timber.log.Timber.d("zoomMeetingId: $zoomMeetingId, password: ***")

        val ret = doJoinMeeting(context, zoomMeetingId, password, memberName)
        timber.log.Timber.d("onClickBtnJoinMeeting, ret=$ret")
    }

    fun onZoomAuthIdentityExpired() {
    }

    /**
     * The event is dropped when no listener is set.
     */
    override fun onMeetingHostChanged(userId: Long) {
        hostChangedListener?.onMeetingHostChanged(userId)
    }

    /**
     * The in-meeting service is joined only on reaching MEETING_STATUS_INMEETING, because
     * in-meeting events such as host changes come from that service and not from the meeting
     * service.
     */
    override fun onMeetingStatusChanged(meetingStatus: MeetingStatus?, errorCode: Int, internalErrorCode: Int) {
        timber.log.Timber.d("onMeetingStatusChanged, meetingStatus=$meetingStatus, errorCode=$errorCode, internalErrorCode=$internalErrorCode")
        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            ZoomSDK.getInstance().inMeetingService?.addListener(this)
        }
    }

    /**
     * This override and the ones that follow are required by InMeetingServiceListener and do
     * nothing. Only onMeetingHostChanged and onMeetingStatusChanged act on events.
     */
    override fun onSpotlightVideoChanged(userId: MutableList<Long>?) {
    }

    override fun onActiveSpeakerVideoUserChanged(userId: Long) {
    }

    override fun onWebinarNeedRegister(registerUrl: String?) {
    }

    override fun onLocalVideoOrderUpdated(activeList: MutableList<Long>?) {
    }

    override fun onHostAskUnMute(requestId: Long) {
    }

    override fun onUserVideoStatusChanged(userId: Long, status: InMeetingServiceListener.VideoStatus?) {
    }

    override fun onSpotlightVideoChanged(isSpotlight: Boolean) {
    }

    override fun onRecordingStatus(status: InMeetingServiceListener.RecordingStatus?) {
    }

    override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {
    }

    override fun onUserAudioTypeChanged(userId: Long) {
    }

    override fun onInMeetingUserAvatarPathUpdated(userId: Long) {
    }

    override fun onUserNetworkQualityChanged(userId: Long) {
    }

    override fun onHostVideoOrderUpdated(activeList: MutableList<Long>?) {
    }

    override fun onSinkAllowAttendeeChatNotification(privilege: Int) {
    }

    override fun onMeetingLeaveComplete(meetingParameter: Long) {
    }

    override fun onLowOrRaiseHandStatusChanged(userId: Long, isRaiseHand: Boolean) {
    }

    override fun onFreeMeetingNeedToUpgrade(type: FreeMeetingNeedUpgradeType?, upgradeUrl: String?) {
    }

    override fun onShareMeetingChatStatusChanged(isDisabled: Boolean) {
    }

    override fun onInvalidReclaimHostkey() {
    }

    override fun onMicrophoneStatusError(errorCode: InMeetingAudioController.MobileRTCMicrophoneError?) {
    }

    override fun onUserNamesChanged(userNames: MutableList<Long>?) {
    }

    override fun onSinkMeetingVideoQualityChanged(videoQality: VideoQuality?, userId: Long) {
    }

    override fun onMyAudioSourceTypeChanged(type: Int) {
    }

    override fun onMeetingUserJoin(lstUserId: MutableList<Long>?) {
    }

    override fun onRequestLocalRecordingPrivilegeChanged(status: LocalRecordingRequestPrivilegeStatus?) {
    }

    override fun onMeetingCoHostChange(userId: Long, isCoHost: Boolean) {
    }

    override fun onFollowHostVideoOrderChanged(follow: Boolean) {
    }

    override fun onPermissionRequested(permission: Array<out String>?) {
    }

    override fun onMeetingLockStatus(isLocked: Boolean) {
    }

    override fun onMeetingNeedPasswordOrDisplayName(needPassword: Boolean, needDisplayName: Boolean, handler: InMeetingEventHandler?) {
    }

    override fun onFreeMeetingReminder(isOrginalHost: Boolean, isFirstGift: Boolean, isFirstProMeeting: Boolean) {
    }

    /**
     * Empty, so meeting failures appear only in the status log of onMeetingStatusChanged.
     */
    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {
    }

    override fun onSinkAttendeeChatPriviledgeChanged(privilege: Int) {
    }

    override fun onMeetingUserUpdated(userId: Long) {
    }

    override fun onUserAudioStatusChanged(userId: Long, audioStatus: InMeetingServiceListener.AudioStatus?) {
    }

    override fun onAllowParticipantsShareWhiteBoardNotification(show: Boolean) {
    }

    override fun onJoinWebinarNeedUserNameAndEmail(eventHandler: InMeetingEventHandler?) {
    }

    override fun onSilentModeChanged(inSilentMode: Boolean) {
    }

    override fun onSinkPanelistChatPrivilegeChanged(privilege: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {
    }

    override fun onMeetingCoHostChanged(userId: Long) {
    }

    override fun onAllowParticipantsStartVideoNotification(show: Boolean) {
    }

    override fun onClosedCaptionReceived(strContent: String?, userId: Long) {
    }

    override fun onMeetingNeedCloseOtherMeeting(eventHandler: InMeetingEventHandler?) {
    }

    override fun onLocalRecordingStatus(member: Long, status: InMeetingServiceListener.RecordingStatus?) {
    }

    override fun onActiveVideoUserChanged(userId: Long) {
    }

    override fun onChatMessageReceived(chatContentWrap: InMeetingChatMessage?) {
    }

    override fun onMeetingUserLeave(lstUserId: MutableList<Long>?) {
    }

    override fun onChatMsgDeleteNotification(msgID: String?, deleteBy: ChatMessageDeleteType?) {
    }

    override fun onFreeMeetingUpgradeToProMeeting() {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {
    }

    override fun onAllHandsLowered() {
    }

    override fun onLocalRecordingPrivilegeRequested(handle: IRequestLocalRecordingPrivilegeHandler?) {
    }

    override fun onAllowParticipantsUnmuteSelfNotification(show: Boolean) {
    }

    override fun onAllowParticipantsRenameNotification(show: Boolean) {
    }

    override fun onHostAskStartVideo(requestId: Long) {
    }

    override fun onUserNameChanged(userId: Long, name: String?) {
    }

    override fun onMeetingActiveVideo(userId: Long) {
    }

    override fun onSuspendParticipantsActivities() {
    }

    /**
     * This is not an override; the ZoomSDKInitializeListener given to initZoomSDK must call it. On
     * failure it shows a Toast built on the application context. On success it applies the meeting
     * settings and then tries an automatic login.
     */
    fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        timber.log.Timber.d("onZoomSDKInitializeResult, errorCode=$errorCode, internalErrorCode=$internalErrorCode")
        if (errorCode != ZoomError.ZOOM_ERROR_SUCCESS) {
            Toast.makeText(application, "Failed to initialize Zoom SDK. Error: $errorCode, internalErrorCode=$internalErrorCode", Toast.LENGTH_LONG).show()
        } else {
            // Turns off 720p video and shows the elapsed meeting time.
            ZoomSDK.getInstance().meetingSettingsHelper.enable720p(false)
            ZoomSDK.getInstance().meetingSettingsHelper.enableShowMyMeetingElapseTime(true)

            // Builds the in-meeting notification from app resources and links it to handle, which
            // routes taps to returnToConference.
            ZoomSDK.getInstance().meetingSettingsHelper.setCustomizedNotificationData(
                CustomizedNotificationData().apply {
                    setLargeIconId(R.mipmap.ic_launcher)
                    setSmallIconId(R.drawable.icon_silhouette)
                    setContentTitleId(R.string.app_name)
                    setContentTextId(R.string.online_consultation_meeting_in_progress)
                },
                handle
            )

            // Enables the customized meeting UI and connects VoIP audio automatically on joining.
            ZoomSDK.getInstance().meetingSettingsHelper.setCustomizedMeetingUIEnabled(true)
            ZoomSDK.getInstance().meetingSettingsHelper.setAutoConnectVoIPWhenJoinMeeting(true)

            timber.log.Timber.d("Initialize Zoom SDK successfully.")

            ZoomSDK.getInstance().tryAutoLoginZoom()
        }
    }

    /**
     * Implemented by screens that need to know when the meeting host changes.
     */
    interface OnMeetingHostChangedListener {
        fun onMeetingHostChanged(userId: Long)
    }

    /**
     * Acts only when the listener matches the stored one under ==; any other listener is ignored.
     * This object is removed from both SDK services, so status changes also stop arriving until a
     * listener is set again.
     */
    fun removeOnMeetingHostChangedListener(listener: OnMeetingHostChangedListener) {
        if (hostChangedListener == listener) {
            ZoomSDK.getInstance().inMeetingService?.removeListener(this)
            ZoomSDK.getInstance().meetingService?.removeListener(this)
            hostChangedListener = null
        }
    }

    /**
     * Registers for status changes, which in turn leads onMeetingStatusChanged to register for
     * in-meeting events. Setting a new listener without removing the old one keeps the existing
     * registration.
     */
    fun setOnMeetingHostChangedListener(listener: OnMeetingHostChangedListener) {
        // Listening to meeting host changes
        ZoomSDK.getInstance().meetingService?.addListener(this)
        hostChangedListener = listener
    }

    /**
     * Starts a meeting only when the SDK is idle. If a meeting is already running, the ID is
     * compared with it: the same meeting is brought back, and a different one prompts the user
     * before leaving.
     */
    fun startMeeting(context: Context, hostId: String, zoomToken: String, zoomAccessToken: String, zoomMeetingId: String, memberName: String) {
        val sdk = ZoomSDK.getInstance()

        if (!sdk.isInitialized) {
            timber.log.Timber.d("ZoomSDK has not been initialized successfully")
            return
        }

        val meetingService = sdk.meetingService
        // The meeting ID is parsed only in this branch. The idle branch passes the string straight
        // to doStartMeeting, which checks only that it is not blank.
        if (meetingService.meetingStatus != MeetingStatus.MEETING_STATUS_IDLE) {
            // For example, "abc" shows an invalid-number Toast and returns. "123" while meeting
            // 123 is running goes to returnToMeeting.
            val zoomMeetingIdLong = try {
                zoomMeetingId.toLong()
            } catch (ignored: NumberFormatException) {
                Toast.makeText(context, "Invalid meeting number: $zoomMeetingId", Toast.LENGTH_LONG).show()
                return
            }

            // return to current meeting if it's the same meeting number
            if (meetingService.currentRtcMeetingNumber == zoomMeetingIdLong) {
                meetingService.returnToMeeting(context)
            } else {
                // AlertDialog needs a context that can show windows, so this branch expects an
                // Activity context. Choosing Yes only sets the pending flag and leaves the
                // meeting; it does not start the new meeting here.
                val dlg = AlertDialog.Builder(context).apply {
                    setMessage("Do you want to leave current meeting and start another?")
                    setPositiveButton("Yes") { dialog, which -> onLeaveCurrentMeetingConfirmed(this@ZoomManager, meetingService, dialog, which) }
                    setNegativeButton("No") { dialog, which -> onKeepCurrentMeeting(dialog, which) }
                }
                dlg.show()
            }
        } else {
            val ret = doStartMeeting(context, hostId, zoomToken, zoomAccessToken, zoomMeetingId, memberName)
            timber.log.Timber.d("onClickBtnStartMeeting, ret=$ret")
        }
    }
}
