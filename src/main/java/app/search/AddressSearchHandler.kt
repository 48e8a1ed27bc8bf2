/*
 * Implements MapLauncher by forwarding each coordinate or query to its stored BlockFunction.
 */
package app.search

import app.courier.settings.MapLauncher
import app.functions.BlockFunction
import app.geo.Coordinate
import app.proguard.KeepForReflection

@KeepForReflection
class AddressSearchHandler : MapLauncher {
    /**
     * Both blocks must be assigned before use; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCoordinateBlock: BlockFunction
    private lateinit var onQueryBlock: BlockFunction

    override suspend fun onCoordinate(coordinate: Coordinate) = onCoordinateBlock.invoke(coordinate)

    override suspend fun onQuery(query: String) = onQueryBlock.invoke(query)
}
