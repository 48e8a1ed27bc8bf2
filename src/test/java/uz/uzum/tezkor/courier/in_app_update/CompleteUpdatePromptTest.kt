package uz.uzum.tezkor.courier.in_app_update

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import updatedialog.UpdateDialogFactory
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompleteUpdatePromptTest {
    @get:Rule val compose = ComposeScreenRule()

    @Test
    fun aDownloadedUpdateIsOfferedInAMessageDialog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(resources.R.style.AppTheme)
        val activity = controller.setup().get()

        val prompt = UpdateDialogFactory.create()
        activity.supportFragmentManager.beginTransaction().add(prompt, null).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = prompt.childFragmentManager.findFragmentByTag("CompleteFlexibleUpdatePrompt") as MessageDialogFragment
        assertTrue(dialog.requireDialog().isShowing)
    }
}
