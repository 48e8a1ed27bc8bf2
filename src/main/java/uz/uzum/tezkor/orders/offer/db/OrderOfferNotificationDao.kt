package uz.uzum.tezkor.orders.offer.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderOfferNotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: OrderOfferNotificationEntity)

    @Query("DELETE FROM order_offer_notifications WHERE orderId = :orderId")
    suspend fun deleteById(orderId: String)

    @Query("DELETE FROM order_offer_notifications WHERE orderOfferTime < :timestampMillis")
    suspend fun deleteOlderThan(timestampMillis: Long)

    @Query("SELECT * FROM order_offer_notifications")
    fun observeAll(): Flow<List<OrderOfferNotificationEntity>>
}
