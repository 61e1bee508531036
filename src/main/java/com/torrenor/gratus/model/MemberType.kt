/*
 * Lists the three kinds of account: member, guest and staff.
 */
package com.torrenor.gratus.model

enum class MemberType {
    MEMBER,
    GUEST,
    STAFF
}
