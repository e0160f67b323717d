/*
 * Checks that StandardButton picks its style by type and ignores taps while disabled, and that
 * ComponentButton and ComponentTextButton use a given style, the fallback, or explicit arguments
 * that win over both. showStyled provides styles whose minimum heights of 81, 82, 83 and 50 let a
 * measured height in dp tell which style applied. Text order and the gap between content items are
 * read through the Screen.kt helpers.
 */
package cl.valrafen.component.compose.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cl.valrafen.component.activity.click
import cl.valrafen.component.activity.button
import cl.valrafen.component.activity.dp
import cl.valrafen.component.activity.node
import cl.valrafen.component.activity.show
import cl.valrafen.component.activity.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonTest {

    /**
     * The red content color keeps the tint labels false unless an argument sets blue.
     */
    private fun style(height: Int, padding: Int = 0) =
        ButtonStyle(minimumHeight = height.dp, padding = PaddingValues(vertical = padding.dp), contentColor = Color.Red)

    private fun showStyled(content: @Composable () -> Unit) = show {
        // The positional arguments fill primary, secondary and tertiary in that order.
        val styles = ButtonStyleConfig(style(81), style(82), style(83), fallback = style(50))
        CompositionLocalProvider(LocalButtonStyle provides styles) { Column { content() } }
    }

    @Test
    fun standardButtonTakesItsTypesStyleAndClicksOnlyWhenEnabled() {
        val clicks = mutableListOf<String>()
        val activity = showStyled {
            StandardButton({ clicks += "P" }) { Text("P") }
            StandardButton({ clicks += "S" }, type = ButtonType.SECONDARY) { Text("S") }
            StandardButton({ clicks += "T" }, type = ButtonType.TERTIARY) { Text("T") }
            // With no type given, the button takes the primary style.
            StandardButton({ clicks += "D" }, enabled = false) { Text("D") }
            StandardButton({ clicks += "DT" }, type = ButtonType.TERTIARY, enabled = false) { Text("DT") }
        }
        assertEquals(listOf(81f, 82f, 83f), listOf("P", "S", "T").map { activity.dp(activity.button(it).size.height) })
        // The disabled buttons are tapped too and must add nothing to clicks.
        listOf("P", "S", "T", "D", "DT").forEach { activity.click(it) }
        assertEquals(listOf("P", "S", "T"), clicks)
    }

    @Composable
    private fun tint(label: String) = Text("$label ${LocalContentColor.current == Color.Blue}")

    @Test
    fun componentButtonsTakeGivenStyleElseFallbackAndArgumentsWin() {
        val styled = style(50, padding = 5).copy(contentSpacing = 30.dp)
        val padding = PaddingValues(vertical = 15.dp)
        val activity = showStyled {
            ComponentButton({}, style = styled) { Text("A"); tint("B") }
            ComponentButton({}) { Text("F") }
            ComponentButton({}, style = styled, padding = padding, contentColor = Color.Blue) { tint("W") }
            ComponentTextButton({}, style = styled) { Text("TA"); tint("TB") }
            ComponentTextButton({}) { Text("TF") }
            ComponentTextButton({}, style = styled, padding = padding, contentColor = Color.Blue) { tint("TW") }
        }
        val labels = listOf("A", "F", "W true", "TA", "TF", "TW true")
        // styled has a minimum of 50 and padding of 5, giving 60; the fallback has 50 and no
        // padding; a 15 dp padding argument replaces the style's padding, giving 80.
        assertEquals(listOf(60f, 50f, 80f, 60f, 50f, 80f), labels.map { activity.dp(activity.button(it).size.height) })
        // Labels end in false where the style's red applies and true where the blue argument wins.
        assertEquals(listOf("A", "B false", "F", "W true", "TA", "TB false", "TF", "TW true"), activity.texts())
        for ((left, right) in listOf("A" to "B false", "TA" to "TB false")) {
            // The space between two content items in a row should equal contentSpacing, 30 dp,
            // within half a dp of rounding.
            val gap = activity.node(right).boundsInRoot.left - activity.node(left).boundsInRoot.right
            assertEquals(30f, activity.dp(gap), 0.5f)
        }
    }
}
