/*
 * Maps a Gson-decoded JSON response about item type leaves and the tags for who performs a
 * treatment, and lets the nested result travel through Android Parcels. Each nested class writes
 * its fields in a fixed order in writeToParcel, and its CREATOR reads them back in that same
 * order. Nullable ints and lists are preceded by a 1/0 presence int, and lists also carry their
 * size. Parents write each child inline through the child's writeToParcel and read it with the
 * child's createFromParcel. The parcel layout of the whole tree is therefore one flat sequence
 * that both sides must walk identically.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.MultiMedia
import com.torrenor.gratus.model.common.TermAndCondition
import kotlinx.parcelize.parcelableCreator

/**
 * The outer wrapper only holds the Gson-mapped code, message and result; it is not Parcelable, so
 * only responseResult and what it contains can be put in a Parcel.
 */
data class GetItemTypeLeafsForTreatmentResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    data class ResponseResult(
        @SerializedName("Get_Item_Type_Leafs_For_Treatment")
        val getItemTypeLeafsForTreatment: GetItemTypeLeafsForTreatment?
    ): BaseTrackingResponse(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is an int 1 followed by the nested object's own fields, or a single int 0 when it
         * is null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (getItemTypeLeafsForTreatment != null) {
                dest.writeInt(1)
                // The child is written inline rather than through writeParcelable, so no class
                // name is stored; the reader must call the matching CREATOR directly, as
                // createFromParcel below does.
                getItemTypeLeafsForTreatment.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }

        /**
         * Naming the companion CREATOR makes it a static field called CREATOR, which is the name
         * Android looks up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<ResponseResult> {
            override fun createFromParcel(parcel: Parcel): ResponseResult {
                // The presence int is consumed first; on 0 nothing more is read for this object.
                return ResponseResult(
                    if (parcel.readInt() == 0)
                        null
                    else
                       GetItemTypeLeafsForTreatment.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ResponseResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GetItemTypeLeafsForTreatment(
        @SerializedName("m_ITEM_TYPE_LEAF")
        val itemTypeLeaf: List<ItemTypeLeaf>?,
        @SerializedName("m_TAG_TREATMENT_PERFORMED_BY")
        val tagPerformedBy: List<TagPerformedBy>?
    ): BaseTrackingResponse(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each list writes presence, size, then its elements. For example, two leaves and a null
         * tag list give 1, 2, leaf, leaf, 0. An empty list gives 1, 0, so empty and null stay
         * distinct after the round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (itemTypeLeaf != null) {
                dest.writeInt(1)
                dest.writeInt(itemTypeLeaf.size)
                itemTypeLeaf.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
            if (tagPerformedBy != null) {
                dest.writeInt(1)
                dest.writeInt(tagPerformedBy.size)
                tagPerformedBy.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<GetItemTypeLeafsForTreatment> {
            override fun createFromParcel(parcel: Parcel): GetItemTypeLeafsForTreatment {
                // Kotlin evaluates constructor arguments left to right, so the leaf list is read
                // before the tag list, matching the write order. Swapping the arguments would
                // misread the parcel.
                return GetItemTypeLeafsForTreatment(
                    if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<ItemTypeLeaf>().apply {
                            // The size int is read once and drives the loop. The result is always
                            // a fresh ArrayList, whatever List implementation was written.
                            repeat(parcel.readInt()) {
                                add(ItemTypeLeaf.createFromParcel(parcel))
                            }
                        },
                    if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<TagPerformedBy>().apply {
                            repeat(parcel.readInt()) {
                                add(TagPerformedBy.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<GetItemTypeLeafsForTreatment?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ItemTypeLeaf(
        @SerializedName("brand_id_mdb")
        val brandIdMdb: Int?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_CONTENT_TREATMENT")
        val contentTreatment: List<Content>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndCondition: List<TermAndCondition>?,
        @SerializedName("m_TAG_TREATMENT_PERFORMED_BY")
        val tagPerformedBy: List<TagPerformedBy>?
    ): BaseTrackingResponse(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is brandIdMdb, itemTypeDesc, itemTypeId, itemTypeName, itemTypeShortName,
         * then the content, terms and tag lists. createFromParcel relies on exactly this sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (brandIdMdb != null) {
                dest.writeInt(1)
                // brandIdMdb = 7 is written as the ints 1, 7; null is written as a single 0.
                dest.writeInt(brandIdMdb)
            } else {
                dest.writeInt(0)
            }
            // writeString handles null itself, so strings need no separate presence int.
            dest.writeString(itemTypeDesc)
            if (itemTypeId != null) {
                dest.writeInt(1)
                dest.writeInt(itemTypeId)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(itemTypeName)
            dest.writeString(itemTypeShortName)
            if (contentTreatment != null) {
                dest.writeInt(1)
                dest.writeInt(contentTreatment.size)
                contentTreatment.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
            if (termAndCondition != null) {
                dest.writeInt(1)
                dest.writeInt(termAndCondition.size)
                termAndCondition.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
            if (tagPerformedBy != null) {
                dest.writeInt(1)
                dest.writeInt(tagPerformedBy.size)
                tagPerformedBy.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<ItemTypeLeaf> {
            override fun createFromParcel(parcel: Parcel): ItemTypeLeaf {
                // Each nullable int reads one int when absent and two when present, so each flag
                // check must come right before its value.
                return ItemTypeLeaf(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<Content>().apply {
                            repeat(parcel.readInt()) {
                                add(Content.createFromParcel(parcel))
                            }
                        },
                    if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<TermAndCondition>().apply {
                            repeat(parcel.readInt()) {
                                // The TermAndCondition creator is obtained through
                                // kotlinx.parcelize's parcelableCreator. It has to read the same
                                // layout that TermAndCondition.writeToParcel produced above.
                                add(parcelableCreator<TermAndCondition>().createFromParcel(parcel))
                            }
                        },
                    if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<TagPerformedBy>().apply {
                            repeat(parcel.readInt()) {
                                add(TagPerformedBy.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<ItemTypeLeaf?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Content(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val mMULTIMEDIA: List<MultiMedia>?
    ): BaseTrackingResponse(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is contentDesc, contentId, contentTypeId, then the multimedia list. Both ids
         * use the presence-int scheme, and the list is written as presence, size, elements.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contentDesc)
            if (contentId != null) {
                dest.writeInt(1)
                dest.writeInt(contentId)
            } else {
                dest.writeInt(0)
            }
            if (contentTypeId != null) {
                dest.writeInt(1)
                dest.writeInt(contentTypeId)
            } else {
                dest.writeInt(0)
            }
            if (mMULTIMEDIA != null) {
                dest.writeInt(1)
                dest.writeInt(mMULTIMEDIA.size)
                mMULTIMEDIA.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<MultiMedia>().apply {
                            repeat(parcel.readInt()) {
                                // Each element is rebuilt through MultiMedia's CREATOR, which must
                                // consume exactly what MultiMedia.writeToParcel wrote, or later
                                // fields of this Content shift.
                                add(MultiMedia.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This tag type appears both directly under GetItemTypeLeafsForTreatment and inside each
     * ItemTypeLeaf. Unlike the other nested classes, it extends only Parcelable.
     */
    data class TagPerformedBy(
        @SerializedName("tag_desc")
        val tagDesc: String?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is tagDesc, then tagId with a presence int, then tagName. A tag with id 3
         * and null strings writes null, 1, 3, null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tagDesc)
            if (tagId != null) {
                dest.writeInt(1)
                dest.writeInt(tagId)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(tagName)
        }

        companion object CREATOR : Parcelable.Creator<TagPerformedBy> {
            /**
             * Reads the fields in the same order as writeToParcel; a 0 presence int yields a null
             * tagId.
             */
            override fun createFromParcel(parcel: Parcel): TagPerformedBy {
                return TagPerformedBy(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TagPerformedBy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
