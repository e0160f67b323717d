/*
 * Declares an abstract AppCompat activity base that also implements the UnifiedView marker.
 */
package cl.valrafen.component.activity

import androidx.appcompat.app.AppCompatActivity

abstract class UnifiedActivity : AppCompatActivity(), UnifiedView
