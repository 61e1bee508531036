/*
 * Holds one entry of a main-content media list, filled from JSON by Gson: two optional ids, a
 * nested media object and a title. writeToParcel puts each field behind a 0/1 presence flag, and
 * CREATOR reads them back in the same order. It hands the nested media to MainMediaResponseModel's
 * creator and the title to the creator obtained from parcelableCreator.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class MainMediasResponseModel(
    @SerializedName("content_id_offer")
    var contentIdOffer: Int? = null,

    @SerializedName("content_type_id_offer")
    var contentTypeIdOffer: Int? = null,

    @SerializedName("main_media")
    var mainMedia: MainMediaResponseModel? = null,

    @SerializedName("title")
    var title: TitleResponseModel? = null
) : BaseResponseModel(){

    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<MainMediasResponseModel> = object : Parcelable.Creator<MainMediasResponseModel>{
            override fun newArray(size: Int): Array<MainMediasResponseModel?> = arrayOfNulls(size)

            // The named arguments are evaluated in the order written, which matches the write
            // order; a 0 flag yields null and reads nothing more for that field.
            override fun createFromParcel(source: Parcel) : MainMediasResponseModel = source.run {
                MainMediasResponseModel(
                    contentIdOffer = if(readInt() == 0) null else readInt(),
                    contentTypeIdOffer = if(readInt() == 0) null else readInt(),
                    mainMedia = if (readInt() == 0) null else MainMediaResponseModel.CREATOR.createFromParcel(this),
                    title = if(readInt() == 0) null else parcelableCreator<TitleResponseModel>().createFromParcel(this)
                )
            }
        }
    }

    // Each nullable field is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) =dest.run {
        when (contentIdOffer){
            null -> writeInt(0)
            else ->{
                writeInt(1)
                writeInt(contentIdOffer!!)
            }
        }

        when(contentTypeIdOffer){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(contentTypeIdOffer!!)
            }
        }

        when(mainMedia){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The nested media writes its own flagged id and two strings here, which
                // MainMediaResponseModel.CREATOR reads back directly after this 1.
                mainMedia!!.writeToParcel(this, flags)
            }
        }

        when(title){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                title!!.writeToParcel(this, flags)
            }
        }
    }
}
