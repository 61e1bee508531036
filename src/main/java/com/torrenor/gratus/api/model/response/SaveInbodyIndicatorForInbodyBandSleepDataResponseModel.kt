/*
 * Reply to saving sleep data from an Inbody band: a nullable success flag plus the
 * InbodyReportResponseModel list under t_INBODY_REPORT. A null flag means the key was missing, not
 * false.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveInbodyIndicatorForInbodyBandSleepDataResponseModel(
        
        @SerializedName("is_success")
        var isSuccess: Boolean? = null, 
        
        @SerializedName("t_INBODY_REPORT")
        var inbodyReport: List<InbodyReportResponseModel>? = null) : BaseResponseModel()
