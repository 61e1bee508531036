/*
 * Numeric content type ids for home, community, medical channel and skin snap sections.
 */
package com.torrenor.gratus.config

const val HOME_UNBOOKED_TREATMENT = 169
const val HOME_TREATMENT = 173

const val HOME_SUBSCRIPTION = 172

/**
 * HOME_EXPERIENCE_SKIN_SNAP and HOME_SKIN_SNAP_REPORT share the value 170. A comparison against
 * either one matches the same ids.
 */
const val HOME_EXPERIENCE_SKIN_SNAP = 170

const val HOME_SKIN_SNAP_REPORT = 170
const val HOME_SEED = 171

const val HOME_EVENT = 174

const val COMMUNITY_POST = 80
const val COMMUNITY_AD = 82
const val MEDICAL_CHANNEL_TITLE = 93
const val MEDICAL_CHANNEL_BANNER = 126
const val MEDICAL_CHANNEL_FLOW = 95
const val MEDICAL_CHANNEL_DESCRIPTION = 137

/**
 * SKIN_SNAP_TAB is 1. The other skin snap ids run in sequence from 189 to 198.
 */
const val SKIN_SNAP_TAB = 1
const val SKIN_SNAP_BANNER = 189
const val SKIN_SNAP_SLIDER = 190
const val SKIN_SNAP_SLIDE = 191
const val SKIN_SNAP_JTBDS = 192
const val SKIN_SNAP_JTBD = 193
const val SKIN_SNAP_KOLS = 194
const val SKIN_SNAP_KOL = 195
const val SKIN_SNAP_TUTORIAL = 196
const val SKIN_SNAP_TUTORIAL_ITEM = 197
const val SKIN_SNAP_SHARE = 198
