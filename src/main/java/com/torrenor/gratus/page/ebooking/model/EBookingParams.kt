/*
 * Holds the state of one booking flow in a single mutable object that can be written to a Parcel:
 * personal details, chosen brand, treatments, consultant, shop, date, time slot and a
 * saved-treatment response. Every field defaults to null or an empty list, so an instance can
 * start empty and be filled step by step.
 */
package com.torrenor.gratus.page.ebooking.model

import android.os.Parcelable
import com.torrenor.gratus.api.model.response.AccountProfileResponseModel
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.api.model.response.MemberConsultantsResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTreatmentForBookingV3ResponseModel
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.api.model.response.TimeslotResponseModel
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class EBookingParams(
    var memberName: String? = null,
    var birthDay: Int? = null,
    var birthMonth: Int? = null,
    var birthYear: Int? = null,
    var facebookToken: String? = null,
    var gender: String? = null,
    var password: String? = null,
    var isEncrypted: String? = null,
    var workOrderGuid: String? = null,

    var brands: List<BrandResponseModel> = ArrayList(),
    var selectedBrand: BrandResponseModel? = null,
    var selectedTreatments: MutableList<TreatmentResponseModel> = ArrayList(),

    var selectedConsultant: MemberConsultantsResponseModel? = null,
    var selectedShop: ShopListResponseModel? = null,
    var name: String? = null,
    var selectedDate: String? = null,
    var selectedTime: TimeslotsResponseModel? = null,

    var treatment: TreatmentResponseModel? = null,
    var selectedTimeDms: TimeslotResponseModel? = null,
    var selectedDoctor: AccountProfileResponseModel? = null,
    var selectedLocation: ShopListResponseModel? = null,
    var saveMemberTreatmentForBookingV3: SaveMemberTreatmentForBookingV3ResponseModel? = null
) : Parcelable {

    /**
     * True only when all seven fields are present: memberName, gender, password and isEncrypted
     * non-blank, so whitespace-only counts as missing, and the three birth parts non-null;
     * facebookToken and workOrderGuid are ignored.
     */
    fun isGuestBooking(): Boolean {
        return !memberName.isNullOrBlank() &&
                birthDay != null &&
                birthMonth != null &&
                birthYear != null &&
                !gender.isNullOrBlank() &&
                !password.isNullOrBlank() &&
                !isEncrypted.isNullOrBlank()
    }
}
