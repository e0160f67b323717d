/*
 * Holds every visual setting one button needs, each with a default, as a data class, so callers
 * override single fields through named arguments or copy, as ButtonTest does with contentSpacing.
 */
package cl.valrafen.component.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonStyle(
    val padding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
    val shape: Shape = RoundedCornerShape(8.dp),
    val backgroundColor: Color = Color(0xFF1565C0),
    val contentColor: Color = Color.White,
    val stroke: BorderStroke? = null,
    val elevation: ButtonElevation? = null,
    val minimumHeight: Dp = 24.dp,
    val contentSpacing: Dp = 8.dp
)
