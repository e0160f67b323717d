/*
 * Sets up a Compose screen under Robolectric and reads or taps it the way a test would. show
 * stores the content in a shared companion field and launches HostActivity, which renders that
 * content inside a themed activity. Every query first idles the main looper, then searches the
 * decor view for the Compose root and walks its unmerged semantics tree level by level. Texts are
 * ordered by their top edge, and click taps the center of the nearest clickable ancestor.
 */
package cl.valrafen.component.activity

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Test helpers: a themed compose activity, and reading or clicking what a screen's Compose root shows. */
abstract class ThemedActivity : UnifiedComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, which is when Android expects setTheme to be
        // called.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

class HostActivity : ThemedActivity() {
    @Composable
    override fun Root() = content()

    companion object {
        // This field is shared by every HostActivity, so show must assign it before the activity
        // is built, and a later show replaces it for activities created afterwards.
        var content: @Composable () -> Unit = {}
    }
}

fun show(content: @Composable () -> Unit): Activity {
    HostActivity.content = content
    return Robolectric.buildActivity(HostActivity::class.java).setup().get()
}

/**
 * Searches depth first: it returns the view itself if it is a Compose test root, otherwise the
 * first match among its children in order, and null when there is none.
 */
private fun findRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

private fun Activity.root(): ViewRootForTest {
    ShadowLooper.idleMainLooper()
    return findRoot(window.decorView)!!
}

/**
 * Each level is the children of the previous level, and the walk stops when a level is empty, so
 * the root comes first.
 */
fun Activity.nodes(): List<SemanticsNode> =
    generateSequence(listOf(root().semanticsOwner.unmergedRootSemanticsNode)) { level ->
        level.flatMap { it.children }.ifEmpty { null }
    }.flatten().toList()

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/**
 * sortedBy is stable, so nodes that share a top edge keep their tree order.
 */
fun Activity.texts(): List<String> = nodes().sortedBy { it.boundsInRoot.top }.flatMap { it.texts() }

/**
 * first throws when no node holds the text.
 */
fun Activity.node(text: String) = nodes().first { text in it.texts() }

/** The clickable node holding [text]. */
fun Activity.button(text: String) = generateSequence(node(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }

/**
 * Turns pixels into dp; for example, 162 px at density 2 gives 81.
 */
fun Activity.dp(px: Number) = px.toFloat() / resources.displayMetrics.density

/** Taps the center of [text]'s node, as a finger would. */
fun Activity.click(text: String) {
    val center = button(text).boundsInRoot.center
    val time = SystemClock.uptimeMillis()
    // Both events carry the same time, and a down followed by an up forms a tap.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        (root() as View).dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
    }
    // Idles the looper so the effects of the click run before the test reads the screen.
    ShadowLooper.idleMainLooper()
}
