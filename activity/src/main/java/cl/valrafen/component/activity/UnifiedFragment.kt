/*
 * Declares an abstract fragment base that also implements the UnifiedView marker.
 */
package cl.valrafen.component.activity

import androidx.fragment.app.Fragment

abstract class UnifiedFragment: Fragment(), UnifiedView
