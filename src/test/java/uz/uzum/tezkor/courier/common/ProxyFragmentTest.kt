/*
 * Checks that ProxyFragment places the fragment returned by createContentFragment into its
 * fragment_container, with the content's view nested directly in the proxy's view.
 */
package uz.uzum.tezkor.courier.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProxyFragmentTest {

    class HostFragment : ProxyFragment() {
        /**
         * A plain fragment inflating the progress dialog layout serves as content that can be
         * found by identity.
         */
        val content = Fragment(R.layout.progress_dialog)
        override fun createContentFragment(): Fragment = content
    }

    @Test
    fun contentFragmentIsShownInTheProxyContainer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        assertSame(host.content, host.childFragmentManager.findFragmentById(R.id.fragment_container))
        // The content view's parent is the proxy's root view, so fragment_container is that root.
        assertSame(host.view, host.content.view?.parent)
    }
}
