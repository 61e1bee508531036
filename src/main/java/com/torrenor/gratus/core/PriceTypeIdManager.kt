/*
 * Holds an optional price type id in memory, which is null until set and again after reset.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class PriceTypeIdManager @Inject constructor(){

    private var priceTypeId: Int? = null

    fun get(): Int? = priceTypeId

    fun reset(){
        priceTypeId = null
    }

    fun set(priceTypeId: Int){
        this.priceTypeId = priceTypeId
    }
}
