/*
 * Unwraps a section response into its content list, and a null list fails the stream.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel

@Suppress("PrivatePropertyName")
internal val ContentListExtractor: (GetContentsForAppPageSectionResponseModel) -> Iterable<ContentResponseModel> =
        { it.content!! }
