/*
 * Holds the in-memory parameters of the current shopping cart flow in one shared singleton;
 * callers set each value and read it back, and nothing is persisted.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShoppingCartParameterManager @Inject constructor() {
    /**
     * internal fields can also be assigned directly within the module without the setters; only
     * the type id is private.
     */
    internal var shoppingCartUrlGuid: String? = null
    private var shoppingCartTypeId: Int? = null
    internal var locationId: Int? = null
    internal var bookingStartDt: String? = null
    internal var paymentMethodId: Int? = null

    fun setShoppingCartUrlGuid(shoppingCartUrlGuid: String?) {
        this.shoppingCartUrlGuid = shoppingCartUrlGuid
    }

    fun setShoppingCartTypeId(shoppingCartTypeId: Int?) {
        this.shoppingCartTypeId = shoppingCartTypeId
    }

    fun setLocationId(locationId: Int?) {
        this.locationId = locationId
    }

    fun setBookingStartDt(bookingStartDt: String?) {
        this.bookingStartDt = bookingStartDt
    }

    fun setPaymentMethodId(paymentMethodId: Int?) {
        this.paymentMethodId = paymentMethodId
    }

    fun getShoppingCartUrlGuid() = shoppingCartUrlGuid

    fun getShoppingCartTypeId() = shoppingCartTypeId

    fun getLocationId() = locationId

    fun getBookingStartDt() = bookingStartDt

    fun getPaymentMethodId() = paymentMethodId

    /**
     * Clears the GUID, type, location and start time, but leaves paymentMethodId holding its last
     * value.
     */
    fun resetShoppingCartParameters() {
        shoppingCartTypeId = null
        locationId = null
        bookingStartDt = null
        shoppingCartUrlGuid = null
    }
}
