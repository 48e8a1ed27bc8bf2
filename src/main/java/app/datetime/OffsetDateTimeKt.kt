/*
 * Gives the local date-time of the same instant in a zone, system default otherwise.
 */
package app.datetime

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

fun OffsetDateTime.toZonedLocalDateTime(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime {
    return this.atZoneSameInstant(zoneId).toLocalDateTime()
}
