/*
 * Class-level annotation naming a table and its fields; runtime retention keeps it readable
 * through reflection, and it may only be placed on types.
 */
package storage.annotation

import markers.ExperimentalMarker
import markers.StableMarker
import com.rudderstack.android.repository.annotation.RudderField
import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

@ExperimentalMarker
@StableMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
annotation class TableEntity(val fields: Array<RudderField>, val tableName: String)
