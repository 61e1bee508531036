/*
 * Holds one Retrofit POST endpoint, skinsnap/getSkinSnapWitness, which returns a cold RxJava
 * Observable of the witness response; its lowercase path differs from SkinSnapService's.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetSkinSnapWitnessRequest
import com.torrenor.gratus.model.GetSkinSnapWitnessResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface SkinSnapV4Service {

    /**
     * For: Retrieve SkinSnap witness data.
     */
    @POST("skinsnap/getSkinSnapWitness")
    fun getSkinSnapWitness(@Body model: GetSkinSnapWitnessRequest): Observable<GetSkinSnapWitnessResponse>

}
