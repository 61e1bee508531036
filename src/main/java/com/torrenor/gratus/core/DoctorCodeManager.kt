package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the doctor code a deep link brings until a cart request sends it or it is reset.
 */
@Singleton
class DoctorCodeManager @Inject constructor() {

    private var doctorCode: String? = null

    fun get(): String? {
        return doctorCode
    }

    fun reset() {
        doctorCode = null
    }

    fun set(doctorCode: String) {
        this.doctorCode = doctorCode
    }
}
