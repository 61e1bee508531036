/*
 * Holds the path segments for cart-related API calls, and getSegment picks one by region.
 */
package com.torrenor.gratus.config

enum class Segment(val value: String) {
    ShoppingCart("ShoppingCart/"),
    ItemType("ItemType/"),
    DeliveryMethod("DeliveryMethod/"),
    Invoice("Invoice/"),
    PaymentMethod("PaymentMethod/"),
    ShoppingCartPromotionCode("ShoppingCartPromotionCode/"),
    ShoppingCartAddress("ShoppingCartAddress/"),
    Country("Country/")
}

/**
 * When isCN is false every segment becomes "v2/", so Invoice gives "Invoice/" for CN and "v2/"
 * otherwise.
 */
fun Segment.getSegment(isCN: Boolean): String = if (isCN) this.value else "v2/"
