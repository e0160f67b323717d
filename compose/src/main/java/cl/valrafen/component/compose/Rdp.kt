package cl.valrafen.component.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Relative dp: [times] the base unit of the components' spacing.
 */
fun getRdp(times: Double): Dp = (RDP_UNIT * times).dp

private const val RDP_UNIT = 16.0
