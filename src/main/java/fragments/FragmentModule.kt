package fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import navigation.R

@Module
class FragmentModule {

    fun fragmentContainerId(): Int = R.id.fragment_container

    /**
     * Uses the activity's support manager rather than a child fragment manager.
     */
    fun provideFragmentManager(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager
}
