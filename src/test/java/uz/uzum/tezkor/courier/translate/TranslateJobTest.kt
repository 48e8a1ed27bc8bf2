package uz.uzum.tezkor.courier.translate

import app.geo.Outcome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import translate.TranslationsApi
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** The translate job: the graph's TranslationsApi over the backend stand-in, through TranslateUseCase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateJobTest {

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun aCommentIsTranslatedOnceAndThenServedFromTheCache() = runBlocking {
        val useCase = TranslateUseCase(courier.retrofit.create(TranslationsApi::class.java))
        val comment = "Оставьте заказ у двери, код домофона 25"

        val result = useCase.translateCached(comment)

        assertTrue(result is Outcome.Success)
        // The stand-in has no translation engine: it sends the text back as it came.
        assertEquals(comment, (result as Outcome.Success).data)
        assertEquals(comment, useCase.getCachedTranslation(comment))
    }
}
