// Stand-in for the Zoom meeting SDK's chat session: the chat service is not on this machine, so a command goes nowhere.
package com.belrozo.videobox.ptapp.mm;

public class ZoomChatSession {
    public boolean sendAddonCommand(String commandName, String commandParams) {
        return false;
    }
}
