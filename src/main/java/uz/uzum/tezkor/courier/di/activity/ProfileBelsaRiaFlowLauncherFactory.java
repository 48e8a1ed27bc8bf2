/*
 * Supplies a ProfileBelsaRiaFlowLauncher by passing a ProfileBelsaRiaFlowLauncherAdapter to
 * ProfileModule.provideBelsaRiaFlowLauncher. It uses ProfileModule, as CheckoutFactory does. The
 * module instance is given once at construction and reused for every get().
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import uz.uzum.tezkor.courier.navigation.ProfileBelsaRiaFlowLauncherAdapter;
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ProfileBelsaRiaFlowLauncherFactory implements Factory<ProfileBelsaRiaFlowLauncher> {

  public ProfileBelsaRiaFlowLauncherFactory(ProfileModule module, Provider<ProfileBelsaRiaFlowLauncherAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ProfileBelsaRiaFlowLauncherFactory create(ProfileModule module, Provider<ProfileBelsaRiaFlowLauncherAdapter> adapterProvider) {
    return new ProfileBelsaRiaFlowLauncherFactory(module, adapterProvider);
  }
    private ProfileModule module;

    private Provider<ProfileBelsaRiaFlowLauncherAdapter> adapterProvider;

    @Override
    public ProfileBelsaRiaFlowLauncher get() {
        // The adapter provider is asked on each call, so whether the same adapter comes back
        // depends on how that provider is scoped.
        return provideProfileBelsaRiaFlowLauncher(module, adapterProvider.get());
    }

    public static ProfileBelsaRiaFlowLauncher provideProfileBelsaRiaFlowLauncher(
            ProfileModule module, ProfileBelsaRiaFlowLauncherAdapter adapter) {
        // checkNotNullFromProvides throws on a null launcher, and the cast then fixes the static
        // type to ProfileBelsaRiaFlowLauncher.
        return (ProfileBelsaRiaFlowLauncher) Preconditions.checkNotNullFromProvides(module.provideBelsaRiaFlowLauncher(adapter));
    }
}
