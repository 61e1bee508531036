package com.torrenor.gratus.core

import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared between community screens: a post changed on one screen (liked, commented, edited) is
 * announced by content id, so the other screens showing it reload that post.
 */
@Singleton
class CommunityManager @Inject constructor() {

    val contentIdReceiveRelay: PublishRelay<Int> = PublishRelay.create()
}
