package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import uz.uzum.tezkor.courier.domain.AppVersionProvider;

@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ViewStateFactory implements Factory<ProfileApplicationInfoAdapter> {
  private Provider<AppVersionProvider> provider;

  @Override
  public ProfileApplicationInfoAdapter get() {
    return create(provider.get());
  }

  public static ProfileApplicationInfoAdapter create(AppVersionProvider provider) {
    return new ProfileApplicationInfoAdapter(provider);
  }
}
