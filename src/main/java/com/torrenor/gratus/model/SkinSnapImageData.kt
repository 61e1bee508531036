/*
 * Bundles a SkinSnapRepository with two photo sizes and the report, attribute and view
 * identifiers, all mutable.
 */
package com.torrenor.gratus.model

import com.torrenor.gratus.api.SkinSnapRepository

data class SkinSnapImageData(
    var skinSnapRepository: SkinSnapRepository,
    var photoSizeDefault: Int,
    var photoSizeExpand: Int,
    var reportId: Int,
    var skinAttrId: Int,
    var photoViewId:Int,
    var photoViewName:String
)
