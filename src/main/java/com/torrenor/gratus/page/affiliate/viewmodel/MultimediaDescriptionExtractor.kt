/*
 * Maps a multimedia item to its description text, which may be null.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

@Suppress("PrivatePropertyName")
internal val MultimediaDescriptionExtractor: (MultimediaResponseModel) -> String? =
        { it.multimediaDesc }
