// Stand-in for the Zoom meeting SDK's chat message protocol types.
package com.belrozo.videobox.ptapp;

public final class ZMsgProtos {
    private ZMsgProtos() {
    }

    public enum SmartReplyType {
        SmartReply_None,
        SmartReply_AutoInDirectMessage,
        SmartReply_MessageInDirectMessage,
        SmartReply_AutoInChannel,
        SmartReply_MessageInChannel
    }
}
