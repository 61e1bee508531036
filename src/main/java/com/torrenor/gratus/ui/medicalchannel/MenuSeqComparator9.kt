/*
 * Orders site-map menus by ascending displaySeq, with menus lacking a sequence placed first.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.model.GetMenusForSiteMapResponse

class MenuSeqComparator9 : Comparator<GetMenusForSiteMapResponse.Menu> {
    override fun compare(o1: GetMenusForSiteMapResponse.Menu, o2: GetMenusForSiteMapResponse.Menu): Int {
        return compareValues(o1.displaySeq, o2.displaySeq)
    }
}
