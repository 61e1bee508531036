/*
 * Holds the location and member_course_guid returned after saving a member treatment for
 * rebooking, parcelable for passing between components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null and stay null when the key is absent.
 */
@Parcelize
class SaveMemberTreatmentForRebookingResponseModel(@SerializedName("location")
                                                   var location: LocationResponseModel? = null,

                                                   @SerializedName("member_course_guid")
                                                   var memberCourseGuid: String? = null
) : Parcelable
