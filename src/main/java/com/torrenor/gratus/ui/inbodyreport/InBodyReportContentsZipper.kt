/*
 * Adapts RxJava's Function4 so four upstream results can be combined into one Quadruple of
 * all-content, indicator detail, indicator chart and recommendation content, kept in argument
 * order.
 */
package com.torrenor.gratus.ui.inbodyreport

import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetInBodyIndicatorsForInBodyScaleReportDetailResponse
import com.torrenor.gratus.model.GetInbodyIndicatorsForInbodyScaleReportChartResponse
import com.torrenor.gratus.model.tuples.Quadruple

import io.reactivex.functions.Function4

class InBodyReportContentsZipper<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> : Function4<T1,T2,T3,T4, R> {
    /**
     * Each argument is cast to its concrete response type, so the type arguments used at the call
     * site must be those types, or the cast throws ClassCastException.
     */
    override fun apply(
            inBodyReportAllContent: T1,
            inBodyReportIndicatorDetail: T2,
            inBodyReportIndicatorChart: T3,
            inBodyReportRecommendationContent: T4
    ): R = Quadruple(
            inBodyReportAllContent as GetContentsForAppPageSectionResponse,
            inBodyReportIndicatorDetail as GetInBodyIndicatorsForInBodyScaleReportDetailResponse,
            inBodyReportIndicatorChart as GetInbodyIndicatorsForInbodyScaleReportChartResponse,
            inBodyReportRecommendationContent as GetContentsForAppPageSectionResponse
            ) as R
}
