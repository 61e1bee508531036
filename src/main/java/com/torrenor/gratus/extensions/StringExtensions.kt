package com.torrenor.gratus.extensions

import com.torrenor.gratus.utils.getYoutubeVideoId

/**
 * The YouTube video id in this URL, or null when the text is not a YouTube link.
 */
fun String.getVideoId(): String? = getYoutubeVideoId().takeIf { it != this && it.isNotEmpty() }
