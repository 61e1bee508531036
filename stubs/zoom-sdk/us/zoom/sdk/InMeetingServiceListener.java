// Stand-in for the Zoom meeting SDK's in-meeting listener: every callback the app's listeners override.
package us.zoom.sdk;

import java.util.List;

/**
 * Of these callbacks, this stub's InMeetingService only fires onMeetingUserJoin,
 * onMeetingHostChanged and onMeetingLeaveComplete; no code here calls the rest.
 */
public interface InMeetingServiceListener {
    /**
     * Empty here, as are AudioStatus and RecordingStatus below, unlike the SDK's enums, which list
     * their states; callbacks that take them can only receive null in this stub.
     */
    enum VideoStatus {
    }

    enum AudioStatus {
    }

    enum RecordingStatus {
    }

    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChanged(long userId);

    void onMeetingCoHostChange(long userId, boolean isCoHost);

    void onActiveSpeakerVideoUserChanged(long userId);

    void onActiveVideoUserChanged(long userId);

    void onSpotlightVideoChanged(boolean isSpotlight);

    void onSpotlightVideoChanged(List<Long> userList);

    void onHostVideoOrderUpdated(List<Long> orderList);

    void onLocalVideoOrderUpdated(List<Long> orderList);

    void onFollowHostVideoOrderChanged(boolean follow);

    void onUserNetworkQualityChanged(long userId);

    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    void onUserAudioStatusChanged(long userId, AudioStatus audioStatus);

    void onUserVideoStatusChanged(long userId, VideoStatus videoStatus);

    void onHostAskUnMute(long userId);

    void onHostAskStartVideo(long userId);

    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);

    void onAllHandsLowered();

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onWebinarNeedRegister(String registerUrl);

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);

    void onChatMessageReceived(InMeetingChatMessage message);

    void onChatMsgDeleteNotification(String msgId, ChatMessageDeleteType deleteBy);

    void onShareMeetingChatStatusChanged(boolean isDisabled);

    void onSinkAttendeeChatPriviledgeChanged(int privilege);

    void onSinkAllowAttendeeChatNotification(int privilege);

    void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege);

    void onSinkMeetingVideoQualityChanged(VideoQuality videoQuality, long userId);

    void onMeetingFail(int errorCode, int internalErrorCode);

    void onMeetingLeaveComplete(long reason);

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingActiveVideo(long userId);

    void onMeetingLockStatus(boolean isLocked);

    void onInMeetingUserAvatarPathUpdated(long userId);

    void onUserNameChanged(long userId, String name);

    void onUserNamesChanged(List<Long> userList);

    void onSilentModeChanged(boolean inSilentMode);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String upgradeUrl);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    void onRecordingStatus(RecordingStatus status);

    void onLocalRecordingStatus(long userId, RecordingStatus status);

    void onLocalRecordingPrivilegeRequested(IRequestLocalRecordingPrivilegeHandler handler);

    void onRequestLocalRecordingPrivilegeChanged(LocalRecordingRequestPrivilegeStatus status);

    void onClosedCaptionReceived(String content, long userId);

    void onPermissionRequested(String[] permissions);

    void onSuspendParticipantsActivities();

    void onAllowParticipantsStartVideoNotification(boolean allow);

    void onAllowParticipantsUnmuteSelfNotification(boolean allow);

    void onAllowParticipantsShareWhiteBoardNotification(boolean allow);

    void onAllowParticipantsRenameNotification(boolean allow);

    void onInvalidReclaimHostkey();
}
