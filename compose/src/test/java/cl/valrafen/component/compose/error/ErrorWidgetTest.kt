/*
 * Checks what ErrorWidget shows: a default title, then the given message or else the exception's
 * message, and a full-width Retry button only when a retry action is passed. The second test
 * provides ErrorWidgetConfig to replace the title and the retry label, and to set a generic
 * message that appears in place of the second widget's message.
 */
package cl.valrafen.component.compose.error

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import cl.valrafen.component.activity.button
import cl.valrafen.component.activity.click
import cl.valrafen.component.activity.show
import cl.valrafen.component.activity.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorWidgetTest {

    @Test
    fun showsTitleThenMessageElseExceptionMessageAndRetryOnlyWhenGiven() {
        var retries = 0
        val activity = show {
            Column {
                ErrorWidget(Exception("boom"), "Try later") { retries++ }
                ErrorWidget(Exception("boom"))
                // With no exception and no message, only the title shows.
                ErrorWidget(null)
            }
        }
        val title = "Something went wrong"
        assertEquals(listOf(title, "Try later", "Retry", title, "boom", title), activity.texts())
        // Retry's width equals the window's width, so the button spans the whole screen.
        assertEquals(activity.window.decorView.width, activity.button("Retry").size.width)
        activity.click("Retry")
        assertEquals(1, retries)
    }

    @Test
    fun appConfigGivesTitleRetryTextAndGenericMessage() {
        val activity = show {
            Column {
                CompositionLocalProvider(LocalErrorWidgetConfig provides ErrorWidgetConfig("Oops", "Again")) {
                    ErrorWidget(null, "Try later") {}
                }
                CompositionLocalProvider(LocalErrorWidgetConfig provides ErrorWidgetConfig(genericMessage = "Generic")) {
                    ErrorWidget(Exception("boom"), "Try later")
                }
            }
        }
        // The second config sets only genericMessage, so its widget keeps the default title.
        assertEquals(listOf("Oops", "Try later", "Again", "Something went wrong", "Generic"), activity.texts())
    }
}
