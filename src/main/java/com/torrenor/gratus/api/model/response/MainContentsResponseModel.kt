/*
 * Holds one main-content entry that Gson fills from JSON through the @SerializedName keys, and
 * copies it through an Android Parcel. writeToParcel writes the fields in a fixed order. Each
 * object or list goes behind a 0/1 presence flag, and each list also has its size before the
 * items. The CREATOR's createFromParcel reads everything back in exactly that order. Nested
 * objects write themselves and are rebuilt through their own creators, so those types must also
 * read exactly what they write.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter defaults to null, so a field that is never set stays null and is
 * written as the single 0 flag.
 */
class MainContentsResponseModel(
    @SerializedName("content_id_offer")
    var contentIdOffer: Int? = null,

    @SerializedName("content_type_id_offer")
    var contentTypeIdOffer: Int? = null,

    @SerializedName("desc")
    var desc: DescResponseModel? = null,

    @SerializedName("introduction_thumpnail")
    var introductionThumpnail: String? = null,

    @SerializedName("introduction_title")
    var introductionTitle: String? = null,

    @SerializedName("main_medias")
    var mainMedias: List<MainMediasResponseModel>? = null,

    @SerializedName("packing_name")
    var packingName: PackingNameResponseModel? = null,

    @SerializedName("solution_action_consultation")
    var solutionActionConsultation: List<SolutionActionConsultationResponseModel>? = null,

    @SerializedName("solution_action_disable")
    var solutionActionDisable: List<SolutionActionDisableResponseModel>? = null,

    @SerializedName("solution_action_free_trial")
    var solutionActionFreeTrial: List<SolutionActionFreeTrialResponseModel>? = null,

    @SerializedName("solution_action_learn_more")
    var solutionActionLearnMore: List<SolutionActionLearnMoreResponseModel>? = null,

    @SerializedName("solution_action_purchase")
    var solutionActionPurchase: List<SolutionActionPurchaseResponseModel>? = null,

    @SerializedName("subtitle")
    var subtitle: SubtitleResponseModel? = null,

    @SerializedName("title")
    var title: TitleResponseModel? = null
) : BaseResponseModel(){
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainContentsResponseModel> =
            object : Parcelable.Creator<MainContentsResponseModel> {
                override fun createFromParcel(source: Parcel): MainContentsResponseModel {
                    // Kotlin evaluates the named arguments below in the order written, so this
                    // list is the read order and must match writeToParcel field for field; moving
                    // one line shifts every later read.
                    return source.run {
                        // A 0 flag gives null and consumes nothing more. For a list, the first
                        // readInt is the flag and the second, inside 0 until readInt(), is the
                        // count: 1, 2, item, item yields two items, while 1, 0 yields an empty
                        // list rather than null.
                        MainContentsResponseModel(
                            contentIdOffer = if (readInt() == 0) null else readInt(),
                            contentTypeIdOffer = if (readInt() == 0) null else readInt(),
                            desc = if (readInt() == 0) null else parcelableCreator<DescResponseModel>().createFromParcel(this),
                            introductionThumpnail = readString(),
                            introductionTitle = readString(),
                            mainMedias = if (readInt() == 0) null else (0 until readInt()).map { MainMediasResponseModel.CREATOR.createFromParcel(this) },
                            packingName = if (readInt() == 0) null else parcelableCreator<PackingNameResponseModel>().createFromParcel(this),
                            solutionActionConsultation = if (readInt() == 0) null else (0 until readInt()).map { parcelableCreator<SolutionActionConsultationResponseModel>().createFromParcel(this) },
                            solutionActionDisable = if (readInt() == 0) null else (0 until readInt()).map { parcelableCreator<SolutionActionDisableResponseModel>().createFromParcel(this) },
                            solutionActionFreeTrial = if (readInt() == 0) null else (0 until readInt()).map { parcelableCreator<SolutionActionFreeTrialResponseModel>().createFromParcel(this) },
                            solutionActionLearnMore = if (readInt() == 0) null else (0 until readInt()).map { parcelableCreator<SolutionActionLearnMoreResponseModel>().createFromParcel(this) },
                            solutionActionPurchase = if (readInt() == 0) null else (0 until readInt()).map { parcelableCreator<SolutionActionPurchaseResponseModel>().createFromParcel(this) },
                            subtitle = if (readInt() == 0) null else parcelableCreator<SubtitleResponseModel>().createFromParcel(this),
                            title = if (readInt() == 0) null else parcelableCreator<TitleResponseModel>().createFromParcel(this)
                        )
                    }
                }

                // Gives an array of the requested size filled with nulls.
                override fun newArray(size: Int): Array<MainContentsResponseModel?> = arrayOfNulls(size)
            }
    }
    // Each nullable field is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The !! calls below are needed because a mutable property is not smart-cast after the
        // null branch.
        when(contentIdOffer){
            null -> writeInt(0)
            else -> {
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
        when(desc){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The nested object appends its own fields right after the flag, so
                // DescResponseModel's creator must consume exactly what is written here.
                desc!!.writeToParcel(this, flags)
            }
        }
        // Strings carry no separate flag, since Parcel.writeString records null itself, and
        // createFromParcel reads them with plain readString calls.
        writeString(introductionThumpnail)
        writeString(introductionTitle)
        when(mainMedias){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The size goes before the items because the reader uses it as the loop count;
                // with 3 items the parcel holds 1, 3, then the three items.
                writeInt(mainMedias!!.size)
                // onEach serves only as a loop here; the list it returns is discarded.
                mainMedias!!.onEach { it.writeToParcel(this, flags) }
            }
        }

        when(packingName){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                packingName!!.writeToParcel(this, flags)
            }
        }

        // The five solution-action lists below share the same flag, size, items layout, in the
        // order the creator reads them.
        when(solutionActionConsultation){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(solutionActionConsultation!!.size)
                solutionActionConsultation!!.onEach { it.writeToParcel(this, flags) }
            }
        }

        when(solutionActionDisable){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(solutionActionDisable!!.size)
                solutionActionDisable!!.onEach { it.writeToParcel(this, flags) }
            }
        }

        when(solutionActionFreeTrial){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(solutionActionFreeTrial!!.size)
                solutionActionFreeTrial!!.onEach { it.writeToParcel(this, flags) }
            }
        }

        when(solutionActionLearnMore){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(solutionActionLearnMore!!.size)
                solutionActionLearnMore!!.onEach { it.writeToParcel(this, flags) }
            }
        }

        when(solutionActionPurchase){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(solutionActionPurchase!!.size)
                solutionActionPurchase!!.onEach { it.writeToParcel(this, flags) }
            }
        }

        when(subtitle){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                subtitle!!.writeToParcel(this, flags)
            }
        }

        // Title is the last field on both sides, so a new field must take the same position in
        // writeToParcel and createFromParcel.
        when(title){
            null -> writeInt(0)
            else -> {
                writeInt(1)
                title!!.writeToParcel(this, flags)
            }
        }
    }
}
