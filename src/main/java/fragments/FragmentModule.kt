/*
 * Dagger module that supplies the fragment container view id and the activity's support
 * FragmentManager to anything that injects them.
 */
package fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import navigation.R

@Module
class FragmentModule {

    @Provides
    fun fragmentContainerId(): Int = R.id.fragment_container

    @Provides
    fun provideFragmentManager(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager
}
