/*
 * Passes context-menu clicks from a list of ed0 items to the fragment: a click looks up the item
 * at its position and hands it to fragment.a; the other two callbacks do nothing.
 */
package com.belrozo.videobox.view.mm

import android.view.View
import us.zoom.proguard.ed0
import us.zoom.proguard.ww0
import us.zoom.proguard.xw0

class MMSessionFilesFragmentContextMenuListener(
    private val list: xw0<ed0>,
    private val fragment: MMSessionFilesFragment
) : ww0.d_2 {
    override fun a(view: View?, position: Int, title: CharSequence?, action: String?, data: Any?) {
        // do nothing
    }

    override fun a(position: Int) {
        // do nothing
    }

    override fun onContextMenuClick(view: View, position: Int) {
        // A position with no item gives null, and the click is then ignored.
        list.getItem(position)?.let {
            fragment.a(it)
        }
    }

}
