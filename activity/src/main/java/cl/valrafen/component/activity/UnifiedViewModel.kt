/*
 * Requires each subclass view model to expose a SavedStateHandle for saved state.
 */
package cl.valrafen.component.activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

abstract class UnifiedViewModel: ViewModel() {

    // Properties

    abstract val savedStateHandle: SavedStateHandle

}
