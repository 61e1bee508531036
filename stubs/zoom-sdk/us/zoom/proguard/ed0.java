// Stand-in for the Zoom meeting SDK's item of a chat-files context menu.
package us.zoom.proguard;

public class ed0 {
}
