/*
 * Unwraps a content item into its multimedia list, and a null list fails the whole stream.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.MultimediaResponseModel

@Suppress("PrivatePropertyName")
internal val MultimediaListExtractor: (ContentResponseModel) -> Iterable<MultimediaResponseModel> =
        { it.multimedia!! }
