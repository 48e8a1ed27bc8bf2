/*
 * Concrete Room database that builds the DAO lazily, creates and checks the schema when a
 * connection opens, and sets up change tracking for its single table. createOpenDelegate supplies
 * the callbacks Room runs around opening. createAllTables builds a fresh file, onValidateSchema
 * compares the table on disk with the expected columns, and onOpen starts the invalidation
 * tracker. That tracker watches order_offer_notifications, which lets the DAO's observeAll flow
 * emit again after writes. Only version 1 exists, and no migrations or auto-migrations are
 * supplied.
 */
package uz.uzum.tezkor.orders.offer.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OrderOfferNotificationDatabase_Impl : OrderOfferNotificationDatabase() {
  /**
   * lazy is synchronized by default, so even concurrent first calls to orderOfferDao share one DAO
   * instance.
   */
  private val daoLazy: Lazy<OrderOfferNotificationDao> = lazy {
    createOrderOfferNotificationDao(this)
  }

  private fun createOrderOfferNotificationDao(impl: OrderOfferNotificationDatabase_Impl) =
      OrderOfferNotificationDao_Impl(impl)

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash matches the one written into room_master_table below, and Room compares the
    // stored identity against these values to detect a schema that differs from this code.
    return object : RoomOpenDelegate(1, "9719eec594e79390883a2d37a3d1f6f1", "05f7bee0aec4b8999c7b803d864e06c2") {
              public override fun createAllTables(connection: SQLiteConnection) {
                // orderId is the primary key that the DAO's INSERT OR REPLACE relies on, and all
                // three columns are NOT NULL.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `order_offer_notifications` (`orderId` TEXT NOT NULL, `orderOfferTime` INTEGER NOT NULL, `isNotificationShown` INTEGER NOT NULL, PRIMARY KEY(`orderId`))")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps room_master_table at one row even if table creation runs
                // again.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9719eec594e79390883a2d37a3d1f6f1')")
              }

              public override fun dropAllTables(connection: SQLiteConnection) {
                // Only the data table is dropped, so everything stored in it is lost when the
                // schema is rebuilt destructively.
                connection.execSQL("DROP TABLE IF EXISTS `order_offer_notifications`")
              }

              public override fun onCreate(connection: SQLiteConnection) {
              }

              public override fun onOpen(connection: SQLiteConnection) {
                // This must run on every open so that the invalidation tracker is ready on this
                // connection before any observer queries.
                initializeConnection(this@OrderOfferNotificationDatabase_Impl, connection)
              }

              public override fun onPostMigrate(connection: SQLiteConnection) {
              }

              public override fun onPreMigrate(connection: SQLiteConnection) {
                // Any FTS sync triggers are removed before migrating, and this schema defines no
                // FTS tables.
                dropFtsSyncTriggers(connection)
              }

              /**
               * Builds the expected TableInfo from the entity's columns and compares it with the
               * table actually found on the connection.
               */
              public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsOrderNotifications: MutableMap<String, TableInfo.Column> =
                    mutableMapOf()
                // Each column is marked NOT NULL, and a primary-key position of 1 makes orderId
                // the only key column, while the other columns use 0.
                _columnsOrderNotifications.put("orderId",
                    TableInfo.Column("orderId", "TEXT", true, 1, null, 1))
                _columnsOrderNotifications.put("orderOfferTime",
                    TableInfo.Column("orderOfferTime", "INTEGER", true, 0, null, 1))
                _columnsOrderNotifications.put("isNotificationShown",
                    TableInfo.Column("isNotificationShown", "INTEGER", true, 0, null, 1))
                // No foreign keys and no indices on this table
                val _infoOrderNotifications: TableInfo = TableInfo(
                    "order_offer_notifications",
                    _columnsOrderNotifications,
                    mutableSetOf(),
                    mutableSetOf(),
                )
                val _existingOrderNotifications: TableInfo =
                    TableInfo.read(connection, "order_offer_notifications")
                // Any difference in column type, nullability or key makes validation fail, and the
                // message lists both the expected and the found layouts.
                if (!_infoOrderNotifications.equals(_existingOrderNotifications)) {
                  return RoomOpenDelegate.ValidationResult(
                      false,
                      """
                          |order_offer_notifications(uz.uzum.tezkor.orders.offer.db.OrderOfferNotificationEntity).
                          | Expected:
                          |""".trimMargin() + _infoOrderNotifications + """
                          |
                          | Found:
                          |""".trimMargin() + _existingOrderNotifications)
                }
                return RoomOpenDelegate.ValidationResult(
                    true,
                    null,
                )
              }
            }
  }

  /**
   * Both maps stay empty because the schema has no FTS shadow tables and no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(
        this,
        shadowTablesMap,
        viewTables,
        "order_offer_notifications",
    )
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no converters, so it maps to an empty list.
    map.put(OrderOfferNotificationDao::class, OrderOfferNotificationDao_Impl.getRequiredConverters())
    return map
  }

  /**
   * No auto-migrations exist at version 1.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun clearAllTables() {
    // The false argument reflects that this table has no foreign keys.
    super.performClear(false, "order_offer_notifications")
  }

  public override fun orderOfferDao(): OrderOfferNotificationDao = daoLazy.value

  private companion object {
    private fun initializeConnection(impl: OrderOfferNotificationDatabase_Impl,
        connection: SQLiteConnection) {
      // Starts the invalidation tracker on this connection, which the DAO's observeAll flow
      // depends on.
      impl.internalInitInvalidationTracker(connection)
    }
  }
}
