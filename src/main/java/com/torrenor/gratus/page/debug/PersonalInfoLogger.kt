/*
 * A String callback that writes its argument, named gender, after a fixed prefix as an
 * INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object PersonalInfoLogger : (String) -> Unit {
    override fun invoke(gender: String) {
        Log.d("INBODY_LOGGER", "SET PERSONAL INFO $gender")
    }
}
