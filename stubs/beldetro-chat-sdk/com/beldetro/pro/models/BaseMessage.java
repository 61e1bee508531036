// Stand-in for the chat SDK's BaseMessage: what every message, custom message and call has in common.
package com.beldetro.pro.models;

public class BaseMessage {
    public static final String RECEIVER_TYPE_USER = "user";
    public static final String RECEIVER_TYPE_GROUP = "group";

    private int id;
    private User sender;
    private AppEntity receiver;
    private final String receiverUid;
    private final String receiverType;
    private final String type;
    private final String category;
    private long sentAt;

    protected BaseMessage(String receiverUid, String receiverType, String type, String category) {
        this.receiverUid = receiverUid;
        this.receiverType = receiverType;
        this.type = type;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    /** The User or Group the message went to. */
    public AppEntity getReceiver() {
        return receiver;
    }

    public void setReceiver(AppEntity receiver) {
        this.receiver = receiver;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    /** "user" or "group". */
    public String getReceiverType() {
        return receiverType;
    }

    public String getType() {
        return type;
    }

    /** "message", "custom" or "call". */
    public String getCategory() {
        return category;
    }

    /** Seconds since the epoch. */
    public long getSentAt() {
        return sentAt;
    }

    public void setSentAt(long sentAt) {
        this.sentAt = sentAt;
    }
}
