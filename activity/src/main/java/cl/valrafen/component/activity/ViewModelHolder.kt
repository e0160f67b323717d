/*
 * Lets a class expose a view model of a chosen ViewModel type.
 */
package cl.valrafen.component.activity

import androidx.lifecycle.ViewModel

interface ViewModelHolder<VM: ViewModel> {

    val viewModel: VM

}
