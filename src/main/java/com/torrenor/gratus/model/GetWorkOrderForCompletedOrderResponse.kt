/*
 * Holds the JSON reply for a completed order's work order, using Gson's SerializedName keys, and
 * lets its nested result travel between Android components through a Parcel. The outer wrapper is
 * only a JSON target; ResponseResult and every nested class implement Parcelable. Each
 * writeToParcel writes fields as bare values in a fixed sequence, and the matching
 * CREATOR.createFromParcel reads them back positionally in that same sequence. Lists are written
 * as a count followed by each item inline. Nested objects are written with no null marker or class
 * name, so the reader must know which CREATOR to call at each position.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level reply with a status code, a message and the payload. It does not implement Parcelable,
 * so only responseResult can be put into a Parcel.
 */
data class GetWorkOrderForCompletedOrderResponse(
    @SerializedName("response_code")
    val responseCode: Int,
    @SerializedName("response_message")
    val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) {
    /**
     * Wraps the single payload key. The bytes it parcels are exactly the bytes of its child, with
     * nothing of its own added.
     */
    data class ResponseResult(
        @SerializedName("Get_Work_Order_For_Completed_Order_V3")
        val getWorkOrderForCompletedOrderV3: GetWorkOrderForCompletedOrderV3
    ) : BaseTrackingResponse(), Parcelable {

        /**
         * Returning 0 declares that no file descriptors are written. The same holds for every
         * class below.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The child is written inline with flags 0, so createFromParcel can start reading the
            // child's fields at the parcel's current position.
            getWorkOrderForCompletedOrderV3.writeToParcel(parcel, 0)
        }

        /**
         * The companion is named CREATOR, so Kotlin exposes it as a static field of that name on
         * the class. That is where Android's Parcelable machinery looks for the factory.
         */
        companion object CREATOR : Parcelable.Creator<ResponseResult> {
            override fun createFromParcel(parcel: Parcel): ResponseResult {
                return ResponseResult(GetWorkOrderForCompletedOrderV3.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ResponseResult?> {
                // Returns a typed array of the requested size with every slot null; callers fill
                // the slots.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Order data with invoice details, one treatment item type, the work-order lines, a Double
     * total and booking/location details. The parcel layout puts five scalar fields first, then
     * the nested objects and the list, and ends with workOrderNo.
     */
    data class GetWorkOrderForCompletedOrderV3(
        @SerializedName("contact_email")
        val contactEmail: String,
        @SerializedName("delivery_dt_preferred")
        val deliveryDtPreferred: String,
        @SerializedName("invoice_no")
        val invoiceNo: String,
        @SerializedName("invoice_type_id")
        val invoiceTypeId: Int,
        @SerializedName("invoice_type_name")
        val invoiceTypeName: String,
        @SerializedName("m_ITEM_TYPE_TREATMENT")
        val mITEMTYPETREATMENT: MITEMTYPETREATMENT,
        @SerializedName("m_WORK_ORDER_DTL")
        val mWORKORDERDTL: List<MWORKORDERDTL>,
        @SerializedName("order_amt_total")
        val orderAmtTotal: Double,
        @SerializedName("t_BOOKING")
        val tBOOKING: TBOOKING,
        @SerializedName("work_order_no")
        val workOrderNo: String
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contactEmail)
            parcel.writeString(deliveryDtPreferred)
            parcel.writeString(invoiceNo)
            parcel.writeInt(invoiceTypeId)
            parcel.writeString(invoiceTypeName)
            // The nested object is written in place. mITEMTYPETREATMENT must be non-null here, and
            // the reader must call MITEMTYPETREATMENT.createFromParcel at this exact point.
            mITEMTYPETREATMENT.writeToParcel(parcel, 0)
            // Size first, then each entry without a null marker
            parcel.writeInt(mWORKORDERDTL.size)
            for (item in mWORKORDERDTL) {
                item.writeToParcel(parcel, 0)
            }
            // The total goes after the list, so the reader must consume all list items before
            // readDouble. Otherwise the double would be read from the middle of a line item.
            parcel.writeDouble(orderAmtTotal)
            // The booking block sits between the total and workOrderNo. Its sixteen fields must
            // all be consumed before the last string is read.
            tBOOKING.writeToParcel(parcel, 0)
            parcel.writeString(workOrderNo)
        }

        companion object CREATOR : Parcelable.Creator<GetWorkOrderForCompletedOrderV3> {
            override fun createFromParcel(parcel: Parcel): GetWorkOrderForCompletedOrderV3 {
                // The arguments are evaluated left to right in the same sequence as writeToParcel.
                // Every readString carries !!, so a null string found in the parcel throws a
                // NullPointerException here. List(n) runs its lambda n times in index order, so
                // items come back in the order written. For example, a count of 2 is followed by
                // two MWORKORDERDTL blocks of int, int, string and five more ints each.
                return GetWorkOrderForCompletedOrderV3(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    MITEMTYPETREATMENT.createFromParcel(parcel),
                    List(parcel.readInt()) { MWORKORDERDTL.createFromParcel(parcel) },
                    parcel.readDouble(),
                    TBOOKING.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GetWorkOrderForCompletedOrderV3?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Treatment item type with a description, id, name, a typed multimedia list and an untyped
     * terms list. The two lists use different parcel encodings.
     */
    data class MITEMTYPETREATMENT(
        @SerializedName("item_type_desc")
        val itemTypeDesc: String,
        @SerializedName("item_type_id")
        val itemTypeId: Int,
        @SerializedName("item_type_name")
        val itemTypeName: String,
        @SerializedName("m_MULTIMEDIA")
        val mMULTIMEDIA: List<MMULTIMEDIAX>,
        @SerializedName("m_TERM_AND_CONDITION")
        val mTERMANDCONDITION: List<Any>
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemTypeDesc)
            parcel.writeInt(itemTypeId)
            parcel.writeString(itemTypeName)
            // The typed list uses the count-then-items form, with no per-item type tag, matching
            // the List(parcel.readInt()) call on the read side.
            parcel.writeInt(mMULTIMEDIA.size)
            for (item in mMULTIMEDIA) {
                item.writeToParcel(parcel, 0)
            }
            // The untyped list goes through writeList, which tags each element with its value
            // type. Its elements must be kinds that Parcel.writeValue can write, or writing fails
            // at runtime.
            parcel.writeList(mTERMANDCONDITION)
        }

        companion object CREATOR : Parcelable.Creator<MITEMTYPETREATMENT> {
            override fun createFromParcel(parcel: Parcel): MITEMTYPETREATMENT {
                // Reads the two strings and int, then the counted MMULTIMEDIAX items, then the
                // tagged list, mirroring the write sequence exactly.
                return MITEMTYPETREATMENT(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    List(parcel.readInt()) { MMULTIMEDIAX.createFromParcel(parcel) },
                    mutableListOf<Any>().apply {
                        // readList appends the decoded elements into this fresh empty list, giving
                        // as many items as writeList wrote.
                        parcel.readList(this, Any::class.java.classLoader)
                    }
                )
            }

            override fun newArray(size: Int): Array<MITEMTYPETREATMENT?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only a list of MMULTIMEDIAXX. Its whole parcel form is the item count followed by each
     * item's four fields.
     */
    data class MCONTENTSKINCVOFFER(
        @SerializedName("m_MULTIMEDIA")
        val mMULTIMEDIA: List<MMULTIMEDIAXX>
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mMULTIMEDIA.size)
            for (item in mMULTIMEDIA) {
                item.writeToParcel(parcel, 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<MCONTENTSKINCVOFFER> {
            override fun createFromParcel(parcel: Parcel): MCONTENTSKINCVOFFER {
                // An empty list round-trips as a single int 0, and the lambda is never invoked.
                return MCONTENTSKINCVOFFER(
                    List(parcel.readInt()) { MMULTIMEDIAXX.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<MCONTENTSKINCVOFFER?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Media entry parcelled as string, int, string, int: path, id, name, type id.
     */
    data class MMULTIMEDIAXX(
        @SerializedName("file_path")
        val filePath: String,
        @SerializedName("multimedia_id")
        val multimediaId: Int,
        @SerializedName("multimedia_name")
        val multimediaName: String,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filePath)
            parcel.writeInt(multimediaId)
            parcel.writeString(multimediaName)
            parcel.writeInt(multimediaTypeId)
        }

        companion object CREATOR : Parcelable.Creator<MMULTIMEDIAXX> {
            override fun createFromParcel(parcel: Parcel): MMULTIMEDIAXX {
                // Reads in write order. Swapping the two readString calls would put the name into
                // filePath without any error.
                return MMULTIMEDIAXX(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MMULTIMEDIAXX?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Booking display and map data: account name, address, two map-display switches, map locations
     * and URL bases, booking start and end, five coordinates and a phone number. Parcel layout: 2
     * strings, 2 booleans as ints, 4 strings, 5 doubles, 3 strings.
     */
    data class TBOOKING(
        @SerializedName("account_name_display")
        val accountNameDisplay: String,
        @SerializedName("address_display")
        val addressDisplay: String,
        @SerializedName("allow_display_amap_map")
        val allowDisplayAmapMap: Boolean,
        @SerializedName("allow_display_google_map")
        val allowDisplayGoogleMap: Boolean,
        @SerializedName("amap_map_location")
        val amapMapLocation: String,
        @SerializedName("amap_map_url_base")
        val amapMapUrlBase: String,
        @SerializedName("booking_date_end")
        val bookingDateEnd: String,
        @SerializedName("booking_date_start")
        val bookingDateStart: String,
        @SerializedName("geometry_latitude_apple_map")
        val geometryLatitudeAppleMap: Double,
        @SerializedName("geometry_latitude_google_map")
        val geometryLatitudeGoogleMap: Double,
        @SerializedName("geometry_longitude_amap_map")
        val geometryLongitudeAmapMap: Double,
        @SerializedName("geometry_longitude_apple_map")
        val geometryLongitudeAppleMap: Double,
        @SerializedName("geometry_longitude_google_map")
        val geometryLongitudeGoogleMap: Double,
        @SerializedName("google_map_location")
        val googleMapLocation: String,
        @SerializedName("google_map_url_base")
        val googleMapUrlBase: String,
        @SerializedName("tel")
        val tel: String
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accountNameDisplay)
            parcel.writeString(addressDisplay)
            // A Boolean is stored as int 1 or 0. The reader tests != 0, so any nonzero int becomes
            // true.
            parcel.writeInt(if (allowDisplayAmapMap) 1 else 0)
            parcel.writeInt(if (allowDisplayGoogleMap) 1 else 0)
            parcel.writeString(amapMapLocation)
            parcel.writeString(amapMapUrlBase)
            // The end date is written before the start date. The reader's seventh and eighth
            // arguments follow that same sequence, so both positions must change together.
            parcel.writeString(bookingDateEnd)
            parcel.writeString(bookingDateStart)
            // The five coordinates are written in this fixed sequence: two latitudes, then three
            // longitudes. The constructor receives them positionally, so the five readDouble calls
            // below depend on this sequence.
            parcel.writeDouble(geometryLatitudeAppleMap)
            parcel.writeDouble(geometryLatitudeGoogleMap)
            parcel.writeDouble(geometryLongitudeAmapMap)
            parcel.writeDouble(geometryLongitudeAppleMap)
            parcel.writeDouble(geometryLongitudeGoogleMap)
            parcel.writeString(googleMapLocation)
            parcel.writeString(googleMapUrlBase)
            parcel.writeString(tel)
        }

        companion object CREATOR : Parcelable.Creator<TBOOKING> {
            override fun createFromParcel(parcel: Parcel): TBOOKING {
                // Sixteen reads map one to one onto the sixteen writes above. Adding a field means
                // inserting a write and a read at the same relative position in both methods.
                return TBOOKING(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TBOOKING?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Media entry made only of five strings, written and read in the same sequence: path,
     * description, name, tag and URL.
     */
    data class MMULTIMEDIAX(
        @SerializedName("file_path")
        val filePath: String,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String,
        @SerializedName("multimedia_name")
        val multimediaName: String,
        @SerializedName("tag_name")
        val tagName: String,
        @SerializedName("url")
        val url: String
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filePath)
            parcel.writeString(multimediaDesc)
            parcel.writeString(multimediaName)
            parcel.writeString(tagName)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<MMULTIMEDIAX> {
            override fun createFromParcel(parcel: Parcel): MMULTIMEDIAX {
                // Every field here is a String read with !!, so a null stored in any of the five
                // fields makes this constructor call throw.
                return MMULTIMEDIAX(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MMULTIMEDIAX?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One work-order line: currency id, item type id and name, price type id, quantity, subtotal,
     * unit price and discounted unit price. All but the name are Int.
     */
    data class MWORKORDERDTL(
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int,
        @SerializedName("item_type_id")
        val itemTypeId: Int,
        @SerializedName("item_type_name")
        val itemTypeName: String,
        @SerializedName("price_type_id")
        val priceTypeId: Int,
        @SerializedName("qty")
        val qty: Int,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Int,
        @SerializedName("unit_price")
        val unitPrice: Int,
        @SerializedName("unit_price_discounted")
        val unitPriceDiscounted: Int
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is int, int, string, then five ints. The single string sits third, and the
         * reader's readString must stay at that position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(currencyIdPrice)
            parcel.writeInt(itemTypeId)
            parcel.writeString(itemTypeName)
            parcel.writeInt(priceTypeId)
            parcel.writeInt(qty)
            parcel.writeInt(subtotalAmt)
            parcel.writeInt(unitPrice)
            parcel.writeInt(unitPriceDiscounted)
        }

        companion object CREATOR : Parcelable.Creator<MWORKORDERDTL> {
            override fun createFromParcel(parcel: Parcel): MWORKORDERDTL {
                return MWORKORDERDTL(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MWORKORDERDTL?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Content item with two action ids, content id, name, type id, a multimedia list and a tag id
     * and name. The list is parcelled in the middle, between contentTypeId and tagId.
     */
    data class ContentOffer(
        @SerializedName("action_id_facebook")
        val actionIdFacebook: Int,
        @SerializedName("action_id_whatsapp")
        val actionIdWhatsapp: Int,
        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("content_name")
        val contentName: String,
        @SerializedName("content_type_id")
        val contentTypeId: Int,
        @SerializedName("m_MULTIMEDIA")
        val mMULTIMEDIA: List<MMULTIMEDIA>,
        @SerializedName("tag_id")
        val tagId: Int,
        @SerializedName("tag_name")
        val tagName: String
    ) : BaseTrackingResponse(), Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(actionIdFacebook)
            parcel.writeInt(actionIdWhatsapp)
            parcel.writeInt(contentId)
            parcel.writeString(contentName)
            parcel.writeInt(contentTypeId)
            // For example, three media entries write int 3 followed by three blocks of string,
            // int, string, int, string. The two tag fields follow only after those blocks.
            parcel.writeInt(mMULTIMEDIA.size)
            for (item in mMULTIMEDIA) {
                item.writeToParcel(parcel, 0)
            }
            parcel.writeInt(tagId)
            parcel.writeString(tagName)
        }

        companion object CREATOR : Parcelable.Creator<ContentOffer> {
            override fun createFromParcel(parcel: Parcel): ContentOffer {
                // The List(parcel.readInt()) call consumes the count and every item before the
                // final readInt for tagId, keeping the read in step with the write.
                return ContentOffer(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    List(parcel.readInt()) { MMULTIMEDIA.createFromParcel(parcel) },
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContentOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Media entry with path, id, name, type id and URL. It has the MMULTIMEDIAXX layout plus a
     * trailing URL string.
     */
    data class MMULTIMEDIA(
        @SerializedName("file_path")
        val filePath: String,
        @SerializedName("multimedia_id")
        val multimediaId: Int,
        @SerializedName("multimedia_name")
        val multimediaName: String,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int,
        @SerializedName("url")
        val url: String
    ) : BaseTrackingResponse(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filePath)
            parcel.writeInt(multimediaId)
            parcel.writeString(multimediaName)
            parcel.writeInt(multimediaTypeId)
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<MMULTIMEDIA> {
            override fun createFromParcel(parcel: Parcel): MMULTIMEDIA {
                // The trailing readString for url is why this reader cannot take bytes written by
                // MMULTIMEDIAXX: it would read one string past the end of that entry.
                return MMULTIMEDIA(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MMULTIMEDIA?> {
                return arrayOfNulls(size)
            }
        }
    }
}
