// Stand-in for the Zoom meeting SDK's FreeMeetingNeedUpgradeType type (named in listener callbacks only).
package us.zoom.sdk;

public enum FreeMeetingNeedUpgradeType {
}
