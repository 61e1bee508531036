/*
 * Relays Zoom in-meeting events to app code through a single shared object. The first getInstance
 * call builds it, and its constructor adds an anonymous SimpleInMeetingListener to the Zoom SDK
 * in-meeting service. After that, user join, user leave and silent-mode callbacks are passed on to
 * every UserEvent in the inherited listeners collection. Every other callback it overrides has an
 * empty body. Callers can reach it only through getInstance, because the constructor is private.
 */
package com.torrenor.gratus.tools.consultation.user;

import com.torrenor.gratus.tools.consultation.BaseCallback;
import com.torrenor.gratus.tools.consultation.BaseEvent;
import com.torrenor.gratus.tools.consultation.SimpleInMeetingListener;

import java.util.List;

import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;
import us.zoom.sdk.VideoQuality;
import us.zoom.sdk.ZoomSDK;

public class MeetingUserCallback extends BaseCallback<MeetingUserCallback.UserEvent> {
    /**
     * Set once by getInstance and returned from then on. It is package-private, so code in this
     * package can read it directly.
     */
    static MeetingUserCallback instance;

    /**
     * Private, so objects come only from getInstance. Java runs the listener field initializer
     * before this constructor body, so the object handed to the SDK in registerListener is already
     * assigned and not null.
     */
    private MeetingUserCallback() {
        registerListener();
    }

    /**
     * Checks instance twice. The outer check skips the lock once the object exists. The inner
     * check, under the class lock, stops two threads that both saw null from each building an
     * object and each registering a listener with the SDK.
     */
    public static MeetingUserCallback getInstance() {
        if (instance == null) {
            synchronized (MeetingUserCallback.class) {
                if (instance == null) {
                    instance = new MeetingUserCallback();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the listener field to the in-meeting service from ZoomSDK.getInstance. It runs once for
     * each object the constructor builds.
     */
    protected void registerListener() {
        ZoomSDK.getInstance().getInMeetingService().addListener(listener);
    }

    /**
     * Links the SDK to this class. Only the three events declared on UserEvent are passed on, and
     * every other override stops the event here.
     */
    SimpleInMeetingListener listener = new SimpleInMeetingListener() {
        @Override
        public void onMeetingUserJoin(List<Long> list) {
            // Each registered UserEvent receives the same list of user ids, in the order listeners
            // iterates. If no listeners are registered, the event is dropped.
            for (UserEvent callBack : listeners) {
                callBack.onMeetingUserJoin(list);
            }
        }

        @Override
        public void onMeetingUserLeave(List<Long> list) {
            for (UserEvent callBack : listeners) {
                callBack.onMeetingUserLeave(list);
            }
        }

        @Override
        public void onSilentModeChanged(boolean in_silent_mode) {
            // The boolean from the SDK is passed on unchanged to each registered UserEvent.
            for (UserEvent callBack : listeners) {
                callBack.onSilentModeChanged(in_silent_mode);
            }
        }

        // From here on the overrides are empty, so these SDK events have no effect through this
        // class. To expose one, declare it on UserEvent and loop over listeners as the three
        // methods above do.
        @Override
        public void onAllHandsLowered() {}

        @Override
        public void onAllowParticipantsRenameNotification(boolean enable) {}

        @Override
        public void onAllowParticipantsShareWhiteBoardNotification(boolean enable) {}

        @Override
        public void onAllowParticipantsStartVideoNotification(boolean enable) {}

        @Override
        public void onAllowParticipantsUnmuteSelfNotification(boolean enable) {}

        @Override
        public void onChatMsgDeleteNotification(String msgId, ChatMessageDeleteType deleteType) {}

        @Override
        public void onClosedCaptionReceived(String message, long senderId) {}

        @Override
        public void onFollowHostVideoOrderChanged(boolean follow) {}

        @Override
        public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String gifUrl) {}

        @Override
        public void onFreeMeetingUpgradeToGiftFreeTrialStart() {}

        @Override
        public void onFreeMeetingUpgradeToGiftFreeTrialStop() {}

        @Override
        public void onFreeMeetingUpgradeToProMeeting() {}

        @Override
        public void onHostVideoOrderUpdated(List<Long> orderList) {}

        @Override
        public void onInMeetingUserAvatarPathUpdated(long userId) {}

        @Override
        public void onInvalidReclaimHostkey() {}

        @Override
        public void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler) {}

        @Override
        public void onLocalRecordingStatus(long userId, InMeetingServiceListener.RecordingStatus status) {}

        @Override
        public void onLocalVideoOrderUpdated(List<Long> orderList) {}

        @Override
        public void onMeetingCoHostChange(long userId, boolean isCoHost) {}

        @Override
        public void onMeetingLockStatus(boolean isLocked) {}

        @Override
        public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler) {}

        @Override
        public void onPermissionRequested(String[] permissions) {}

        @Override
        public void onRecordingStatus(InMeetingServiceListener.RecordingStatus status) {}

        @Override
        public void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status) {}

        @Override
        public void onShareMeetingChatStatusChanged(boolean started) {}

        @Override
        public void onSinkMeetingVideoQualityChanged(VideoQuality videoQuality, long userId) {}

        @Override
        public void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege) {}

        @Override
        public void onSpotlightVideoChanged(List<Long> userList) {}

        @Override
        public void onSuspendParticipantsActivities() {}

        @Override
        public void onUserAudioStatusChanged(long userId, InMeetingServiceListener.AudioStatus audioStatus) {}

        @Override
        public void onUserNameChanged(long userId, String name) {}

        @Override
        public void onUserNamesChanged(List<Long> userList) {}

        @Override
        public void onUserVideoStatusChanged(long userId, InMeetingServiceListener.VideoStatus videoStatus) {}

        @Override
        public void onWebinarNeedRegister(String registerUrl) {}
    };

    /**
     * Contract for the receivers of the forwarded events. Each method matches the SDK callback of
     * the same name and gets its argument unchanged.
     */
    public interface UserEvent extends BaseEvent {
        void onMeetingUserJoin(List<Long> userIds);
        void onMeetingUserLeave(List<Long> userIds);
        void onSilentModeChanged(boolean in_silent_mode);
    }
}
