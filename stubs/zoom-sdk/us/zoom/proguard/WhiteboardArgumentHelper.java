// Stand-in for the Zoom meeting SDK's whiteboard page arguments.
package us.zoom.proguard;

import android.content.Context;
import android.os.Bundle;

public final class WhiteboardArgumentHelper {
    private WhiteboardArgumentHelper() {
    }

    public static Bundle createArguments(Context context, String docId) {
        Bundle arguments = new Bundle();
        arguments.putString("docId", docId);
        return arguments;
    }
}
