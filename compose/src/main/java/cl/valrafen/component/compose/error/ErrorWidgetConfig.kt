/*
 * Holds the error widget's texts; a null genericMessage lets specific messages show.
 */
package cl.valrafen.component.compose.error

data class ErrorWidgetConfig(
    val errorTitle: String = "Something went wrong",
    val retryButtonText: String = "Retry",
    val genericMessage: String? = null
)
