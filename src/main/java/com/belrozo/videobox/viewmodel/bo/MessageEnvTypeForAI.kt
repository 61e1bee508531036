package com.belrozo.videobox.viewmodel.bo

import com.belrozo.videobox.ptapp.ZMsgProtos

enum class MessageEnvTypeForAI {
    /**
     * Present MessageEnvType is none
     */
    SMART_REPLY_NONE,

    /**
     * Present MessageEnvType is auto mode in direct message
     */
    SMART_REPLY_AUTO_IN_DIRECT_MESSAGE,

    /**
     * Present MessageEnvType is not auto mode in direct message
     */
    SMART_REPLY_MESSAGE_IN_DIRECT_MESSAGE,

    /**
     * Present MessageEnvType is auto mode in channel
     */
    SMART_REPLY_AUTO_IN_CHANNEL,

    /**
     * Present MessageEnvType is not auto mode in channel
     */
    SMART_REPLY_MESSAGE_IN_CHANNEL;

    companion object {
        /**
         * Maps each constant one-to-one onto its proto counterpart. The when has no else branch,
         * so any new constant needs its own mapping or the code won't compile.
         */
        fun toSmartReplyType(messageType: MessageEnvTypeForAI): ZMsgProtos.SmartReplyType {
            return when (messageType) {
                SMART_REPLY_NONE -> ZMsgProtos.SmartReplyType.SmartReply_None
                SMART_REPLY_AUTO_IN_DIRECT_MESSAGE -> ZMsgProtos.SmartReplyType.SmartReply_AutoInDirectMessage
                SMART_REPLY_MESSAGE_IN_DIRECT_MESSAGE -> ZMsgProtos.SmartReplyType.SmartReply_MessageInDirectMessage
                SMART_REPLY_AUTO_IN_CHANNEL -> ZMsgProtos.SmartReplyType.SmartReply_AutoInChannel
                SMART_REPLY_MESSAGE_IN_CHANNEL -> ZMsgProtos.SmartReplyType.SmartReply_MessageInChannel
            }
        }
    }
}
