/*
 * Three participant roles, with one boolean check per role that compares this against that
 * constant.
 */
package com.torrenor.gratus.config

enum class Participant {
    CUSTOMER,
    THERAPIST,
    DOCTOR;

    fun isCustomer() = this == CUSTOMER
    fun isTherapist() = this == THERAPIST
    fun isDoctor() = this == DOCTOR

}
