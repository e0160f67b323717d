/*
 * Groups one ButtonStyle per button type plus a fallback. Secondary and tertiary override only
 * colors, stroke or padding, so any other ButtonStyle default they keep changes along with it.
 * ButtonTest shows components without a style using the fallback.
 */
package cl.valrafen.component.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

data class ButtonStyleConfig(
    val primary: ButtonStyle = ButtonStyle(),
    val secondary: ButtonStyle = ButtonStyle(
        backgroundColor = Color(0xFFE3F2FD),
        contentColor = Color(0xFF0D47A1),
        stroke = BorderStroke(1.dp, Color(0xFF1565C0))
    ),
    val tertiary: ButtonStyle = ButtonStyle(
        padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        backgroundColor = Color.Transparent,
        contentColor = Color(0xFF1565C0)
    ),
    val fallback: ButtonStyle = ButtonStyle(backgroundColor = Color(0xFF616161))
)
