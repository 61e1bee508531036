// Stand-in for the chat SDK's BeldeTroHelper: turns a message pushed to this device (the JSON in the push's
// "message" field) into a message or call, and hands it to the local chat stand-in, which stores it and tells
// the listeners. The JSON is this stand-in's own: {"id", "category": "message"|"custom"|"call", "type",
// "receiverType": "user"|"group", "receiver": uid or guid, "sentAt", "sender": {"uid", "name", "avatar"},
// "data": {"text"} | {"customData"} | {"sessionId", "status"}}.
package com.beldetro.pro.helpers;

import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.core.Call;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.User;

import org.json.JSONException;
import org.json.JSONObject;

public class BeldeTroHelper {
    public static BaseMessage processMessage(JSONObject json) throws JSONException {
        String receiver = json.getString("receiver");
        String receiverType = json.optString("receiverType", BaseMessage.RECEIVER_TYPE_USER);
        String type = json.optString("type");
        JSONObject data = json.optJSONObject("data");
        if (data == null) data = new JSONObject();
        BaseMessage message;
        switch (json.optString("category", "message")) {
            case "call":
                Call call = new Call(receiver, receiverType, type);
                call.setSessionId(data.getString("sessionId"));
                call.setCallStatus(data.optString("status", "initiated"));
                message = call;
                break;
            case "custom":
                message = new CustomMessage(receiver, receiverType, type, data.optJSONObject("customData"));
                break;
            default:
                message = new TextMessage(receiver, data.optString("text"), receiverType);
        }
        JSONObject sender = json.getJSONObject("sender");
        User user = new User(sender.getString("uid"), sender.optString("name", null));
        user.setAvatar(sender.optString("avatar", null));
        message.setSender(user);
        message.setId(json.optInt("id"));
        message.setSentAt(json.optLong("sentAt"));
        BeldeTro.receive(message);
        return message;
    }
}
