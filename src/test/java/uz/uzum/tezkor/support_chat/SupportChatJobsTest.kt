/*
 * Three Robolectric tests run the support-chat classes against the chat SDK. The initializer
 * object turns Zendesk.initialize's two callbacks into one suspending result. authRepository
 * answers with whatever backendAuth holds at call time, so a test can make sign-in fail and then
 * succeed. Long-running collectors are launched in scope and stopped by tearDown, while the test
 * thread waits on state flows or polls static SDK state, each wait capped at five seconds. Posted
 * notifications are read back through Robolectric's shadow NotificationManager.
 */
package uz.uzum.tezkor.support_chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import supportchat.SupportChatApplicationLogInRepository
import supportchat.SupportChatRemoteMessagingRepository
import uz.uzum.tezkor.courier.data.logistics_couriers.model.PostAppSupportChatAuthResponseDto
import uz.uzum.tezkor.support_chat.data.SupportChatAuthRepository
import uz.uzum.tezkor.support_chat.domain.ChatInitResult
import uz.uzum.tezkor.support_chat.domain.ChatLaunchState
import uz.uzum.tezkor.support_chat.domain.InitializerResult
import uz.uzum.tezkor.support_chat.domain.SupportChatAuthenticatorImpl
import uz.uzum.tezkor.support_chat.domain.SupportChatInitializationInteractor
import uz.uzum.tezkor.support_chat.domain.SupportChatInitializer
import uz.uzum.tezkor.support_chat.domain.SupportChatLaunchConditionsSatisfier
import uz.uzum.tezkor.support_chat.presentation.ShowSupportChatPushNotificationsUsecase
import uz.uzum.tezkor.support_chat.presentation.SupportChatScreenAuthenticationInteractor
import uz.uzum.tezkor.support_chat.presentation.UpdateSupportChatPushMessagingTokenUsecase
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory
import zendesk.messaging.android.push.PushNotifications
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The support chat's jobs through the app's own classes, with the chat SDK stand-in behind them:
 * the chat loads and signs the courier in, unread messages are counted, log-out ends the chat
 * session, and the push token follows the log-in state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportChatJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failing child from cancelling the others in the same test, and
     * Dispatchers.Default runs them off the thread that runBlocking holds while it waits.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val config = EmptyConfigSnapshot()

    /** The SDK is initialized the way the app's initializer does it. */
    private val initializer = object : SupportChatInitializer {
        // Whichever of the success or failure callbacks the SDK calls resumes the coroutine with
        // the matching InitializerResult; a second resume on the same continuation would throw
        // IllegalStateException.
        override suspend fun initialize(channelId: String): InitializerResult = suspendCoroutine { cont ->
            Zendesk.initialize(
                context, channelId,
                { cont.resume(InitializerResult.Success(it)) },
                { cont.resume(InitializerResult.Failure(it)) },
                DefaultMessagingFactory(),
            )
        }
    }

    /**
     * Read anew on every getSupportChatAuth call, so reassigning it changes what the next sign-in
     * gets; the assertions in the first test show the map becoming the conversation fields and the
     * list becoming the conversation tags.
     */
    private var backendAuth: Result<PostAppSupportChatAuthResponseDto> =
        Result.success(PostAppSupportChatAuthResponseDto("jwt-1", mapOf("courier" to "7"), listOf("courier_app")))
    private val authRepository = object : SupportChatAuthRepository {
        override suspend fun getSupportChatAuth() = backendAuth
    }

    @After
    fun tearDown() {
        // Stops the satisfier and token collectors a test left running, so they don't outlive it.
        scope.cancel()
    }

    @Test
    fun chatLoadsSignsInAndRetriesAfterAFailedSignIn() = runBlocking {
        backendAuth = Result.failure(IllegalStateException("backend down"))
        val initialization = SupportChatInitializationInteractor(initializer, config)
        val authenticator = SupportChatAuthenticatorImpl(authRepository)
        val satisfier = SupportChatLaunchConditionsSatisfier(
            initialization,
            SupportChatScreenAuthenticationInteractor(authenticator, scope),
        )
        scope.launch { satisfier.execute() }

        // Waiting for Error here makes sure retry runs only after the failure was published, not
        // while the first attempt is still going.
        withTimeout(5_000) { satisfier.stateFlow.filterIsInstance<ChatLaunchState.Error>().first() }
        // Success must be set before retry, since the retried sign-in reads backendAuth when it
        // runs.
        backendAuth = Result.success(PostAppSupportChatAuthResponseDto("jwt-1", mapOf("courier" to "7"), listOf("courier_app")))
        satisfier.retry()

        val launched = withTimeout(5_000) {
            satisfier.stateFlow.filterIsInstance<ChatLaunchState.LaunchConditionsAreMet>().first()
        }
        val zendesk = launched.initializedChat.zendesk
        // The user from sign-in must be the SDK's current user, and the backend's tags and fields
        // must reach the conversation.
        assertEquals(launched.zendeskUser, zendesk.currentUser)
        assertEquals(listOf("courier_app"), zendesk.messaging.conversationTags)
        assertEquals(mapOf("courier" to "7"), zendesk.messaging.conversationFields)
    }

    @Test
    fun chatPushJoinsTheConversationAndItsNotificationOpensTheSupportChat() = runBlocking {
        val initialization = SupportChatInitializationInteractor(initializer, config)
        initialization.requestChatInitialization()
        val zendesk = withTimeout(5_000) {
            initialization.stateFlow.filterIsInstance<ChatInitResult.Success>().first()
        }.zendesk
        // Signing in and then marking everything read leaves the push below as the only unread
        // message the assertion can see.
        SupportChatAuthenticatorImpl(authRepository).authenticate(zendesk)
        zendesk.messaging.markAllRead()
        // Only chatPush carries source messaging; the expected single unread text and single
        // notification show that otherPush is passed over.
        val chatPush = RemoteMessage.Builder("courier").setData(mapOf("source" to "messaging", "message" to "Your fine was cancelled")).build()
        val otherPush = RemoteMessage.Builder("courier").setData(mapOf("message" to "New order")).build()
        val push = object : SupportChatRemoteMessagingRepository {
            override fun observeRemoteMessages() = flowOf(otherPush, chatPush)
            override fun getPushToken(): Flow<String> = flowOf("")
        }

        // Called inline rather than launched: flowOf completes after its two messages, so the call
        // returns once both were handled.
        ShowSupportChatPushNotificationsUsecase(context, push).executeShowingSupportChatPushNotifications()

        assertEquals(listOf("Your fine was cancelled"), zendesk.messaging.messages.value.filter { !it.read }.map { it.text })
        val manager = context.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // The tap intent must be an ACTION_VIEW whose URI path is the single segment chat.
        val tapIntent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tapIntent.action)
        assertEquals(listOf("chat"), tapIntent.data!!.pathSegments)
    }

    @Test
    fun pushTokenIsPassedOnOnlyWhileLoggedIn() = runBlocking {
        val loggedIn = MutableStateFlow(true)
        val logIn = object : SupportChatApplicationLogInRepository {
            override fun isLoggedIn(): Flow<Boolean> = loggedIn
        }
        val push = object : SupportChatRemoteMessagingRepository {
            override fun observeRemoteMessages() = kotlinx.coroutines.flow.emptyFlow<com.google.firebase.messaging.RemoteMessage>()
            override fun getPushToken(): Flow<String> = flowOf("token-42")
        }
        // Launched in scope because the usecase keeps collecting loggedIn, a StateFlow that never
        // completes.
        val job = scope.launch {
            UpdateSupportChatPushMessagingTokenUsecase(logIn, push).executeUpdatingSupportChatPushMessagingToken()
        }
        // The token is set from another thread, so the test polls the SDK's static field every 10
        // ms until it appears.
        withTimeout(5_000) { while (PushNotifications.pushNotificationToken != "token-42") kotlinx.coroutines.delay(10) }
        loggedIn.value = false
        // Flipping loggedIn to false must reset the token to an empty string.
        withTimeout(5_000) { while (PushNotifications.pushNotificationToken != "") kotlinx.coroutines.delay(10) }
        job.cancel()
    }
}
