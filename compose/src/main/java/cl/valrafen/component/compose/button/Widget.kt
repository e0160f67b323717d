/*
 * Draws buttons from a single button type by choosing a style from the current LocalButtonStyle.
 * StandardButton maps the type to a style and passes it, together with any per-call overrides, to
 * ComponentButton or ComponentTextButton. Both of those resolve each null argument from the style,
 * add the vertical padding to the style's minimum height, and wrap the caller's content in a
 * centred, evenly spaced row inside the Material 3 button.
 */
package cl.valrafen.component.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Every override is passed on unchanged, so a non-null argument always wins over the style chosen
 * here.
 */
@Composable
fun StandardButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.PRIMARY,
    enabled: Boolean = true,
    shape: Shape? = null,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    padding: PaddingValues? = null,
    stroke: BorderStroke? = null,
    elevation: ButtonElevation? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Any ButtonType besides the three handled here falls to the else branch and renders nothing.
    when (type) {
        ButtonType.PRIMARY, ButtonType.SECONDARY -> ComponentButton(
            onClick = onClick,
            modifier = modifier,
            style = when(type) {
                // The inner when sees only PRIMARY or SECONDARY, so else here means SECONDARY.
                ButtonType.PRIMARY -> LocalButtonStyle.current.primary
                else -> LocalButtonStyle.current.secondary
            },
            enabled = enabled,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            padding = padding,
            stroke = stroke,
            elevation = elevation,
            content = content
        )
        // TERTIARY draws a Material TextButton rather than a filled Button.
        ButtonType.TERTIARY -> ComponentTextButton(
            onClick = onClick,
            modifier = modifier,
            style = LocalButtonStyle.current.tertiary,
            enabled = enabled,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            padding = padding,
            stroke = stroke,
            elevation = elevation,
            content = content
        )
        else -> Unit
    }
}

/**
 * Same resolution and layout as ComponentButton, but drawn with TextButton.
 */
@Composable
fun ComponentTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    padding: PaddingValues? = null,
    stroke: BorderStroke? = null,
    elevation: ButtonElevation? = null,
    content: @Composable RowScope.() -> Unit
) {
    // A null style falls back to the fallback entry of the current LocalButtonStyle, so every
    // later value can be read from it.
    val style = style?: LocalButtonStyle.current.fallback
    val padding = padding?: style.padding
    val shape = shape?: style.shape
    // Each colour is taken from the style only when the caller passed null.
    val colors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor?: style.backgroundColor,
        contentColor = contentColor?: style.contentColor,
    )
    val stroke = stroke?: style.stroke
    val elevation = elevation?: style.elevation

    // The padding is added so the style's minimum height applies to the content area, not the
    // whole button. With minimumHeight 40.dp and 8.dp top and bottom padding, the minimum becomes
    // 56.dp.
    val minHeight = style.minimumHeight + (padding.calculateTopPadding()+padding.calculateBottomPadding())

    // The minimum size comes first, and the caller's modifier is chained after it.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minHeight = minHeight)
            .then(modifier),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = stroke,
        contentPadding = padding,
        content = {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The Row receives the caller's content, so its RowScope is this inner Row.
                // Children are spaced by style.contentSpacing and centred vertically, while the
                // Box centres the row as a whole.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(style.contentSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    )
}

/**
 * This is the filled counterpart of ComponentTextButton, with every parameter resolved the same
 * way.
 */
@Composable
fun ComponentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    padding: PaddingValues? = null,
    stroke: BorderStroke? = null,
    elevation: ButtonElevation? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The resolved style supplies every value whose argument is null.
    val style = style?: LocalButtonStyle.current.fallback
    val padding = padding?: style.padding
    val shape = shape?: style.shape
    val colors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor?: style.backgroundColor,
        contentColor = contentColor?: style.contentColor,
    )
    val stroke = stroke?: style.stroke
    val elevation = elevation?: style.elevation

    // The sum is the minimum for the whole button, so a larger padding raises the minimum height
    // and leaves the content area unchanged.
    val minHeight = style.minimumHeight + (padding.calculateTopPadding()+padding.calculateBottomPadding())

    // The resolved colours, shape, elevation, border and padding all go straight to the Material 3
    // Button.
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minHeight = minHeight)
            .then(modifier),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = stroke,
        contentPadding = padding,
        content = {
            Box(
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(style.contentSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    )
}
