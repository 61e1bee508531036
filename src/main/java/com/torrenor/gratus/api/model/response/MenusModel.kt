/*
 * Holds a single menu id from JSON and copies it into and out of a Parcel. It writes 0 for a null
 * id, or 1 followed by the id, and createFromParcel reads them back in that order.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MenusModel(

		@field:SerializedName("menu_id")
		var menuId: Int? = null) : BaseResponseModel() {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (menuId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(menuId!!)
    }
  }

  companion object CREATOR : Parcelable.Creator<MenusModel> {
    override fun createFromParcel(parcel: Parcel): MenusModel {
      var menuId: Int? = null
      if (parcel.readInt() != 0) {
        menuId = parcel.readInt()
      }
      return MenusModel(menuId)
    }

    /**
     * Returns an array of the given size filled with nulls, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<MenusModel?> {
      return arrayOfNulls(size)
    }
  }
}
