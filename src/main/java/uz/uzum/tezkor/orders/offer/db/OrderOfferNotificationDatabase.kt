/*
 * Declares the Room database at schema version 1, with one entity and one DAO accessor.
 */
package uz.uzum.tezkor.orders.offer.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [OrderOfferNotificationEntity::class],
    version = 1
)
abstract class OrderOfferNotificationDatabase : RoomDatabase() {
    abstract fun orderOfferDao(): OrderOfferNotificationDao
}
