package storage

import kotlinx.coroutines.flow.F_2

/**
 * Star-projected, so callers cannot know the flow's element type.
 */
interface FlowSource {

   val flow: F_2<*>
}
