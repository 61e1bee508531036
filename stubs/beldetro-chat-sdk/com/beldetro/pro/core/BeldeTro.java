// Stand-in for the chat SDK's BeldeTro entry point. No chat service can be reached from this machine, so the
// service is kept here, in this process: users, messages, conversations, calls and extension settings. Messages
// the logged-in user sends are stored; messages and calls that reach this device (through
// BeldeTroHelper.processMessage) are stored too and handed to the listeners. A conversation's messages from the
// other side count as unread until the logged-in user fetches that conversation's messages. Callbacks run on the main thread.
package com.beldetro.pro.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.models.Group;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BeldeTro {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, User> users = new HashMap<>();
    private static final List<BaseMessage> messages = new ArrayList<>();
    private static final Map<String, Call> calls = new HashMap<>();
    private static final Map<String, JSONObject> extensionData = new HashMap<>();
    /** Per logged-in user and conversation: the last message id when its messages were last fetched. */
    private static final Map<String, Integer> readUpTo = new HashMap<>();
    private static final Map<String, MessageListener> messageListeners = new LinkedHashMap<>();
    private static final Map<String, CallListener> callListeners = new LinkedHashMap<>();
    private static String appId;
    private static AppSettings appSettings;
    private static User loggedInUser;
    private static int lastId;

    public abstract static class CallbackListener<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(BeldeTroException e);
    }

    public abstract static class MessageListener {
        public void onTextMessageReceived(TextMessage message) {
        }

        public void onCustomMessageReceived(CustomMessage message) {
        }
    }

    public abstract static class CallListener {
        public abstract void onIncomingCallReceived(Call call);
    }

    private static <T> void success(CallbackListener<T> listener, T value) {
        if (listener != null) MAIN.post(() -> listener.onSuccess(value));
    }

    private static void error(CallbackListener<?> listener, String code, String message) {
        if (listener != null) MAIN.post(() -> listener.onError(new BeldeTroException(code, message)));
    }

    private static boolean loggedIn(CallbackListener<?> listener) {
        if (loggedInUser == null) error(listener, "ERR_NOT_LOGGED_IN", "No user is logged in");
        return loggedInUser != null;
    }

    private static synchronized User user(String uid) {
        User user = users.get(uid);
        if (user == null) {
            user = new User(uid, uid);
            users.put(uid, user);
        }
        return user;
    }

    public static void init(Context context, String appId, AppSettings appSettings, CallbackListener<String> listener) {
        if (appId == null || appId.isEmpty()) {
            error(listener, "ERR_APP_ID_MISSING", "No app id given");
            return;
        }
        BeldeTro.appId = appId;
        BeldeTro.appSettings = appSettings;
        success(listener, "Init completed");
    }

    public static AppSettings getAppSettings() {
        return appSettings;
    }

    /** Tells the service which client is talking; there is no service to tell. */
    public static void setSource(String resource, String platform, String language) {
    }

    /** Each auth token stands for one user here: no service can say whose token it is. */
    public static void login(String authToken, CallbackListener<User> listener) {
        if (appId == null) {
            error(listener, "ERR_NOT_INITIALIZED", "init was not called");
        } else if (authToken == null || authToken.isEmpty()) {
            error(listener, "AUTH_ERR_EMPTY_AUTH_TOKEN", "The auth token is empty");
        } else {
            loggedInUser = user(authToken);
            loggedInUser.setStatus("online");
            success(listener, loggedInUser);
        }
    }

    public static void logout(CallbackListener<String> listener) {
        if (loggedInUser != null) loggedInUser.setStatus("offline");
        loggedInUser = null;
        success(listener, "Logout completed");
    }

    public static User getLoggedInUser() {
        return loggedInUser;
    }

    /** Every uid the app names is a user of the service; one not seen before is added. */
    public static void getUser(String uid, CallbackListener<User> listener) {
        if (uid == null || uid.isEmpty()) {
            error(listener, "ERR_UID_NOT_FOUND", "No uid given");
        } else {
            success(listener, user(uid));
        }
    }

    /** There is no push service here to hand the token to. */
    public static void registerTokenForPushNotification(String token, CallbackListener<String> listener) {
        if (loggedIn(listener)) success(listener, "Token registered");
    }

    /** Extension settings are kept per user and endpoint: GET answers what the last POST/PUT stored, as {"data": ...}. */
    public static void callExtension(String slug, String method, String endpoint, JSONObject body, CallbackListener<JSONObject> listener) {
        if (!loggedIn(listener)) return;
        String key = loggedInUser.getUid() + ' ' + slug + endpoint;
        JSONObject data;
        synchronized (extensionData) {
            if ("GET".equalsIgnoreCase(method)) {
                data = extensionData.get(key);
            } else if ("DELETE".equalsIgnoreCase(method)) {
                data = extensionData.remove(key);
            } else {
                data = body;
                extensionData.put(key, body);
            }
        }
        try {
            success(listener, new JSONObject().put("data", data != null ? data : new JSONObject()));
        } catch (JSONException e) {
            error(listener, "ERR_EXTENSION", e.getMessage());
        }
    }

    public static void acceptCall(String sessionId, CallbackListener<Call> listener) {
        setCallStatus(sessionId, "ongoing", listener);
    }

    public static void rejectCall(String sessionId, String status, CallbackListener<Call> listener) {
        setCallStatus(sessionId, status, listener);
    }

    private static void setCallStatus(String sessionId, String status, CallbackListener<Call> listener) {
        Call call;
        synchronized (BeldeTro.class) {
            call = calls.get(sessionId);
        }
        if (call == null) {
            error(listener, "ERR_CALL_NOT_FOUND", "No call " + sessionId);
        } else {
            call.setCallStatus(status);
            success(listener, call);
        }
    }

    public static void sendMessage(TextMessage message, CallbackListener<TextMessage> listener) {
        if (loggedIn(listener)) {
            message.setSender(loggedInUser);
            store(message);
            success(listener, message);
        }
    }

    private static synchronized void store(BaseMessage message) {
        if (message.getId() == 0) message.setId(++lastId);
        if (message.getSentAt() == 0) message.setSentAt(System.currentTimeMillis() / 1000);
        User sender = message.getSender();
        User known = sender != null ? users.get(sender.getUid()) : null;
        if (known == null && sender != null) {
            if (sender.getName() == null) sender.setName(sender.getUid());
            users.put(sender.getUid(), sender);
        } else if (known != null && known != sender) {
            if (sender.getName() != null) known.setName(sender.getName());
            if (sender.getAvatar() != null) known.setAvatar(sender.getAvatar());
            message.setSender(known);
        }
        if (message.getReceiver() == null) {
            message.setReceiver(BaseMessage.RECEIVER_TYPE_GROUP.equals(message.getReceiverType())
                    ? new Group(message.getReceiverUid(), message.getReceiverUid()) : user(message.getReceiverUid()));
        }
        if (message instanceof Call) calls.put(((Call) message).getSessionId(), (Call) message);
        else messages.add(message);
    }

    /** A message or call that reached this device: it is stored and handed to the listeners. */
    public static void receive(BaseMessage message) {
        store(message);
        MAIN.post(() -> {
            if (message instanceof Call) {
                if ("initiated".equals(((Call) message).getCallStatus())) {
                    for (CallListener l : new ArrayList<>(callListeners.values())) l.onIncomingCallReceived((Call) message);
                }
            } else {
                for (MessageListener l : new ArrayList<>(messageListeners.values())) {
                    if (message instanceof TextMessage) l.onTextMessageReceived((TextMessage) message);
                    else if (message instanceof CustomMessage) l.onCustomMessageReceived((CustomMessage) message);
                }
            }
        });
    }

    /** The uid or guid of the other side of a message, seen from the logged-in user. */
    private static String conversationWith(BaseMessage message) {
        boolean mine = loggedInUser != null && message.getSender() != null
                && loggedInUser.getUid().equals(message.getSender().getUid());
        return BaseMessage.RECEIVER_TYPE_GROUP.equals(message.getReceiverType()) || mine
                ? message.getReceiverUid() : message.getSender().getUid();
    }

    private static boolean isOwn(BaseMessage message) {
        return BaseMessage.RECEIVER_TYPE_GROUP.equals(message.getReceiverType())
                || loggedInUser.getUid().equals(message.getReceiverUid())
                || (message.getSender() != null && loggedInUser.getUid().equals(message.getSender().getUid()));
    }

    /** The logged-in user's messages with one user or group (uid or guid), oldest first. */
    public static void fetchMessages(String uid, CallbackListener<List<BaseMessage>> listener) {
        if (!loggedIn(listener)) return;
        List<BaseMessage> result = new ArrayList<>();
        synchronized (BeldeTro.class) {
            for (BaseMessage m : messages) if (isOwn(m) && conversationWith(m).equals(uid)) result.add(m);
            readUpTo.put(loggedInUser.getUid() + ' ' + uid, lastId);
        }
        success(listener, result);
    }

    /** The logged-in user's conversations, the latest first. */
    public static void getConversations(CallbackListener<List<Conversation>> listener) {
        if (!loggedIn(listener)) return;
        Map<String, BaseMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        synchronized (BeldeTro.class) {
            for (BaseMessage m : messages) {
                if (!isOwn(m)) continue;
                String key = m.getReceiverType() + '_' + conversationWith(m);
                last.remove(key);
                last.put(key, m);
                Integer read = readUpTo.get(loggedInUser.getUid() + ' ' + conversationWith(m));
                boolean mine = m.getSender() != null && loggedInUser.getUid().equals(m.getSender().getUid());
                if (!mine && m.getId() > (read != null ? read : 0)) unread.put(key, unread.containsKey(key) ? unread.get(key) + 1 : 1);
            }
        }
        List<Conversation> result = new ArrayList<>();
        for (Map.Entry<String, BaseMessage> e : last.entrySet()) {
            BaseMessage m = e.getValue();
            result.add(new Conversation(e.getKey(), m.getReceiverType(),
                    conversationWith(m).equals(m.getReceiverUid()) ? m.getReceiver() : m.getSender(), m,
                    unread.containsKey(e.getKey()) ? unread.get(e.getKey()) : 0));
        }
        Collections.reverse(result);
        success(listener, result);
    }

    public static synchronized void addMessageListener(String id, MessageListener listener) {
        messageListeners.put(id, listener);
    }

    public static synchronized void removeMessageListener(String id) {
        messageListeners.remove(id);
    }

    public static synchronized void addCallListener(String id, CallListener listener) {
        callListeners.put(id, listener);
    }

    public static synchronized void removeCallListener(String id) {
        callListeners.remove(id);
    }
}
