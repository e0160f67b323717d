/*
 * Supplies button styles to composables, defaulting to ButtonStyleConfig's own values.
 */
package cl.valrafen.component.compose.button

import androidx.compose.runtime.staticCompositionLocalOf

val LocalButtonStyle = staticCompositionLocalOf { ButtonStyleConfig() }
