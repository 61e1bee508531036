// Stand-in for the chat SDK's Call: a voice or video call message with its session id and status.
package com.beldetro.pro.core;

import com.beldetro.pro.models.BaseMessage;

public class Call extends BaseMessage {
    private String sessionId;
    private String callStatus = "initiated";

    public Call(String receiverUid, String receiverType, String callType) {
        super(receiverUid, receiverType, callType, "call");
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** "initiated" until answered, then "ongoing"; or the status a reject gave it. */
    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }
}
