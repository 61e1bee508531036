/*
 * Class-level runtime annotation, itself carrying the OpenClass meta-annotation.
 */
package com.torrenor.gratus

@OpenClass
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
