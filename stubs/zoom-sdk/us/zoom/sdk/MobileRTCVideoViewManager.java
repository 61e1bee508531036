// Stand-in for the Zoom meeting SDK's video unit manager: no video arrives on this machine, so a unit is accepted and nothing is drawn.
package us.zoom.sdk;

public class MobileRTCVideoViewManager {
    public boolean addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo renderInfo) {
        return true;
    }

    public boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo renderInfo) {
        return true;
    }

    public boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo renderInfo) {
        return true;
    }

    public boolean addShareVideoUnit(long userId, MobileRTCRenderInfo renderInfo) {
        return true;
    }

    public void removeAllVideoUnits() {
    }

    public void removeAllAttendeeVideoUnit() {
    }
}
