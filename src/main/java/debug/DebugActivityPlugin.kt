package debug

import androidx.appcompat.app.AppCompatActivity
import app.resources6.SmsRetrieverController
import app.resources6.SmsRetrieverImpl

/** The debug tools' work while the activity lives (ActivityScopedTasks). */
interface DebugScopedTasks {
    suspend fun execute(activity: AppCompatActivity)
}

/** The debug plugin's activity feature: its scoped tasks. */
interface DebugActivityFeature : DebugScopedTasks

/** What the activity graph hands the debug plugin (DebugActivityModule). */
interface DebugActivityDependencies

/** Gives the activity graph the debug plugin (DebugActivityModule). */
interface DebugActivityPluginProvider

/**
 * The debug plugin's activity part. This build carries no debug tools (see
 * DebugApplicationPlugin): its scoped tasks have nothing to do. Its SMS controls are the app's SMS
 * retriever, one per plugin, which the activity's login steps share.
 */
abstract class DebugActivityPlugin {
    abstract fun feature(): DebugActivityFeature
    abstract fun controls(): SmsRetrieverController

    companion object {
        fun create(
            applicationPlugin: DebugApplicationPlugin,
            dependencies: DebugActivityDependencies,
        ): DebugActivityPlugin = object : DebugActivityPlugin() {
            override fun feature() = object : DebugActivityFeature {
                override suspend fun execute(activity: AppCompatActivity) = Unit
            }
            private val smsRetriever = SmsRetrieverImpl(applicationPlugin.context)
            override fun controls(): SmsRetrieverController = smsRetriever
        }
    }
}
