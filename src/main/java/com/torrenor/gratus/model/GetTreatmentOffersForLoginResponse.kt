/*
 * Models the JSON reply that lists treatment offers after login, and lets its nested parts travel
 * inside Android Parcels. Gson fills the classes by reflection, matching each JSON key to a
 * backing field through the @field:c_2 annotations, so Kotlin property names can differ from the
 * wire names. The outer response holds a code, a message and a ResponseResult, and is not
 * Parcelable itself. From ResponseResult down, each nested class writes its fields in declaration
 * order, and its Parcel constructor reads them back in that same order. Nullable ints, booleans,
 * doubles and nested objects are preceded by a 1 or 0 presence int, lists by a presence int and a
 * count, and strings rely on writeString's own null handling.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable

import com.torrenor.gratus.model.common.Tag

import com.google.gson.Gson
import com.google.gson.JsonObject as o_2
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.parcelableCreator

/**
 * Top-level envelope built by Gson. All three properties are nullable reference types, so a key
 * missing from the JSON leaves its property null, and callers must null-check before reaching
 * responseResult.
 */
data class GetTreatmentOffersForLoginResponse(

    @field:c_2("response_code")
    val responseCode: Int?,

    @field:c_2("response_message")
    val responseMessage: String?,

    @field:c_2("response_result")
    val responseResult: ResponseResult?
) {

    /**
     * Wraps the single payload object. Parcelling it writes one presence int and, when the payload
     * is present, hands the rest of the stream to GetTreatmentOffersForLogin.
     */
    data class ResponseResult(

        @field:c_2("Get_Treatment_Offers_For_Login")
        val getTreatmentOffersForLogin: GetTreatmentOffersForLogin?
    ) : BaseTrackingResponse(), Parcelable {

        /**
         * Reads exactly what writeToParcel wrote: a flag of 0 yields null, and any other value
         * means a GetTreatmentOffersForLogin follows. requireNotNull throws
         * IllegalArgumentException if the creator returns null, but the creator shown here always
         * builds a new object.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it != 0) {
                    requireNotNull(
                        GetTreatmentOffersForLogin.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                } else null
            }
        )

        /**
         * Example: with a payload present the stream is 1 followed by the payload's own fields;
         * with none it is just 0. The flags argument is ignored and 0 is passed down to nested
         * writes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (getTreatmentOffersForLogin != null) {
                parcel.writeInt(1)
                getTreatmentOffersForLogin.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel; every class here
         * answers the same way.
         */
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResponseResult> {
                override fun createFromParcel(parcel: Parcel): ResponseResult {
                    return ResponseResult(parcel)
                }

                override fun newArray(size: Int): Array<ResponseResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Pairs the caller's identity record with the list of offered item types. Both are nullable
     * and parcelled with presence flags, so after a round trip a null list stays null and an empty
     * list stays empty.
     */
    data class GetTreatmentOffersForLogin(

        @field:c_2("m_IDENTITY")
        val mIDENTITY: Identity?,

        @field:c_2("m_ITEM_TYPES")
        val itemTypes: List<ItemTypes>?
    ) : BaseTrackingResponse(), Parcelable {

        /**
         * Reads the identity flag and Identity first, then the list flag, count and items, in the
         * order writeToParcel emits them. Swapping the two blocks on only one side would misread
         * every later value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it != 0) {
                    requireNotNull(Identity.CREATOR.createFromParcel(parcel))
                } else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    // the element count follows the presence flag
                    val count = parcel.readInt()
                    (arrayListOf<ItemTypes>()).apply {
                        // A count of 0 gives an empty list rather than null, because the flag was
                        // 1. For example, an empty itemTypes is written as 1, 0 and reads back as
                        // an empty ArrayList.
                        for (i in 0 until count) {
                            // Elements carry no per-item flag, so the list may hold no nulls; the
                            // List<ItemTypes> type enforces that on the write side, and !! fails
                            // loudly if the creator ever returns null.
                            add(ItemTypes.CREATOR.createFromParcel(parcel)!!)
                        }
                    }
                } else null
            }
        )

        /**
         * Example: an identity plus two items is written as 1, the identity fields, 1, 2, the
         * first item's fields, then the second item's fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (mIDENTITY != null) {
                parcel.writeInt(1)
                mIDENTITY.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (itemTypes != null) {
                parcel.writeInt(1)
                parcel.writeInt(itemTypes.size)
                itemTypes.forEach { it.writeToParcel(parcel, 0) }
            } else parcel.writeInt(0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GetTreatmentOffersForLogin> {
                override fun createFromParcel(parcel: Parcel): GetTreatmentOffersForLogin {
                    return GetTreatmentOffersForLogin(parcel)
                }

                override fun newArray(size: Int): Array<GetTreatmentOffersForLogin?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One offer row. Unlike the other nested classes it does not extend BaseTrackingResponse. It
     * keeps a raw Gson JsonObject in trackingObject, the only property with a default value.
     */
    data class ItemTypes(

        @field:c_2("campaign_code")
        val campaignCode: String?,

        @field:c_2("currency_id_price")
        val currencyIdPrice: Int?,

        @field:c_2("discounted_price")
        val discountedPrice: DiscountedPrice?,

        @field:c_2("display_seq")
        val displaySeq: Int?,

        @field:c_2("enquiry_url")
        val enquiryUrl: String?,

        @field:c_2("is_disabled")
        val isDisabled: Boolean?,

        @field:c_2("is_show")
        val isShow: Boolean?,

        @field:c_2("item_type_cat_desc")
        val itemTypeCatDesc: String?,

        @field:c_2("item_type_cat_id")
        val itemTypeCatId: Int?,

        @field:c_2("item_type_cat_name")
        val itemTypeCatName: String?,

        @field:c_2("item_type_desc")
        val itemTypeDesc: String?,

        @field:c_2("item_type_id")
        val itemTypeId: Int?,

        @field:c_2("item_type_intro")
        val itemTypeIntro: String?,

        @field:c_2("item_type_name")
        val itemTypeName: String?,

        @field:c_2("item_type_remark")
        val itemTypeRemark: String?,

        @field:c_2("item_type_short_name")
        val itemTypeShortName: String?,

        @field:c_2("m_BRAND")
        val mBRAND: List<Brand?>?,

        @field:c_2("m_ITEM_TYPE_TREATMENT_GROUP")
        val itemTypeTreatmentGroup: ItemTypeTreatmentGroup?,

        @field:c_2("m_TAG_JTBD")
        val tagJtbd: List<Tag>?,

        @field:c_2("m_TAG_TREATMENT")
        val tagTreatment: List<Tag>?,

        @field:c_2("m_TAG_TREATMENT_OFFER")
        val tagTreatmentOffer: List<Tag>?,

        @field:c_2("purchase_type")
        val purchaseType: PurchaseType?,

        @field:c_2("regular_price")
        val regularPrice: RegularPrice?,

        @field:c_2("tracking_object")
        val trackingObject: o_2? = null
    ) : Parcelable {

        // Reads every value in the exact sequence writeToParcel writes it. Strings use plain
        // readString. Int? is a flag then readInt. Boolean? is a flag then an int compared with 0.
        // Nested objects are a flag then the nested creator. Lists are a flag, a count and the
        // elements. Last comes readString, parsed by a fresh Gson into a JsonObject only when it
        // is not null.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) requireNotNull(DiscountedPrice.CREATOR.createFromParcel(parcel)) else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // mBRAND is List<Brand?>, so unlike the tag lists each element has its own
                // presence int inside the counted loop. Reading it without that inner flag would
                // shift every later field.
                if (it != 0) {
                    val count = parcel.readInt()
                    (arrayListOf<Brand?>()).apply {
                        for (i in 0 until count) {
                            add(
                                parcel.readInt()
                                    .let { n ->
                                        if (n != 0) {

                                            // Example: the list [brand, null] was written as 1, 2,
                                            // 1, the brand's fields, 0, so this loop adds the
                                            // parsed Brand and then null.
                                            requireNotNull(
                                                Brand.CREATOR.createFromParcel(
                                                    parcel
                                                )
                                            )
                                        } else null
                                    }
                            )
                        }
                    }
                } else null
            },
            parcel.readInt().let { if (it != 0) requireNotNull(ItemTypeTreatmentGroup.CREATOR.createFromParcel(parcel)) else null },
            parcel.readInt().let {
                if (it != 0) {
                    val count = parcel.readInt()
                    (arrayListOf<Tag>()).apply {
                        for (i in 0 until count) {
                            // parcelableCreator from kotlinx.parcelize looks up Tag's CREATOR, so
                            // Tag must be Parcelable. The !! throws NullPointerException if that
                            // creator returns null. The three tag lists share this layout and are
                            // read in the order tagJtbd, tagTreatment, tagTreatmentOffer.
                            add(parcelableCreator<Tag>().createFromParcel(parcel)!!)
                        }
                    }
                } else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    val count = parcel.readInt()
                    (arrayListOf<Tag>()).apply {
                        for (i in 0 until count) {
                            add(parcelableCreator<Tag>().createFromParcel(parcel)!!)
                        }
                    }
                } else null
            },
            parcel.readInt().let {
                if (it != 0) {
                    val count = parcel.readInt()
                    (arrayListOf<Tag>()).apply {
                        for (i in 0 until count) {
                            add(parcelableCreator<Tag>().createFromParcel(parcel)!!)
                        }
                    }
                } else null
            },
            parcel.readInt().let { if (it != 0) requireNotNull(PurchaseType.CREATOR.createFromParcel(parcel)) else null },
            parcel.readInt().let { if (it != 0) requireNotNull(RegularPrice.CREATOR.createFromParcel(parcel)) else null },
            parcel.readString()?.let { Gson().fromJson(it, o_2::class.java) }
        )

        // Every branch below writes something for each property, even a null one, so the reader
        // always finds a marker in each slot. Adding a property means adding its write here and
        // its read at the same position in the constructor.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(campaignCode)
            // Example: currencyIdPrice = 3 writes 1, 3; null writes only 0, and the reader skips
            // its second readInt.
            if (currencyIdPrice != null) {
                parcel.writeInt(1)
                parcel.writeInt(currencyIdPrice)
            } else parcel.writeInt(0)

            if (discountedPrice != null) {
                parcel.writeInt(1)
                discountedPrice.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (displaySeq != null) {
                parcel.writeInt(1)
                parcel.writeInt(displaySeq)
            } else parcel.writeInt(0)

            parcel.writeString(enquiryUrl)

            // Booleans travel as two ints: isDisabled = false writes 1 then 0 and reads back as
            // false, while null writes only 0.
            if (isDisabled != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isDisabled) 1 else 0)
            } else parcel.writeInt(0)

            if (isShow != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isShow) 1 else 0)
            } else parcel.writeInt(0)

            parcel.writeString(itemTypeCatDesc)

            if (itemTypeCatId != null) {
                parcel.writeInt(1)
                parcel.writeInt(itemTypeCatId)
            } else parcel.writeInt(0)

            parcel.writeString(itemTypeCatName)
            parcel.writeString(itemTypeDesc)

            if (itemTypeId != null) {
                parcel.writeInt(1)
                parcel.writeInt(itemTypeId)
            } else parcel.writeInt(0)

            parcel.writeString(itemTypeIntro)
            parcel.writeString(itemTypeName)
            parcel.writeString(itemTypeRemark)
            parcel.writeString(itemTypeShortName)

            // The outer flag separates a null list from an empty one. The size comes before the
            // elements so the reader knows how many inner flags to expect.
            if (mBRAND != null) {
                parcel.writeInt(1)
                parcel.writeInt(mBRAND.size)
                mBRAND.forEach {
                    if (it != null) {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                    } else parcel.writeInt(0)
                }
            } else parcel.writeInt(0)

            if (itemTypeTreatmentGroup != null) {
                parcel.writeInt(1)
                itemTypeTreatmentGroup.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            // Tag elements are written back to back with no per-item flag, which is the layout the
            // constructor's counted loop with !! expects.
            if (tagJtbd != null) {
                parcel.writeInt(1)
                parcel.writeInt(tagJtbd.size)
                tagJtbd.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else parcel.writeInt(0)

            if (tagTreatment != null) {
                parcel.writeInt(1)
                parcel.writeInt(tagTreatment.size)
                tagTreatment.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else parcel.writeInt(0)

            if (tagTreatmentOffer != null) {
                parcel.writeInt(1)
                parcel.writeInt(tagTreatmentOffer.size)
                tagTreatmentOffer.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else parcel.writeInt(0)

            // purchaseType and regularPrice come after the three tag lists, and the constructor
            // reads them in that same place.
            if (purchaseType != null) {
                parcel.writeInt(1)
                purchaseType.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (regularPrice != null) {
                parcel.writeInt(1)
                regularPrice.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            // trackingObject goes out as its JSON text through writeString, which carries its own
            // null marker, so no presence int comes before it. The matching readString must remain
            // the last read in the constructor.
            parcel.writeString(trackingObject?.toString())
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ItemTypes> {
                override fun createFromParcel(parcel: Parcel): ItemTypes {
                    return ItemTypes(parcel)
                }

                override fun newArray(size: Int): Array<ItemTypes?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Price block for the discounted offer. It is parcelled as a flag and a 1/0 int for
        // isAllowPurchase, then a flag and a double for price.
        data class DiscountedPrice(

            @field:c_2("is_allow_purchase")
            val isAllowPurchase: Boolean?,

            @field:c_2("price")
            val price: Double?
        ) : BaseTrackingResponse(), Parcelable {

            /**
             * Example: isAllowPurchase = true and price = 12.5 arrive as 1, 1, 1, 12.5. A null
             * price leaves only a 0 in its slot, so readDouble is skipped.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readDouble() else null }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (isAllowPurchase != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isAllowPurchase) 1 else 0)
                } else parcel.writeInt(0)

                if (price != null) {
                    parcel.writeInt(1)
                    parcel.writeDouble(price)
                } else parcel.writeInt(0)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DiscountedPrice> {
                    override fun createFromParcel(parcel: Parcel): DiscountedPrice {
                        return DiscountedPrice(parcel)
                    }

                    override fun newArray(size: Int): Array<DiscountedPrice?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // Id and text pair for an offer's purchase type. The id gets a presence flag; the text
        // relies on writeString's null handling.
        data class PurchaseType(

            @field:c_2("purchase_type_id")
            val purchaseTypeId: Int?,

            @field:c_2("purchase_type_text")
            val purchaseTypeText: String?
        ) : BaseTrackingResponse(), Parcelable {

            /**
             * Reads the id flag and value before the string, matching writeToParcel; reversing the
             * order on only one side would misread both values.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (purchaseTypeId != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(purchaseTypeId)
                } else parcel.writeInt(0)

                parcel.writeString(purchaseTypeText)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PurchaseType> {
                    override fun createFromParcel(parcel: Parcel): PurchaseType {
                        return PurchaseType(parcel)
                    }

                    override fun newArray(size: Int): Array<PurchaseType?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // Treatment group nested in an item type. Its JSON keys repeat some of ItemTypes' key
        // names, but Gson maps them from the nested object only into these fields.
        data class ItemTypeTreatmentGroup(

            @field:c_2("display_seq")
            val displaySeq: Int?,

            @field:c_2("item_type_desc")
            val itemTypeDesc: String?,

            @field:c_2("item_type_id")
            val itemTypeId: Int?,

            @field:c_2("item_type_intro")
            val itemTypeIntro: String?,

            @field:c_2("item_type_name")
            val itemTypeName: String?,

            @field:c_2("item_type_remark")
            val itemTypeRemark: String?,

            @field:c_2("item_type_short_name")
            val itemTypeShortName: String?
        ) : BaseTrackingResponse(), Parcelable {

            /**
             * Flagged ints and strings interleave: displaySeq, itemTypeDesc, itemTypeId, then four
             * strings. These reads keep that interleaving.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (displaySeq != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(displaySeq)
                } else parcel.writeInt(0)

                parcel.writeString(itemTypeDesc)

                if (itemTypeId != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(itemTypeId)
                } else parcel.writeInt(0)
                parcel.writeString(itemTypeIntro)
                parcel.writeString(itemTypeName)
                parcel.writeString(itemTypeRemark)
                parcel.writeString(itemTypeShortName)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ItemTypeTreatmentGroup> {
                    override fun createFromParcel(parcel: Parcel): ItemTypeTreatmentGroup {
                        return ItemTypeTreatmentGroup(parcel)
                    }

                    override fun newArray(size: Int): Array<ItemTypeTreatmentGroup?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // Brand entry held in ItemTypes.mBRAND. Null entries in that list are flagged by
        // ItemTypes, so this class only ever parcels a present brand.
        data class Brand(

            @field:c_2("brand_code")
            val brandCode: String?,

            @field:c_2("brand_id")
            val brandId: Int?,

            @field:c_2("brand_name")
            val brandName: String?
        ) : BaseTrackingResponse(), Parcelable {

            /**
             * The layout is a string, a flagged int, then a string, mirrored by writeToParcel
             * below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(brandCode)
                if (brandId != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(brandId)
                } else parcel.writeInt(0)
                parcel.writeString(brandName)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Brand> {
                    override fun createFromParcel(parcel: Parcel): Brand {
                        return Brand(parcel)
                    }

                    override fun newArray(size: Int): Array<Brand?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // Has the same fields and the same parcel layout as DiscountedPrice. ItemTypes writes it
        // after purchaseType, so its read is the last nested-object read before trackingObject.
        data class RegularPrice(

            @field:c_2("is_allow_purchase")
            val isAllowPurchase: Boolean?,

            @field:c_2("price")
            val price: Double?
        ) : BaseTrackingResponse(), Parcelable {

            /**
             * Example: isAllowPurchase = null and price = 99.0 arrive as 0, 1, 99.0. The first
             * flag short-circuits the boolean read.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readDouble() else null }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (isAllowPurchase != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isAllowPurchase) 1 else 0)
                } else parcel.writeInt(0)

                if (price != null) {
                    parcel.writeInt(1)
                    parcel.writeDouble(price)
                } else parcel.writeInt(0)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<RegularPrice> {
                    override fun createFromParcel(parcel: Parcel): RegularPrice {
                        return RegularPrice(parcel)
                    }

                    override fun newArray(size: Int): Array<RegularPrice?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Identity record from the payload: one name string and seven nullable ints, with the name
     * second in the parcel layout.
     */
    data class Identity(

        @field:c_2("identity_id")
        val identityId: Int?,

        @field:c_2("identity_name")
        val identityName: String?,

        @field:c_2("segment_id_dermes")
        val segmentIdDermes: Int?,

        @field:c_2("segment_id_elyze")
        val segmentIdElyze: Int?,

        @field:c_2("segment_id_evvus")
        val segmentIdEvvus: Int?,

        @field:c_2("segment_id_nd")
        val segmentIdNd: Int?,

        @field:c_2("segment_id_reenex")
        val segmentIdReenex: Int?,

        @field:c_2("segment_id_vigene")
        val segmentIdVigene: Int?
    ) : BaseTrackingResponse(), Parcelable {

        /**
         * Each Int? costs one int when null and two when present. Example: identityId = 5 with
         * every segment id null is written as 1, 5, the name, then six 0s.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null }
        )

        /**
         * Writes fields in declaration order; identityName is the only value without a presence
         * int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (identityId != null) {
                parcel.writeInt(1)
                parcel.writeInt(identityId)
            } else parcel.writeInt(0)

            parcel.writeString(identityName)

            if (segmentIdDermes != null) {
                parcel.writeInt(1)
                parcel.writeInt(segmentIdDermes)
            } else parcel.writeInt(0)

            if (segmentIdElyze != null) {
                parcel.writeInt(1)
                parcel.writeInt(segmentIdElyze)
            } else parcel.writeInt(0)

            if (segmentIdEvvus != null) {
                parcel.writeInt(1)
                parcel.writeInt(segmentIdEvvus)
            } else parcel.writeInt(0)

            if (segmentIdNd != null) {
                parcel.writeInt(1)
                parcel.writeInt(segmentIdNd)
            } else parcel.writeInt(0)

            if (segmentIdReenex != null) {
                parcel.writeInt(1)
                parcel.writeInt(segmentIdReenex)
            } else parcel.writeInt(0)

            if (segmentIdVigene != null) {
                parcel.writeInt(1)
                parcel.writeInt(segmentIdVigene)
            } else parcel.writeInt(0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Identity> {
                override fun createFromParcel(parcel: Parcel): Identity {
                    return Identity(parcel)
                }

                override fun newArray(size: Int): Array<Identity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
