/*
 * Holds one app-wide composable wrapper around every unified Compose screen's Root; it defaults to
 * rendering the contents unchanged.
 */
package cl.valrafen.component.activity

import androidx.compose.runtime.Composable

object GlobalComposeProvider {

    var hook: @Composable (UnifiedComposeView, @Composable () -> Unit) -> Unit =
        { _: UnifiedComposeView, contents: @Composable () -> Unit -> contents() }

}
