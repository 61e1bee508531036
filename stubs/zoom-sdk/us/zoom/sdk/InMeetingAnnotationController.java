// Stand-in for the Zoom meeting SDK's annotation controller: nobody shares a screen here, so there is nothing to draw on.
package us.zoom.sdk;

public class InMeetingAnnotationController {
    public enum AnnotationToolType {
        ANNO_TOOL_TYPE_PEN
    }

    public void startAnnotation() {
    }

    public void stopAnnotation() {
    }

    public void undo() {
    }

    public void setToolWidth(int width) {
    }

    public void setToolColor(int color) {
    }

    public void setToolType(AnnotationToolType type) {
    }
}
