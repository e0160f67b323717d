/*
 * Gives activities a screen built only from Compose: onCreate makes a ComposeView whose content is
 * the subclass's Root, wrapped by the global hook, and sets it as the content view.
 */
package cl.valrafen.component.activity

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView

abstract class UnifiedComposeActivity : UnifiedActivity(), UnifiedComposeView {

    // Setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val composeView = ComposeView(this)
        composeView.setContent {
            // Passing this gives the hook the activity itself as its UnifiedComposeView.
            GlobalComposeProvider.hook(this) {
                Root()
            }
        }
        setContentView(composeView)
    }

}
