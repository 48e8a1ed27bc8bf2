package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Cicerone;

/**
 * Supplies the Cicerone for the Router from CiceroneModule.provideCicerone. There is no other
 * input, and the module is called again on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderListFactory implements Factory<Cicerone<Router>> {
  private final CiceroneModule module;

  public static ProviderListFactory create(CiceroneModule module) {
    return new ProviderListFactory(module);
  }

  public static Cicerone<Router> provideInstance(CiceroneModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCicerone());
  }

  public ProviderListFactory(CiceroneModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideInstance(module);
  }
}
