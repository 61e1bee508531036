/*
 * Lists request kinds, each paired with a numeric value, and lets a kind be sent through a Parcel
 * or looked up by that value.
 */
package com.belrozo.videobox.deeplink

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic

enum class RequestType(value: Long) : Parcelable {
    RequestTypeNone(0),
    RequestTypeDeepLink(1);

    val value: Long = value

    constructor(parcel: Parcel) : this(parcel.readLong())

    /**
     * Only the ordinal is written, and CREATOR uses it as an index into values(), so reordering
     * the constants changes what existing parcels decode to.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestType> {
            override fun createFromParcel(parcel: Parcel): RequestType {
                return values()[parcel.readInt()]
            }

            override fun newArray(size: Int): Array<RequestType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Matches on value, not ordinal, and throws NoSuchElementException when nothing matches,
         * for example fromNumber(2).
         */
        @JvmStatic
        fun fromNumber(value: Long): RequestType = values().first { it.value == value }

    }
}
