/*
 * Makes a new ProfileApplicationInfoAdapter from an AppVersionProvider on each get() call.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import uz.uzum.tezkor.courier.domain.AppVersionProvider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewStateFactory implements Factory<ProfileApplicationInfoAdapter> {
  private Provider<AppVersionProvider> provider;

  public ViewStateFactory(Provider<AppVersionProvider> provider) {
    this.provider = provider;
  }

  @Override
  public ProfileApplicationInfoAdapter get() {
    return create(provider.get());
  }

  /**
   * This create returns the adapter itself rather than a factory, so a ViewStateFactory can only
   * be made with its constructor.
   */
  public static ProfileApplicationInfoAdapter create(AppVersionProvider provider) {
    return new ProfileApplicationInfoAdapter(provider);
  }
}
