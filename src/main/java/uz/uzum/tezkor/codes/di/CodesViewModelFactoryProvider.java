package uz.uzum.tezkor.codes.di;

import androidx.lifecycle.v0_2;

import dagger.internal.DaggerGenerated;
import uz.uzum.tezkor.codes.di.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.codes.presentation.CodesViewModelImpl;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CodesViewModelFactoryProvider implements Factory<v0_2.c_2> {
  private Provider<CodesViewModelImpl> viewModelImplProvider;

  @Override
  public v0_2.c_2 get() {
    return provideViewModelFactory(viewModelImplProvider.get());
  }

  /**
   * CodesComponentImpl passes a newly constructed CodesViewModelImpl on every call.
   */
  public static v0_2.c_2 provideViewModelFactory(CodesViewModelImpl impl) {
    return Preconditions.checkNotNullFromProvides(CodesModule.providers.viewModelFactory(impl));
  }
}
