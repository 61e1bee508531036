/*
 * Gives empty default bodies for a set of Zoom SDK InMeetingServiceListener callbacks, so a
 * subclass overrides only the events it needs and the rest are ignored without effect. The class
 * stays abstract, and interface callbacks not listed here, such as onMeetingNeedCloseOtherMeeting
 * and onWebinarNeedRegister, are left for each subclass to implement. MeetingCommonCallback's
 * anonymous subclass supplies those and replaces several of these defaults with forwarding code.
 */
package com.torrenor.gratus.tools.consultation;

import java.util.List;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;

public abstract class SimpleInMeetingListener implements InMeetingServiceListener {

    @Override
    public void onMeetingHostChanged(long userId) {

    }

    @Override
    public void onMeetingCoHostChanged(long userId) {

    }

    @Override
    public void onActiveSpeakerVideoUserChanged(long userId) {

    }

    /**
     * Boolean overload; MeetingCommonCallback's subclass also overrides a List-taking overload of
     * this name and leaves both empty.
     */
    @Override
    public void onSpotlightVideoChanged(boolean isOn) {

    }

    @Override
    public void onUserNetworkQualityChanged(long userId) {

    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error) {

    }

    @Override
    public void onUserAudioTypeChanged(long userId) {

    }

    @Override
    public void onHostAskUnMute(long activeHostId) {

    }

    @Override
    public void onHostAskStartVideo(long activeHostId) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int type) {

    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand) {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage msg) {

    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int privilege) {

    }

    /**
     * Empty here; the MeetingCommonCallback subclass overrides it to pass both error codes to its
     * listeners.
     */
    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {

    }

    @Override
    public void onMeetingLeaveComplete(long ret) {

    }

    @Override
    public void onMeetingUserUpdated(long userId) {

    }

    @Override
    public void onMeetingUserJoin(List<Long> userList) {

    }

    @Override
    public void onMeetingUserLeave(List<Long> userList) {

    }

    @Override
    public void onFreeMeetingReminder(boolean isOrignalHost, boolean canUpgrade, boolean isFirstGift) {

    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {

    }

    @Override
    public void onMeetingActiveVideo(long userId) {

    }

    /**
     * The default drops the handler, so no password or display name is supplied unless a subclass
     * overrides this.
     */
    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean isSetDisplayName, boolean isNeedPassword, InMeetingEventHandler handler) {

    }

    @Override
    public void onActiveVideoUserChanged(long userId) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int allowAttendeeChat) {

    }
}
