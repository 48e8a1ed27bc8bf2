/*
 * Supplies the keep-alive feature's dependencies: notification assets drawn from Android resources
 * with a PendingIntent that opens the main activity, and an active-order-count source bound to its
 * repository implementation. provideKeepAppAliveServiceConfig joins the two into one
 * AppDependencies object. The asset getters resolve again on every read, while the config stores
 * its two references once at construction.
 */
package uz.uzum.tezkor.courier.di.application

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.NotificationConstants
import uz.uzum.tezkor.courier.domain.KeepAppAliveServiceActiveOrderCountRepositoryImpl
import uz.uzum.tezkor.courier.keep_app_alive.ActiveOrderCountSource
import uz.uzum.tezkor.courier.keep_app_alive.AppDependencies
import uz.uzum.tezkor.courier.keep_app_alive.NotificationAssets

@Module
class KeepAppAliveModule {
    @Provides
    fun provideKeepAppAliveAssets(context: Context) = object : NotificationAssets {
        override val contentIntent: PendingIntent get() {
            // The request code 188 and this intent decide identity: another getActivity with an
            // equal intent and code returns the same PendingIntent.
            // MainActivity is named by class name: the activity graph builds apart from this one.
            val intent = Intent().setClassName(context, MAIN_ACTIVITY)
            // A Context that is not an activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Android 12 and later require a mutability flag on each PendingIntent; FLAG_IMMUTABLE
            // stops senders from filling in the intent.
            return PendingIntent.getActivity(
                context,
                188,
                intent,
                PendingIntent.FLAG_IMMUTABLE,
            )
        }

        // Resolved through getString on each access, so the text follows the context's current
        // configuration.
        override val channelName: String get() = context.getString(NotificationConstants.MenuRes.channelNameRes)

        override val contentText: String get() = context.getString(NotificationConstants.MenuRes.contentTextRes)

        override val smallIconRes: Int get() = NotificationConstants.ChannelIds.smallIconRes
    }

    @Provides
    fun provideKeepAppAliveServiceConfig(
        keepAppAliveServiceActiveOrderCountRepository: ActiveOrderCountSource,
        keepAppAliveServiceAssets: NotificationAssets,
    ) = object : AppDependencies {
        // Assigned once when the object is built, unlike the getter-backed asset properties.
        override val activeOrderCounts: ActiveOrderCountSource = keepAppAliveServiceActiveOrderCountRepository

        override val assets: NotificationAssets = keepAppAliveServiceAssets
    }

    @Provides
    fun bindKeepAppAliveRepository(impl: KeepAppAliveServiceActiveOrderCountRepositoryImpl): ActiveOrderCountSource {
        return impl
    }

    companion object {
        /**
         * Must equal the activity's fully qualified class name, or a tap on the notification finds
         * no activity to open.
         */
        internal const val MAIN_ACTIVITY = "uz.uzum.tezkor.courier.MainActivity"
    }
}
