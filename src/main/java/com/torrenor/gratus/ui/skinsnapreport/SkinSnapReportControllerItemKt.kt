package com.torrenor.gratus.ui.skinsnapreport

/**
 * No item maps to 5. Both missions sections share 7. Any other item type, including an unlisted
 * section, yields -1.
 */
fun SkinSnapReportControllerItem.toOrdinal(): Int =
    when (this) {
        is SkinSnapReportControllerItem.ReportDetailSection -> 1
        is SkinSnapReportControllerItem.GiftsSection -> 2
        is SkinSnapReportControllerItem.ArticleSection -> 3
        is SkinSnapReportControllerItem.ArticleSectionV2 -> 4
        is SkinSnapReportControllerItem.TipsSection -> 6
        is SkinSnapReportControllerItem.MissionsLockedSection, is SkinSnapReportControllerItem.MissionsUnlockedSection -> 7
        is SkinSnapReportControllerItem.ProductRecommendationSection -> 8
        is SkinSnapReportControllerItem.ReportChartSection -> 9
        is SkinSnapReportControllerItem.SkinSnapOffersSection -> 10
        is SkinSnapReportControllerItem.FreeOfferSection -> 11
        is SkinSnapReportControllerItem.ConsultationSection -> 12
        is SkinSnapReportControllerItem.OtherConcernsSection -> 13
        else -> -1
    }
