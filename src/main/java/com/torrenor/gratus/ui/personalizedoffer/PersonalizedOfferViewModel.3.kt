package com.torrenor.gratus.ui.personalizedoffer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import kotlinx.coroutines.launch

// Privacy policy and terms and conditions checks, which update the data source,
// and the LiveData that the view model exposes for navigation and completion events.
class PersonalizedOfferViewModel(application: Application) : AndroidViewModel(application) {

    internal val _actionOfBackToHome = MutableLiveData<Event<Unit>>()
    private val _actionOfDismiss = MutableLiveData<Event<Unit>>()

    private val _actionOfComplete = MutableLiveData<Event<PersonalizedOfferFragment.Response>>()

    internal val dataSource = MutableLiveData<DataSource>()

    val actionOfBackToHome: LiveData<Event<Unit>>
        get() = _actionOfBackToHome

    val actionOfComplete: LiveData<Event<PersonalizedOfferFragment.Response>>
        get() = _actionOfComplete

    val actionOfDismiss: LiveData<Event<Unit>>
        get() = _actionOfDismiss

    fun checkPrivacyPolicy(checkedTermAndConditionId: String, checked: Boolean) {
        // viewModelScope runs on the main dispatcher, so assigning value directly rather than
        // posting it is allowed.
        viewModelScope.launch {
            // With no DataSource set yet, the safe call yields null, so the check is dropped
            // rather than creating one.
            dataSource.value = dataSource.value?.copy(isPrivacyPolicyAndDataCollectionChecked = checked)
        }
    }

    fun checkTermsAndConditions(checkedTermAndConditionId: String, checked: Boolean) {
        viewModelScope.launch {
            // The same null rule applies; only the terms flag changes.
            dataSource.value = dataSource.value?.copy(isTermAndConditionChecked = checked)
        }
    }
}
