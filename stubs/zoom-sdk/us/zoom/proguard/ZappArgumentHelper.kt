// Stand-in for the Zoom meeting SDK's apps page arguments: the page takes none.
package us.zoom.proguard

import android.os.Bundle

class ZappArgumentHelper {
    companion object {
        fun createArguments(): Bundle = Bundle()
    }
}
