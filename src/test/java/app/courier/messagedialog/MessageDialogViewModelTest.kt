/*
 * Checks that two lookups for one activity return the same message dialog view model. It also
 * checks that a result reaches only the listener registered under its key, that registering again
 * under a key replaces the earlier listener, and that a listener receives a result only once.
 */
package app.courier.messagedialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.ui.message_dialog.DialogResult
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageDialogViewModelTest {
    @get:Rule val compose = ComposeScreenRule()

    @Test
    fun resultReachesTheListenerOfItsKeyOnceThroughTheActivityScopedViewModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = obtainViewModel(activity)
        // assertSame proves that a second lookup for the same activity returns the instance
        // created by the first.
        assertSame(viewModel, obtainViewModel(activity))

        val results = mutableListOf<DialogResult>()
        viewModel.registerListener("first") { results += it }
        // This registration replaces the previous one for "first": the expected list holds
        // DialogCancelled from this listener and nothing from the earlier one.
        viewModel.registerListener("first") { results += DialogResult.DialogCancelled }
        viewModel.registerListener("second") { results += it }

        viewModel.deliverResult("second", DialogResult.SecondaryButtonClicked)
        viewModel.deliverResult("first", DialogResult.PrimaryButtonClicked)
        // A second delivery to "first" adds nothing, so the list keeps exactly two entries.
        viewModel.deliverResult("first", DialogResult.PrimaryButtonClicked)

        assertEquals(listOf(DialogResult.SecondaryButtonClicked, DialogResult.DialogCancelled), results)
    }
}
