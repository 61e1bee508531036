/*
 * Captures the full generic type List of segment-id response models at runtime, so Gson can
 * deserialize a JSON array into that list.
 */
package com.torrenor.gratus.ui.treatment

import com.google.gson.reflect.TypeToken
import com.torrenor.gratus.api.model.response.SkinSnapIndicatorSegmentIdsResponseModel

internal class SegmentIdsTypeToken : TypeToken<List<SkinSnapIndicatorSegmentIdsResponseModel>>()
