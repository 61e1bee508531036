// Stand-in for the chat SDK's TextMessage: a plain text message.
package com.beldetro.pro.models;

public class TextMessage extends BaseMessage {
    private final String text;

    public TextMessage(String receiverUid, String text, String receiverType) {
        super(receiverUid, receiverType, "text", "message");
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
