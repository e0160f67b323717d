/*
 * Renders an error block as a centred column: a title, an optional explanation and an optional
 * retry button. The title and button text come from the ambient configuration. The explanation is
 * the configured generic message if one is set, otherwise the caller's message or the exception's
 * message.
 */
package cl.valrafen.component.compose.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cl.valrafen.component.compose.button.StandardButton
import cl.valrafen.component.compose.getRdp

@Composable
fun ErrorWidget(
    exception: Exception?,
    message: String? = null,
    retry: (() -> Unit)? = null
) {
    val config = LocalErrorWidgetConfig.current
    Column(
        verticalArrangement = Arrangement.spacedBy(getRdp(0.5)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(config.errorTitle, style = MaterialTheme.typography.titleMedium)
        // A configured generic message replaces the specific one
        if (config.genericMessage != null) {
            Text(
                config.genericMessage,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else if (message ?: exception?.message != null) {
            Text(
                message ?: exception?.message!!,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The button is shown only when a retry callback is passed.
        retry?.let {
            StandardButton(
                onClick = { retry() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(LocalErrorWidgetConfig.current.retryButtonText)
            }
        }
    }
}
