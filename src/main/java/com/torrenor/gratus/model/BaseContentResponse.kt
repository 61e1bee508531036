package com.torrenor.gratus.model

/**
 * Marker type with no members; it groups content responses.
 */
interface BaseContentResponse
