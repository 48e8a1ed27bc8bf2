/*
 * A Firebase component factory that turns a container-registered Executor into a coroutine
 * dispatcher.
 */
package dispatch

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Supplies a [CoroutineDispatcher] backed by the qualified [Executor].
 */
internal object BlockingExecutorProvider : ComponentFactory<CoroutineDispatcher> {
  /**
   * Each call looks up the Executor qualified by the Annotation class and wraps it with
   * asCoroutineDispatcher, so coroutines run on that executor's threads.
   */
  override fun create(container: ComponentContainer): CoroutineDispatcher =
    container.get(Qualified.qualified(Annotation::class.java, Executor::class.java)).asCoroutineDispatcher()
}
