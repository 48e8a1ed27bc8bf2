package uz.uzum.tezkor.codes.di;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import dagger.internal.DaggerGenerated;
import uz.uzum.tezkor.codes.di.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CodesViewModelProvider implements Factory<v0_2> {
  private Provider<x0_2> ownerProvider;

  private Provider<v0_2.c_2> factoryProvider;

  @Override
  public v0_2 get() {
    return provideViewModel(ownerProvider.get(), factoryProvider.get());
  }

  /**
   * Takes the owner first and the factory second. CodesComponentImpl.provideStore passes its own
   * owner here.
   */
  public static v0_2 provideViewModel(x0_2 owner, v0_2.c_2 factory) {
    return Preconditions.checkNotNullFromProvides(CodesModule.providers.viewModel(owner, factory));
  }
}
