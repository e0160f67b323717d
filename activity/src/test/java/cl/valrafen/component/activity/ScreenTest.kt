/*
 * Checks three things: activities and fragments built on the unified compose base classes show
 * their Root, an activity's view model keeps saved state through recreation, and
 * GlobalComposeProvider.hook wraps each screen. Texts are read through the helpers in Screen.kt.
 * The hook test swaps a global value and restores it in finally, so later tests see the default
 * again.
 */
package cl.valrafen.component.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The viewModels delegate creates this with the activity's SavedStateHandle, which is the state
 * the recreation test checks.
 */
class NameViewModel(override val savedStateHandle: SavedStateHandle) : UnifiedViewModel()

class GreetingActivity : ThemedActivity(), ViewModelHolder<NameViewModel> {
    override val viewModel by viewModels<NameViewModel>()

    @Composable
    override fun Root() = Text("Hello ${viewModel.savedStateHandle.get<String>("name")}")
}

class GreetingFragment : UnifiedComposeFragment() {
    @Composable
    override fun Root() = Text("Fragment")
}

@RunWith(RobolectricTestRunner::class)
class ScreenTest {

    /**
     * Hosts GreetingFragment in a plain FragmentActivity's content container; commitNow adds it at
     * once, so its texts can be read right away.
     */
    private fun showFragment() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        supportFragmentManager.beginTransaction().add(android.R.id.content, GreetingFragment()).commitNow()
    }

    @Test
    fun activityShowsRootAndItsViewModelKeepsSavedStateOnRecreation() {
        val controller = Robolectric.buildActivity(GreetingActivity::class.java).setup()
        // Nothing is stored yet, so get returns null and the template prints "Hello null".
        assertEquals(listOf("Hello null"), controller.get().texts())
        controller.get().viewModel.savedStateHandle["name"] = "Ana"
        // Saving writes the handle's values into the bundle, and an activity built from that
        // bundle reads "Ana" back.
        val state = Bundle().also { controller.saveInstanceState(it) }
        val recreated = Robolectric.buildActivity(GreetingActivity::class.java).setup(state).get()
        assertEquals(listOf("Hello Ana"), recreated.texts())
    }

    @Test
    fun fragmentShowsRoot() {
        assertEquals(listOf("Fragment"), showFragment().texts())
    }

    @Test
    fun hookWrapsEveryScreen() {
        // The current hook is kept so finally can put it back even when an assertion fails.
        val default = GlobalComposeProvider.hook
        GlobalComposeProvider.hook = { view, contents ->
            Column {
                Text("Wrapped ${view::class.simpleName}")
                contents()
            }
        }
        try {
            val activity = Robolectric.buildActivity(GreetingActivity::class.java).setup().get()
            // The wrapper text comes first because the Column places it above the content and
            // texts sorts by top edge.
            assertEquals(listOf("Wrapped GreetingActivity", "Hello null"), activity.texts())
            assertEquals(listOf("Wrapped GreetingFragment", "Fragment"), showFragment().texts())
        } finally {
            GlobalComposeProvider.hook = default
        }
    }
}
