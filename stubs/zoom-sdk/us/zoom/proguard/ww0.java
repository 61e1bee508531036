// Stand-in for the Zoom meeting SDK's context menu and the listener of its clicks.
package us.zoom.proguard;

import android.view.View;

public class ww0 {
    public interface d_2 {
        void a(View view, int position, CharSequence title, String action, Object data);

        void a(int position);

        void onContextMenuClick(View view, int position);
    }
}
