// Stand-in for the chat SDK's Conversation: the logged-in user's exchange with one user or group, with its last message.
package com.beldetro.pro.models;

public class Conversation {
    private final String conversationId;
    private final String conversationType;
    private final AppEntity conversationWith;
    private final BaseMessage lastMessage;
    private final int unreadMessageCount;

    public Conversation(String conversationId, String conversationType, AppEntity conversationWith, BaseMessage lastMessage,
                        int unreadMessageCount) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        this.conversationWith = conversationWith;
        this.lastMessage = lastMessage;
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** "user" or "group". */
    public String getConversationType() {
        return conversationType;
    }

    public AppEntity getConversationWith() {
        return conversationWith;
    }

    public BaseMessage getLastMessage() {
        return lastMessage;
    }

    /** Messages from the other side not yet fetched by the logged-in user. */
    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
