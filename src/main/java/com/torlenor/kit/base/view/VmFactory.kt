/*
 * Saved-state view-model factory that ignores the key, the handle and the default arguments, and
 * builds each model by reflection.
 */
package com.torlenor.kit.base.view

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class VmFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The model class needs a public no-argument constructor; otherwise this reflective call
        // throws.
        return modelClass.newInstance()
    }
}
