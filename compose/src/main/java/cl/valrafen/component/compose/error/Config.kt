/*
 * Supplies ErrorWidgetConfig to composables; its default texts apply unless a provider overrides
 * it.
 */
package cl.valrafen.component.compose.error

import androidx.compose.runtime.staticCompositionLocalOf

val LocalErrorWidgetConfig = staticCompositionLocalOf { ErrorWidgetConfig() }
