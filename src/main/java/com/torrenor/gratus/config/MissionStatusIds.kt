/*
 * Mission status codes; no constant uses 3603, as the values skip from 3602 to 3604.
 */
package com.torrenor.gratus.config

interface MissionStatusIds {
    companion object {
        const val Active = 3601
        const val Complete = 3602
        const val NotActive = 3604
    }
}
