/*
 * Dagger factory that turns InAppUpdateDependencies into an InAppUpdatePlugin through the in-app
 * update module. PaymentStatusFactory takes that plugin type to build the controller.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inappupdate.InAppUpdateDependencies;
import inappupdate.InAppUpdatePlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentResultFactory implements Factory<InAppUpdatePlugin> {
  private final InAppUpdateModule module;

  private final Provider<InAppUpdateDependencies> provider;

  public PaymentResultFactory(InAppUpdateModule module,
      Provider<InAppUpdateDependencies> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PaymentResultFactory create(InAppUpdateModule module,
      Provider<InAppUpdateDependencies> provider) {
    return new PaymentResultFactory(module, provider);
  }

  /**
   * Usable without a factory instance. The module's provideInAppUpdatePlugin result must be
   * non-null, or Dagger's check throws NullPointerException.
   */
  public static InAppUpdatePlugin provideInAppUpdatePlugin(InAppUpdateModule module,
      InAppUpdateDependencies arg) {
    return Preconditions.checkNotNullFromProvides(module.provideInAppUpdatePlugin(arg));
  }

  @Override
  public InAppUpdatePlugin get() {
    // The dependencies provider is resolved on every call, so each plugin request asks it again.
    return provideInAppUpdatePlugin(module, provider.get());
  }
}
