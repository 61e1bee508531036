/*
 * Bridges Zoom SDK in-meeting events to app code. One shared instance registers a single
 * SimpleInMeetingListener with the SDK's InMeetingService, and that listener passes a subset of
 * the events on to every CommonEvent listener added through BaseCallback. Control runs from
 * getInstance() through the private constructor and registerListener(), then from SDK callbacks
 * into the anonymous listener, which loops over the inherited listeners list. Events outside
 * CommonEvent arrive but stop at empty bodies.
 */
package com.torrenor.gratus.tools.consultation.other;

import com.torrenor.gratus.tools.consultation.BaseCallback;
import com.torrenor.gratus.tools.consultation.BaseEvent;
import com.torrenor.gratus.tools.consultation.SimpleInMeetingListener;

import java.util.List;

import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;
import us.zoom.sdk.VideoQuality;
import us.zoom.sdk.ZoomSDK;

public class MeetingCommonCallback extends BaseCallback<MeetingCommonCallback.CommonEvent> {

    /**
     * Stays null until the first getInstance() call, which also triggers the SDK registration.
     */
    static MeetingCommonCallback instance;

    /**
     * Contract for app listeners, with one method per forwarded SDK callback;
     * onWebinarNeedRegister takes no arguments here, and onMeetingNeedColseOtherMeeting keeps that
     * spelling.
     */
    public interface CommonEvent extends BaseEvent{
        void onMeetingFail(int errorCode, int internalErrorCode);
        void onMeetingLeaveComplete(long ret);
        void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift);
        void onMeetingNeedPasswordOrDisplayName(boolean isSetDisplayName, boolean isNeedPassword, InMeetingEventHandler handler);
        void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);
        void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler);
        void onWebinarNeedRegister();

    }

    /**
     * Java runs the listener field initializer before this body, so registerListener() sees the
     * listener already built.
     */
    private MeetingCommonCallback() {
        registerListener();
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops a second
     * thread that also saw null from building another instance, which would register a second SDK
     * listener and make each event arrive twice.
     */
    public static MeetingCommonCallback getInstance()  {
        if (instance == null) {
            synchronized (MeetingCommonCallback.class) {
                if (instance == null)
                    instance = new MeetingCommonCallback();
            }
        }
        return instance;
    }



    /**
     * The one object handed to the SDK; each forwarding method calls the CommonEvent listeners in
     * the order they were added, and an exception from one stops delivery to the rest.
     */
    SimpleInMeetingListener listener = new SimpleInMeetingListener() {
        @Override
        public void onMeetingFail(int i, int i1) {
            for (CommonEvent ev : listeners )
                ev.onMeetingFail(i, i1);;
        }

        @Override
        public void onMeetingLeaveComplete(long ret) {
            for (CommonEvent ev : listeners )
                ev.onMeetingLeaveComplete(ret);;
        }

        @Override
        public void onFreeMeetingReminder(boolean isOriginalHost, boolean isCoOrHost, boolean canUpgrade) {
            for (CommonEvent ev : listeners )
                ev.onFreeMeetingReminder(isOriginalHost, isCoOrHost, canUpgrade);;
        }

        @Override
        public void onMeetingNeedPasswordOrDisplayName(boolean needNVD, boolean needPsw, InMeetingEventHandler handler) {
            for (CommonEvent ev : listeners )
                ev.onMeetingNeedPasswordOrDisplayName(needNVD, needPsw, handler);
        }

        @Override
        public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler) {
            for (CommonEvent ev : listeners )
                ev.onJoinWebinarNeedUserNameAndEmail(handler);
        }

        @Override
        public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {
            for (CommonEvent ev : listeners )
                ev.onMeetingNeedColseOtherMeeting(inMeetingEventHandler);
        }

        @Override
        public void onSpotlightVideoChanged(List<Long> userList) {

        }

        @Override
        public void onWebinarNeedRegister(String registerUrl) {
            for (CommonEvent ev : listeners )
                ev.onWebinarNeedRegister();
        }

        @Override
        public void onSpotlightVideoChanged(boolean spotlighted) {

        }

        @Override
        public void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege) {

        }

        @Override
        public void onHostVideoOrderUpdated(List<Long> orderList) {

        }

        @Override
        public void onFollowHostVideoOrderChanged(boolean isFollow) {

        }

        @Override
        public void onInMeetingUserAvatarPathUpdated(long userId) {

        }

        // This and the callbacks below have no CommonEvent counterpart and go nowhere.
        @Override
        public void onLocalRecordingStatus(long userId, RecordingStatus status) {

        }

        @Override
        public void onRecordingStatus(RecordingStatus status) {

        }

        @Override
        public void onLocalVideoOrderUpdated(List<Long> orderList) {

        }

        @Override
        public void onMeetingCoHostChange(long fromId, boolean isCoHost) {

        }

        @Override
        public void onMeetingLockStatus(boolean isLocked) {

        }

        @Override
        public void onClosedCaptionReceived(String spokenLanguageContent, long uid) {

        }

        @Override
        public void onSinkMeetingVideoQualityChanged(VideoQuality videoQuality, long userId) {

        }

        @Override
        public void onSuspendParticipantsActivities() {

        }

        @Override
        public void onPermissionRequested(String[] strings) {

        }

        @Override
        public void onAllHandsLowered() {

        }

        @Override
        public void onAllowParticipantsStartVideoNotification(boolean isAllow) {

        }

        @Override
        public void onAllowParticipantsUnmuteSelfNotification(boolean isAllow) {

        }

        @Override
        public void onAllowParticipantsShareWhiteBoardNotification(boolean isAllow) {

        }

        @Override
        public void onUserAudioStatusChanged(long userId, AudioStatus audioStatus) {

        }

        @Override
        public void onUserVideoStatusChanged(long userId, VideoStatus videoStatus) {

        }

        @Override
        public void onUserNamesChanged(List<Long> userId) {

        }

        @Override
        public void onUserNameChanged(long userId, String name) {

        }

        @Override
        public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String gift_url) {

        }

        @Override
        public void onFreeMeetingUpgradeToGiftFreeTrialStart() {

        }

        @Override
        public void onFreeMeetingUpgradeToGiftFreeTrialStop() {

        }

        @Override
        public void onFreeMeetingUpgradeToProMeeting() {

        }

        @Override
        public void onChatMsgDeleteNotification(String msgID, ChatMessageDeleteType deleteBy) {

        }

        @Override
        public void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status) {

        }

        @Override
        public void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler) {

        }

        @Override
        public void onShareMeetingChatStatusChanged(boolean isDisable) {

        }

        @Override
        public void onAllowParticipantsRenameNotification(boolean isAllow) {

        }

        @Override
        public void onInvalidReclaimHostkey() {

        }
    };

    /**
     * Runs from the constructor, so ZoomSDK.getInstance() must already provide the in-meeting
     * service when getInstance() is first called.
     */
    protected void registerListener() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        InMeetingService inMeetingService = zoomSDK.getInMeetingService();
        inMeetingService.addListener(listener);
    }
}
