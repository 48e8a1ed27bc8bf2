/*
 * Dagger factory that produces an InAppUpdateController from an InAppUpdatePlugin. It is the last
 * step after PaymentGatewayFactory and PaymentResultFactory in the chain of in-app update types.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inappupdate.InAppUpdateController;
import inappupdate.InAppUpdatePlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentStatusFactory implements Factory<InAppUpdateController> {
  /**
   * The same InAppUpdateModule type the other two in-app update factories hold; each factory keeps
   * its own reference.
   */
  private final InAppUpdateModule module;

  private final Provider<InAppUpdatePlugin> provider;

  public PaymentStatusFactory(InAppUpdateModule module,
      Provider<InAppUpdatePlugin> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PaymentStatusFactory create(InAppUpdateModule module,
      Provider<InAppUpdatePlugin> provider) {
    return new PaymentStatusFactory(module, provider);
  }

  /**
   * A null controller from the module makes checkNotNullFromProvides throw NullPointerException,
   * so null never reaches the graph.
   */
  public static InAppUpdateController provideInAppUpdateController(InAppUpdateModule module,
    InAppUpdatePlugin plugin) {
    return Preconditions.checkNotNullFromProvides(module.provideInAppUpdateController(plugin));
  }

  @Override
  public InAppUpdateController get() {
    return provideInAppUpdateController(module, provider.get());
  }
}
