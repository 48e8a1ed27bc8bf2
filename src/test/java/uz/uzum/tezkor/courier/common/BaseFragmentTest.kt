/*
 * Checks that BaseFragmentNoScreenData calls its hooks in the order load, UI set-up, observe, and
 * that screen data set before attach reaches the fragment. ScreenFragment appends to a log on its
 * own CounterViewModel. The order is then read back from the model after the fragment is committed
 * to a FragmentActivity.
 */
package uz.uzum.tezkor.courier.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseFragmentTest {

    class CounterViewModel : ViewModel() {
        val calls = mutableListOf<String>()
    }

    class FrameBinding(private val frame: FrameLayout) : ViewBinding {
        override fun getRoot() = frame
    }

    class ScreenFragment : BaseFragmentNoScreenData<CounterViewModel, FrameBinding>() {
        var boundRoot: FrameLayout? = null
        override fun getViewModelClass() = CounterViewModel::class
        override fun createViewModel() = CounterViewModel()
        override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
            FrameBinding(FrameLayout(inflater.context))
        override fun loadInitialData() { viewModel.calls += "load" }
        override fun initializeUi(binding: FrameBinding, savedInstanceState: Bundle?) {
            boundRoot = binding.root
            viewModel.calls += "ui"
        }
        /**
         * Identity check: the screen data seen here is the same EmptyParcelable object that the
         * test set.
         */
        override fun observeData() { viewModel.calls += "observe:${screenData === EmptyParcelable}" }
        fun model() = viewModel
    }

    @Test
    fun screenGetsItsViewModelBindingAndScreenDataInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Screen data is set before the fragment is added, so it is in place by the time
        // observeData runs.
        val fragment = ScreenFragment().apply { setScreenData(EmptyParcelable) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(listOf("load", "ui", "observe:true"), fragment.model().calls)
        // The fragment's view is the binding root handed to initializeUi.
        assertSame(fragment.view, fragment.boundRoot)
    }
}
