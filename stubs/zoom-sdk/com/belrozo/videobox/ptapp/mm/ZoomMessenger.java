// Stand-in for the Zoom meeting SDK's chat messenger: the chat service is not on this machine, so it has no sessions and no chat-app shortcuts.
package com.belrozo.videobox.ptapp.mm;

public class ZoomMessenger {
    public String getChatAppShrotcutAction(String robotJid, String actionId, int version) {
        return null;
    }

    public ZoomChatSession getSessionById(String sessionId) {
        return null;
    }
}
