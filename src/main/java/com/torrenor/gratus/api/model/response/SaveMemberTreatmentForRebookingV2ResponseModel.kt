/*
 * Holds the same two keys as the first rebooking result, location and member_course_guid, as its
 * own Parcelable type.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nullable defaults mean an absent key gives null; the location model must also be parcelable.
 */
@Parcelize
class SaveMemberTreatmentForRebookingV2ResponseModel(@SerializedName("location")
                                                     var location: LocationResponseModel? = null,

                                                     @SerializedName("member_course_guid")
                                                     var memberCourseGuid: String? = null
) : Parcelable
