/*
 * Wraps the Observable call adapter that Retrofit would otherwise use, so each Observable a
 * service method returns delivers its results on the given scheduler; other return types are left
 * to other factories.
 */
package com.torrenor.gratus.api

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ObserveOnCallAdapterFactory(private val scheduler: Scheduler) : CallAdapter.Factory() {

    override fun get(returnType: Type,
                     annotations: Array<Annotation>,
                     retrofit: Retrofit): CallAdapter<*, *>? {

        // Returning null makes Retrofit try the next registered factory.
        if (CallAdapter.Factory.getRawType(returnType) != Observable::class.java) {
            return null
        }

        // Passing this factory to nextCallAdapter skips it in the search, so it does not pick
        // itself again.
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Observable<*>>

        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = delegate.responseType()
            override fun adapt(call: Call<Any>): Any = delegate.adapt(call).observeOn(scheduler)
        }
    }
}
