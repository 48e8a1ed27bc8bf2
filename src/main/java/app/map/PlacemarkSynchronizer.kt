package app.map

import com.yandex.mapkit.map.MapObject

class PlacemarkSynchronizer {

    /**
     * Synchronizes the current list of map items with a new set of placemarks.
     * Returns the updated list of map items after synchronization.
     */
    fun syncPlacemarks(
        currentMapObjects: List<MapItem>,
        newPlacemarks: List<Placemark>,
        addPlacemarkAction: (Placemark) -> MapItem,
        removeMapObjectAction: (MapObject) -> Unit,
    ): List<MapItem> {
        // Matching uses data-class equality, so a placemark with any changed field is removed and
        // re-added.
        val placemarksToKeep = newPlacemarks.toSet()
        val currentPlacemarks = currentMapObjects.map { it.placemark }.toSet()

        // Items whose placemarks are no longer present
        val removedItems = currentMapObjects.filter { item ->
            item.placemark !in placemarksToKeep
        }
        val addedPlacemarks = newPlacemarks.filter { placemark ->
            placemark !in currentPlacemarks
        }

        // Stale objects are removed before new ones are created.
        removedItems.forEach { item ->
            removeMapObjectAction(item.mapObject)
        }

        val addedItems = addedPlacemarks.map { placemark ->
            addPlacemarkAction(placemark)
        }

        // Kept items keep their order, and new items follow in newPlacemarks order. A new
        // placemark listed twice is added twice.
        return currentMapObjects.filter { item ->
            item !in removedItems
        } + addedItems
    }
}
