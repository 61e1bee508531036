/*
 * Callback whose two overloads bind a JsonObject or a Parcelable with a nullable section id, both
 * doing nothing by default.
 */
package com.torrenor.gratus.core.listener

import android.os.Parcelable
import com.google.gson.JsonObject

interface OnViewBindListener {
    fun onViewBind(jsonObject: JsonObject, sectionId: Int?) {}
    fun onViewBind(parcelable: Parcelable, sectionId: Int?) {}
}
