/*
 * Adds a composable Root that Compose-based unified screens implement to supply their content.
 */
package cl.valrafen.component.activity

import androidx.compose.runtime.Composable

interface UnifiedComposeView: UnifiedView {

    @Composable
    fun Root()

}
