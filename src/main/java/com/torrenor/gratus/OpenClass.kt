/*
 * Marks annotation classes and is kept at runtime for reflection.
 */
package com.torrenor.gratus

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class OpenClass
