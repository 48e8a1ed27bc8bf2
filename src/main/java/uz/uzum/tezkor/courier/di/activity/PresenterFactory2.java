package uz.uzum.tezkor.courier.di.activity;

import app.courier.home.ConfigSnapshot;
import dagger.internal.Factory;
import dagger.internal.Provider;
import courier.analytics.CourierSettings;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class PresenterFactory2 implements Factory<SupportConfigAdapter> {
  private final Provider<ConfigSnapshot> firstProvider;

  private final Provider<CourierSettings> secondProvider;

  public PresenterFactory2(Provider<ConfigSnapshot> firstProvider,
      Provider<CourierSettings> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public SupportConfigAdapter get() {
    return providePresenter(firstProvider.get(), secondProvider.get());
  }

  public static PresenterFactory2 create(Provider<ConfigSnapshot> firstProvider,
      Provider<CourierSettings> secondProvider) {
    return new PresenterFactory2(firstProvider, secondProvider);
  }

  public static SupportConfigAdapter providePresenter(ConfigSnapshot snapshot,
      CourierSettings settings) {
    return new SupportConfigAdapter(snapshot, settings);
  }
}
