/*
 * Groups two JSON lists, one of MissionResponseModel and one of MultimediaResponseModel, and
 * parcels them one after the other. For each list, writeToParcel emits 0 when it is null, or else
 * 1, the size and then each item's own parcel data. createFromParcel reads the mission list first
 * and the multimedia list second, so swapping the order on one side alone would feed one type's
 * data into the other type's creator.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class MissionExtraResponseModel(

		@field:SerializedName("m_MISSION")
		var mission: List<MissionResponseModel>? = null,

		@field:SerializedName("m_MULTIMEDIA")
		var multimedia: List<MultimediaResponseModel>? = null
) : BaseResponseModel() {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (mission == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(mission!!.size)
			for (missionResponseModel in mission!!) {
				missionResponseModel.writeToParcel(parcel, flags)
			}
		}
		if (multimedia == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(multimedia!!.size)
			for (multimediaResponseModel in multimedia!!) {
				multimediaResponseModel.writeToParcel(parcel, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<MissionExtraResponseModel> {
		override fun createFromParcel(parcel: Parcel): MissionExtraResponseModel {
			var mission: MutableList<MissionResponseModel>? = null
			if (parcel.readInt() != 0) {
				val _l = parcel.readInt()
				mission = ArrayList(_l)
				// A list written as 1, 2 reads two missions here, and one written as 1, 0 gives an
				// empty list rather than null.
				for (_i in 0.._l - 1) {
					mission.add(parcelableCreator<MissionResponseModel>().createFromParcel(parcel))
				}
			}
			var multimedia: MutableList<MultimediaResponseModel>? = null
			if (parcel.readInt() != 0) {
				val _l = parcel.readInt()
				multimedia = ArrayList(_l)
				for (_i in 0.._l - 1) {
					multimedia.add(parcelableCreator<MultimediaResponseModel>().createFromParcel(parcel))
				}
			}
			return MissionExtraResponseModel(mission, multimedia)
		}

		override fun newArray(size: Int): Array<MissionExtraResponseModel?> {
			return arrayOfNulls(size)
		}
	}
}
