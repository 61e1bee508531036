/*
 * Items expose an optional Gson JsonObject through trackingObject.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject

interface BaseItem {
    val trackingObject: JsonObject?
}
