/*
 * Tuple data classes for four to nine values. Only Quadruple implements Parcelable, by hand: it
 * writes its values in order and reads them back in the same order. Quintuple to Nonuple are plain
 * data classes and cannot be written to a Parcel or Bundle as they stand.
 */
package com.torrenor.gratus.model.tuples

import android.os.Parcel
import android.os.Parcelable

/**
 * Value holders for four to nine values, in the manner of Kotlin's Pair and Triple: equality,
 * copy and destructuring come from the data classes.
 */
data class Quadruple<out A, out B, out C, out D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
) : Parcelable {
    // Parcelled value by value with writeValue, so @Parcelize screen arguments can carry it.
    override fun describeContents(): Int = 0

    /**
     * Writes first to fourth in order. Each value must be a type Parcel.writeValue handles, or
     * writing throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = listOf(first, second, third, fourth).forEach(dest::writeValue)

    companion object CREATOR : Parcelable.Creator<Quadruple<*, *, *, *>> {
        // The same class loader is used for every readValue, so Parcelable and Serializable values
        // of the app's classes can be rebuilt.
        private val loader = Quadruple::class.java.classLoader

        // Reads the four values in the order writeToParcel wrote them. Type arguments don't
        // survive the parcel, so the receiver casts each component back.
        override fun createFromParcel(source: Parcel): Quadruple<*, *, *, *> =
                Quadruple(source.readValue(loader), source.readValue(loader), source.readValue(loader), source.readValue(loader))

        override fun newArray(size: Int): Array<Quadruple<*, *, *, *>?> = arrayOfNulls(size)
    }
}

data class Quintuple<out A, out B, out C, out D, out E>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E
)

data class Sextuple<out A, out B, out C, out D, out E, out F>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E,
        val sixth: F
)

data class Septuple<out A, out B, out C, out D, out E, out F, out G>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E,
        val sixth: F,
        val seventh: G
)

data class Octuple<out A, out B, out C, out D, out E, out F, out G, out H>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E,
        val sixth: F,
        val seventh: G,
        val eighth: H
)

data class Nonuple<out A, out B, out C, out D, out E, out F, out G, out H, out I>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E,
        val sixth: F,
        val seventh: G,
        val eighth: H,
        val ninth: I
)
