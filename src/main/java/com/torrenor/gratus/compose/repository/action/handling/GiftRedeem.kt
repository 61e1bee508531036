/*
 * Holds a gift list for redemption, with a title, flags for showing and enabling it, and
 * four-element gift entries.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingObject

data class GiftRedeem(val title:String, val isShowTitle:Boolean, val isEnableTitle:Boolean,
                      val gifts: List<Quadruple<String,String,String, TrackingObject?>>)
