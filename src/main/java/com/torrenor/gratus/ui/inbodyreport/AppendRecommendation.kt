/*
 * Completes a four-part result with a recommendation response: it holds a Quadruple of two
 * page-section contents, a report detail and a report chart, and invoking it returns a Quintuple
 * with those four in their original order and the given response in last place.
 */
package com.torrenor.gratus.ui.inbodyreport

import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleRecommendationResponse
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportDetailResponse
import com.torrenor.gratus.model.GetInbodyIndicatorsForInbodyScaleReportChartResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.model.tuples.Quintuple

internal class AppendRecommendation(private val quadruple: Quadruple<GetContentsForAppPageSectionResponse,
        GetInBodyIndicatorsForInBodyScaleReportDetailResponse, GetInbodyIndicatorsForInbodyScaleReportChartResponse, GetContentsForAppPageSectionResponse>) :
    (GetInBodyIndicatorsForInBodyScaleRecommendationResponse) -> Quintuple<GetContentsForAppPageSectionResponse,
            GetInBodyIndicatorsForInBodyScaleReportDetailResponse, GetInbodyIndicatorsForInbodyScaleReportChartResponse,
            GetContentsForAppPageSectionResponse, GetInBodyIndicatorsForInBodyScaleRecommendationResponse> {
    /**
     * The held quadruple is only read, so one instance can be applied to any number of responses,
     * each call building a new Quintuple.
     */
    override fun invoke(recommendationsResponse: GetInBodyIndicatorsForInBodyScaleRecommendationResponse) =
        Quintuple(quadruple.first, quadruple.second, quadruple.third, quadruple.fourth, recommendationsResponse)
}
