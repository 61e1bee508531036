/*
 * Holds one menu entry that Gson fills from JSON, with the @SerializedName keys mapped onto the
 * properties, and moves it into and out of an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Each nullable number or nested
 * object goes out as a presence int (0 for null, 1 for set) before its value. The submenu list
 * also writes a count before its items, and strings are written as they are.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class MenuResponseModel(

		@field:SerializedName("display_seq")
		var displaySeq: Int? = null,

		@field:SerializedName("m_SUBMENU")
		var submenu: List<SubmenuResponseModel>? = null,

		@field:SerializedName("menu_desc")
		var menuDesc: String? = null,

		@field:SerializedName("menu_id")
		var menuId: Int? = null,

		@field:SerializedName("menu_json")
		var menuJson: MenuJsonResponseModel? = null,

		@field:SerializedName("menu_name")
		var menuName: String? = null,

		@field:SerializedName("menu_type_id")
		var menuTypeId: Int? = null,

		@field:SerializedName("url")
    var url: String? = null,

		@field:SerializedName("image_url")
    var imageUrl: String? = null) : BaseResponseModel() {

  /**
   * This order is the parcel format. Changing it without the matching read in createFromParcel
   * shifts every later field. Example: displaySeq 3 writes 1 then 3, and a null displaySeq writes
   * only 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (displaySeq == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(displaySeq!!)
    }
    if (submenu == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(submenu!!.size)
      // Items carry no presence flag of their own. A two-item list is therefore written as 1, 2,
      // item, item, and an empty list as 1, 0.
      for (submenuResponseModel in submenu!!) {
        submenuResponseModel.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(menuDesc)
    if (menuId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(menuId!!)
    }
    if (menuJson == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      menuJson!!.writeToParcel(parcel, flags)
    }
    parcel.writeString(menuName)
    if (menuTypeId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(menuTypeId!!)
    }

    parcel.writeString(url)
    parcel.writeString(imageUrl)
  }

  companion object CREATOR : Parcelable.Creator<MenuResponseModel> {
    /**
     * Reads back in the write order. An empty submenu comes back as an empty list, not null,
     * because only the leading flag decides nullness.
     */
    override fun createFromParcel(parcel: Parcel): MenuResponseModel {
      var displaySeq: Int? = null
      if (parcel.readInt() != 0) {
        displaySeq = parcel.readInt()
      }
      var submenu: MutableList<SubmenuResponseModel>? = null
      if (parcel.readInt() != 0) {
        val _l = parcel.readInt()
        submenu = ArrayList<SubmenuResponseModel>(_l)
        for (_i in 0.._l - 1) {
          submenu.add(parcelableCreator<SubmenuResponseModel>().createFromParcel(parcel))
        }
      }
      val menuDesc = parcel.readString()
      var menuId: Int? = null
      if (parcel.readInt() != 0) {
        menuId = parcel.readInt()
      }
      var menuJson: MenuJsonResponseModel? = null
      if (parcel.readInt() != 0) {
        menuJson = parcelableCreator<MenuJsonResponseModel>().createFromParcel(parcel)
      }
      val menuName = parcel.readString()
      var menuTypeId: Int? = null
      if (parcel.readInt() != 0) {
        menuTypeId = parcel.readInt()
      }
      val url = parcel.readString()
      val imageUrl = parcel.readString()
      return MenuResponseModel(displaySeq, submenu, menuDesc, menuId, menuJson, menuName, menuTypeId, url, imageUrl)
    }

    override fun newArray(size: Int): Array<MenuResponseModel?> {
      return arrayOfNulls(size)
    }
  }
}
