/*
 * Stores and reads per-order offer notification rows in the order_offer_notifications SQLite table
 * through Room. Inserts block the calling thread and replace any row with the same orderId. The
 * two deletes suspend, and each one prepares, binds, steps and closes a single statement.
 * observeAll returns a Flow that runs the full SELECT again whenever Room reports a change to that
 * table, so writes made here cause a new list to be emitted. The Boolean isNotificationShown is
 * stored as INTEGER 1 or 0 and read back as true for any nonzero value.
 */
package uz.uzum.tezkor.orders.offer.db

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class OrderOfferNotificationDao_Impl(
  __db: RoomDatabase,
) : OrderOfferNotificationDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfOrderOfferNotificationEntity:
      EntityInsertAdapter<OrderOfferNotificationEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfOrderOfferNotificationEntity =
        object : EntityInsertAdapter<OrderOfferNotificationEntity>() {
      // OR REPLACE works against the orderId primary key, so inserting an entity whose orderId
      // already exists overwrites the whole row, including isNotificationShown.
      protected override fun createQuery(): String = """
        |INSERT OR REPLACE INTO `order_offer_notifications` (`orderId`,`orderOfferTime`,`isNotificationShown`) VALUES (?,?,?)
        """.trimMargin()

      // Placeholder indices are 1-based and follow the column order written in the INSERT above.
      protected override fun bind(statement: SQLiteStatement, entity: OrderOfferNotificationEntity) {
        statement.bindText(1, entity.orderId)
        statement.bindLong(2, entity.orderOfferTime)
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        val _tmp: Int = if (entity.isNotificationShown) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  public override fun insert(entity: OrderOfferNotificationEntity): Unit {
    // The arguments ask for a writable connection inside a transaction, and the call holds the
    // calling thread until the row is written.
    performBlocking(__db, false, true) { _connection ->
      __insertionAdapterOfOrderOfferNotificationEntity.insert(_connection, entity)
    }
  }

  public override suspend fun deleteById(orderId: String): Unit {
    // This is a suspending write in a transaction, and deleting an orderId that has no row changes
    // nothing and raises no error.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM order_offer_notifications WHERE orderId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orderId)
        // step runs the DELETE, and its return value is ignored because a DELETE yields no rows.
        _stmt.step()
      } finally {
        // The finally block closes the statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOlderThan(timestampMillis: Long): Unit {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM order_offer_notifications WHERE orderOfferTime < ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestampMillis)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeAll(): Flow<List<OrderOfferNotificationEntity>> {
    val _sql: String = "SELECT * FROM order_offer_notifications"
    // The table name array ties re-querying to that table, so changes recorded by the invalidation
    // tracker trigger a fresh emission.
    return createFlow(__db, false, arrayOf("order_offer_notifications")) {
          _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Columns are looked up by name because SELECT * fixes no order here, and a missing
          // column throws instead of reading the wrong index.
          val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
          val _columnIndexOfOrderOfferTime: Int = getColumnIndexOrThrow(_stmt, "orderOfferTime")
          val _columnIndexOfIsNotificationShown: Int = getColumnIndexOrThrow(_stmt, "isNotificationShown")
          val _result: MutableList<OrderOfferNotificationEntity> = mutableListOf()
          // step returns false after the last row, so an empty table yields an empty list.
          while (_stmt.step()) {
            val _item: OrderOfferNotificationEntity
            val _tmpOrderId: String
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            val _tmpOrderOfferTime: Long
            _tmpOrderOfferTime = _stmt.getLong(_columnIndexOfOrderOfferTime)
            val _tmpIsNotificationShown: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsNotificationShown).toInt()
            // Any nonzero stored value counts as shown, so 2 would also read as true.
            _tmpIsNotificationShown = _tmp != 0
            _item = OrderOfferNotificationEntity(_tmpOrderId,_tmpOrderOfferTime,_tmpIsNotificationShown)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps directly to String, Long or Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
