/*
 * Names the three button kinds matching ButtonStyleConfig's primary, secondary and tertiary.
 */
package cl.valrafen.component.compose.button

enum class ButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
