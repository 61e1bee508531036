/*
 * Keeps a gift cart mapping gift id to quantity in memory, loaded once from shared preferences at
 * construction. Each mutator changes the map, writes the whole map back to preferences, and
 * returns the same live map instance.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AffiliateCartManager @Inject constructor(
        private val sharedPreferencesManager: SharedPreferencesManager) {

    val gifts: HashMap<Int, Int>

    /**
     * A failure while reading the stored cart falls back to an empty cart instead of failing
     * construction.
     */
    init {
        gifts = runCatching {
            sharedPreferencesManager.affiliateCart
        }.getOrElse { HashMap() }
    }

    fun addGift(giftId: Int?): HashMap<Int, Int> {
        giftId?.run {
            var num = gifts[this] ?: 0
            // Quantity is capped at 99 per gift; adding at 99 leaves it unchanged but still
            // persists.
            if (num < 99) {
                num++
                gifts[this] = num
            }
        }
        sharedPreferencesManager.setAffiliateCart(gifts)
        return gifts
    }

    fun subtractGift(giftId: Int?): HashMap<Int, Int> {
        giftId?.run {
            var num = gifts[this] ?: 0
            // Never drops below 1, e.g. 1 stays 1; an id not in the cart is inserted with quantity
            // 1 (0 - 1 coerced up). Only removeGift deletes an entry.
            gifts[this] = (num - 1).coerceAtLeast(1)
        }
        sharedPreferencesManager.setAffiliateCart(gifts)
        return gifts
    }

    fun removeGift(giftId: Int?): HashMap<Int, Int> {
        giftId?.run {
            gifts.remove(this)
        }
        sharedPreferencesManager.setAffiliateCart(gifts)
        return gifts
    }

    fun clearCart(): HashMap<Int, Int> {
        gifts.clear()
        sharedPreferencesManager.setAffiliateCart(gifts)
        return gifts
    }

    fun getItemCount(): Int {
        // Sums units across gifts, e.g. {3:2, 7:5} gives 7.
        return gifts.keys.sumOf { gifts[it] ?: 0 }
    }
}
