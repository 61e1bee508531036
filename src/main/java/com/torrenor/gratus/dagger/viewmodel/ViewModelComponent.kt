/*
 * Exposes the shared ViewModelFactory to whoever holds this component.
 */
package com.torrenor.gratus.dagger.viewmodel

interface ViewModelComponent {
    val viewModelFactory: ViewModelFactory
}
