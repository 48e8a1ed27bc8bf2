/*
 * Builds the support menu through the app's own factory and use case, fed by hand-made config,
 * chat settings and an unread-count source, and checks the rows' titles, badge and click actions.
 * menu() wires those three inputs into ObserveSupportItemsUsecase, blocks on the first item list
 * it emits and returns it, so each call is one independent snapshot. The second test feeds
 * hand-built Deeplink values to SupportDeeplinkMapper and checks which destination each path
 * segment list yields.
 */
package uz.uzum.tezkor.courier.support

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.geo.Deeplink
import courier.analytics.CourierSettings
import courier.analytics.ShiftFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.support.presentation.ObserveSupportItemsUsecase
import uz.uzum.tezkor.courier.support.presentation.SupportDeeplinkMapper
import uz.uzum.tezkor.courier.support.presentation.SupportDestination
import uz.uzum.tezkor.courier.support.presentation.SupportItemPresentation.SupportItemClickAction
import uz.uzum.tezkor.courier.support.presentation.SupportMenuFactory
import uz.uzum.tezkor.courier.support.presentation.SupportResourcesImpl

/** The support screen's menu and its deep links, through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportMenuTest {
    /**
     * The Robolectric application context, which SupportResourcesImpl reads its strings from, so
     * the titles asserted below are the app's own resource texts.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Answers only keys present in the map: a missing key gives null, which leaves the factory to
     * its own defaults, and a value of the wrong type would throw ClassCastException at the cast.
     */
    private fun config(values: Map<String, Any>) = object : EmptyConfigSnapshot() {
        override fun getString(key: String) = values[key] as String?
        override fun getBoolean(key: String) = values[key] as Boolean?
    }

    /**
     * Only isEnabled varies; the id value comes back as the disposal row's URL, as the check on
     * items[4] shows.
     */
    private fun settings(chatEnabled: Boolean) = object : CourierSettings {
        override val isEnabled = chatEnabled
        override val name = "https://support.example"
        override val token: String? = null
        override val id = "https://disposal.example"
    }

    /**
     * Blocks the test thread until the use case has emitted once; hidePhotoControl is passed
     * straight to observeSupportItems.
     */
    private fun menu(unread: String?, chatEnabled: Boolean, values: Map<String, Any>, hidePhotoControl: Boolean) = runBlocking {
        val unreadSource = object : ShiftFlowSource {
            // Emits the single given value and completes; null stands for no unread messages and
            // yields no badge.
            override fun observeUnreadSupportMessagesCount(): Flow<String?> = flowOf(unread)
        }
        val factory = SupportMenuFactory(SupportResourcesImpl(context), settings(chatEnabled), config(values))
        // first() keeps only the first emitted list, so later updates are never seen here.
        ObserveSupportItemsUsecase(unreadSource, factory).observeSupportItems(hidePhotoControl).first()
    }

    @Test
    fun chatItemCarriesTheUnreadBadgeAndPhotoControlFollowsItsFlags() {
        // Chat on, unread "3", no config keys and photo control not hidden gives all five rows in
        // this order.
        val items = menu("3", chatEnabled = true, values = emptyMap(), hidePhotoControl = false)
        assertEquals(
            listOf("Chat with support", "Fines", "Photo control", "Documents", "Order disposal"),
            items.map { it.title },
        )
        assertEquals("3", items[0].badgeText)
        assertEquals(SupportItemClickAction.OpenSupportChat, items[0].clickAction)
        // With no config keys the photo control row (index 2) takes the in-app action rather than
        // a URL.
        assertEquals(SupportItemClickAction.LaunchInAppFenteNor, items[2].clickAction)
        assertEquals(SupportItemClickAction.OpenUrl("https://disposal.example"), items[4].clickAction)

        // Chat off and the in-app photo control flag false: the first row changes title, and the
        // photo control row opens the URL given in config.
        val byUrl = menu(null, chatEnabled = false, hidePhotoControl = false, values = mapOf(
            "support_is_in_app_photo_control" to false,
            "support_photo_control_url" to "https://photo.example",
        ))
        assertEquals("Write to support", byUrl[0].title)
        assertEquals(null, byUrl[0].badgeText)
        assertEquals(SupportItemClickAction.OpenUrl("https://photo.example"), byUrl[2].clickAction)

        // Either way of hiding photo control drops that one row: five rows become four.
        assertEquals(4, menu(null, true, emptyMap(), hidePhotoControl = true).size)
        assertEquals(4, menu(null, true, mapOf("support_is_photo_control_visible" to false), hidePhotoControl = false).size)
    }

    @Test
    fun supportDeeplinkOpensTheChatOnlyForTheChatPath() {
        // Builds a Deeplink with host "support", the joined path and the segment list, and no
        // query parameters; with no segments the path is "" and the list empty.
        fun map(vararg segments: String) = SupportDeeplinkMapper().map(
            Deeplink("app://support/" + segments.joinToString("/"), "support", Deeplink.Path(segments.joinToString("/"), segments.toList()), emptyMap<String, String>())
        )
        // Only a first segment of "chat" leads to the chat; an empty path and any other segment,
        // such as "faq", fall back to the support screen.
        assertEquals(SupportDestination.SupportChat, map("chat"))
        assertEquals(SupportDestination.SupportScreen, map())
        assertEquals(SupportDestination.SupportScreen, map("faq"))
    }
}
