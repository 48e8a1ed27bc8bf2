package debug

import androidx.appcompat.app.AppCompatActivity
import app.resources6.SmsRetrieverController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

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
 * DebugApplicationPlugin): its scoped tasks have nothing to do, and its SMS controls read no SMS.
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
            override fun controls() = object : SmsRetrieverController {
                override fun startRetrieve() = Unit
                override fun stopRetrieve() = Unit
                override val state: Flow<String> = emptyFlow()
            }
        }
    }
}
