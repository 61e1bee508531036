/*
 * Holds a single menu type id from JSON and parcels it as a presence int followed by the value
 * when set, so a null id comes back as null rather than zero.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MenuTypesModel(

    @field:SerializedName("menu_type_id")
    var menuTypeId: Int? = null) : BaseResponseModel() {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (menuTypeId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(menuTypeId!!)
    }
  }

  companion object CREATOR : Parcelable.Creator<MenuTypesModel> {
    override fun createFromParcel(parcel: Parcel): MenuTypesModel {
      var menuTypeId: Int? = null
      // The flag must be read first: id 7 arrives as 1, 7.
      if (parcel.readInt() != 0) {
        menuTypeId = parcel.readInt()
      }
      return MenuTypesModel(menuTypeId)
    }

    override fun newArray(size: Int): Array<MenuTypesModel?> {
      return arrayOfNulls(size)
    }
  }
}
