package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class TrackingUuid : Parcelable {

    private var uuid: String? = null

    constructor()

    /** Starts from an id made elsewhere, such as by the Flutter side; null behaves as unset. */
    constructor(id: String?) {
        uuid = id
    }

    fun clear() {
        uuid = null
    }

    fun generateNew(): String {
        uuid = UUID.randomUUID().toString()

        return uuid!!
    }

    /**
     * Creates an id on first read and reuses it until clear or generateNew.
     */
    fun get(): String = uuid ?: generateNew()

    fun initialize() {
        get()
    }

    fun isInitialized(): Boolean = uuid != null

    // Parcelled as its id (null when unset), so the screens' @Parcelize arguments can carry it.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(uuid)

    companion object CREATOR : Parcelable.Creator<TrackingUuid> {
        override fun createFromParcel(source: Parcel): TrackingUuid = TrackingUuid(source.readString())

        override fun newArray(size: Int): Array<TrackingUuid?> = arrayOfNulls(size)
    }
}
