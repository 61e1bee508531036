// Stand-in for the chat SDK's CustomMessage: a message of an app-defined type (whiteboard, location...) with JSON data.
package com.beldetro.pro.models;

import org.json.JSONObject;

public class CustomMessage extends BaseMessage {
    private final JSONObject customData;

    public CustomMessage(String receiverUid, String receiverType, String customType, JSONObject customData) {
        super(receiverUid, receiverType, customType, "custom");
        this.customData = customData;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
