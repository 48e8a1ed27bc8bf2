/*
 * Checks the lifecycle order of BaseDialogFragment: the binding is created and reported before the
 * views are initialized, and the dialog shows the binding's root. ConfirmDialog logs each hook
 * into calls, uses a plain FrameLayout wrapped in FrameBinding as its layout, and is not
 * cancelable.
 */
package uz.uzum.tezkor.courier.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseDialogFragmentTest {

    /**
     * A minimal ViewBinding whose root is the given frame, so the test needs no layout file.
     */
    class FrameBinding(private val frame: FrameLayout) : ViewBinding {
        override fun getRoot() = frame
    }

    class ConfirmDialog : BaseDialogFragment<BottomSheetViewModel, FrameBinding>() {
        val calls = mutableListOf<String>()
        override fun getViewModelClass() = BottomSheetViewModel::class
        override fun createViewModel() = BottomSheetViewModel()
        override fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
            FrameBinding(FrameLayout(inflater.context))
        override fun onBindingCreated(binding: FrameBinding, savedInstanceState: Bundle?) {
            calls += "bound"
        }
        override fun isDialogCancelable() = false
        override fun initViews() {
            // Logging the type check shows that the view model already exists when initViews runs.
            calls += "views:${viewModel is BottomSheetViewModel}"
        }
        fun root() = getBinding().root
    }

    @Test
    fun dialogShowsItsBindingAfterBindingAndViewsAreSetUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConfirmDialog()
        dialog.show(activity.supportFragmentManager, "confirm")
        // show only queues a transaction; executing it now creates the dialog and its view before
        // the asserts.
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals(listOf("bound", "views:true"), dialog.calls)
        assertTrue(dialog.requireDialog().isShowing)
        // The binding root is the first child of the dialog's content frame.
        assertSame(dialog.requireDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0), dialog.root())
    }
}
