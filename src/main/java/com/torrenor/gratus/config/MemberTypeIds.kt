/*
 * Top-level constants that tell a member (1) from a guest (2).
 */
package com.torrenor.gratus.config

const val MEMBER_TYPE_ID_MEMBER = 1
const val MEMBER_TYPE_ID_GUEST = 2
