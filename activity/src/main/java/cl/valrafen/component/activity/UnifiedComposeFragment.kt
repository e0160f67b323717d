/*
 * Builds the fragment's view as a new ComposeView that renders the subclass's Root inside the
 * global hook, as the activity version does.
 */
package cl.valrafen.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

abstract class UnifiedComposeFragment: UnifiedFragment(), UnifiedComposeView {

    // Rendering

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext throws if the fragment is not attached, but onCreateView runs after
        // attachment.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Passing this gives the hook the fragment as its UnifiedComposeView.
            GlobalComposeProvider.hook(this) {
                Root()
            }
        }
        return composeView
    }

}
