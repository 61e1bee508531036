// Stand-in for the Zoom meeting SDK's chat message templates: the chat service is not on this machine, so commands go nowhere.
package com.belrozo.videobox.ptapp.mm;

public class ZoomMessageTemplate {
    public void clearWebhookCallbackID() {
    }

    public boolean sendShortcutCommand(String sessionId, String threadId, String robotJid, String shortcutId,
            String command, String actionId, String targetJid, String messageId, String extraInfo) {
        return false;
    }

    public boolean sendButtonCommand(String sessionId, String messageId, String robotJid, String actionId,
            String actionValue, String eventId) {
        return false;
    }
}
