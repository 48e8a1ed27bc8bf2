/*
 * Makes a new CashConfigAdapter around a CashTrainingVideoProvider each time get() is called.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import uz.uzum.tezkor.courier.CashTrainingVideoProvider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ContextHolderFactory implements Factory<CashConfigAdapter> {
  private Provider<CashTrainingVideoProvider> provider;

  public ContextHolderFactory(Provider<CashTrainingVideoProvider> provider) {
    this.provider = provider;
  }

  @Override
  public CashConfigAdapter get() {
    return create(provider.get());
  }

  /**
   * Here create returns the CashConfigAdapter itself, not a factory, so a ContextHolderFactory is
   * made only through its constructor.
   */
  public static CashConfigAdapter create(CashTrainingVideoProvider provider) {
    return new CashConfigAdapter(provider);
  }
}
