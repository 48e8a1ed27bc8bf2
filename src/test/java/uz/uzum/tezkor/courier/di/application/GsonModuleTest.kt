package uz.uzum.tezkor.courier.di.application

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The application graph's Gson, built the way the component builds it (the generated factories
 * over GsonModule), reads the backend's local and offset date-times.
 */
class GsonModuleTest {

    @Test
    fun graphGsonParsesBackendDateTimes() {
        val module = GsonModule()
        val gson = ProvideGsonFactory.create(
            module,
            ProvideLocalDateTimeDeserializerFactory.create(module),
            ProvideOffsetDateTimeDeserializerFactory.create(module),
        ).get()

        assertEquals(
            LocalDateTime.of(2024, 5, 1, 9, 30),
            gson.fromJson("\"2024-05-01T09:30:00\"", LocalDateTime::class.java),
        )
        assertEquals(
            OffsetDateTime.of(2024, 5, 1, 9, 30, 0, 0, ZoneOffset.ofHours(5)),
            gson.fromJson("\"2024-05-01T09:30:00+05:00\"", OffsetDateTime::class.java),
        )
    }
}
