/*
 * Casts the five Function5 arguments to merge-cart responses and returns them as one list, usable
 * as an RxJava zip combiner.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse

import io.reactivex.functions.Function5

class MergeAllShoppingCartCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> : Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
        // An argument that is not a merge-cart response throws ClassCastException. The casts run
        // t5 first and t1 last, but the returned list keeps the order t1 to t5.
        val response = t5 as SaveShoppingCartForMergeShoppingCartResponse
        val response1 = t4 as SaveShoppingCartForMergeShoppingCartResponse
        val response2 = t3 as SaveShoppingCartForMergeShoppingCartResponse
        val response3 = t2 as SaveShoppingCartForMergeShoppingCartResponse
        return listOf(t1 as SaveShoppingCartForMergeShoppingCartResponse, response3, response2, response1, response) as R
    }
}
