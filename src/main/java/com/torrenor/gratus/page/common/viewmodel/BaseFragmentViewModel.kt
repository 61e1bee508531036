/*
 * Base fragment view model with four PublishSubjects that signal loading state, retry-view
 * visibility and error messages as text or resource id; the extension compares a string with
 * "852".
 */
package com.torrenor.gratus.page.common.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject

open class BaseFragmentViewModel : ViewModel() {

    val isLoadingSubject = PublishSubject.create<Boolean>()

    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create<Int>()

    val showErrorMessageSubject = PublishSubject.create<String>()

    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()

    fun String.isSystemDefaultCountryCode(): Boolean {
        return this == "852"
    }

}
