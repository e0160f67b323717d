/*
 * Declares an empty marker interface that the unified activity and fragment bases implement.
 */
package cl.valrafen.component.activity

interface UnifiedView
