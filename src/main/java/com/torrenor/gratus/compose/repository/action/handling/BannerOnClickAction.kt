/*
 * Action carrying the clicked banner; the banner may be null, and BannerOnClickHandling then
 * returns null without tracking or navigating.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.page.banner.BaseBannerModel

@StabilityInferred(parameters = 0)
data class BannerOnClickAction(val banner: BaseBannerModel?): IComposeAction
