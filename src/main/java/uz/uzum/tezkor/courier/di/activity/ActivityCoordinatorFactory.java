/*
 * Supplies a ScreenTextProvider obtained from ProfileModule.provideProfileConfig, given the
 * LegalLinksProvider that argProvider yields. get() fetches that argument on each call and passes
 * the held module to the static provideRouter, which callers can also use without a factory.
 */
package uz.uzum.tezkor.courier.di.activity;

import app.balance.screen.ScreenTextProvider;
import uz.uzum.tezkor.courier.LegalLinksProvider;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ActivityCoordinatorFactory implements dagger.internal.Factory<ScreenTextProvider> {
  /**
   * Module instance whose provideProfileConfig produces the result. It is held rather than
   * fetched, so every get() call uses the same one.
   */
  private ProfileModule componentProvider;

  private dagger.internal.Provider argProvider;

  public ActivityCoordinatorFactory(ProfileModule componentProvider, dagger.internal.Provider argProvider) {
    this.componentProvider = componentProvider;
    this.argProvider = argProvider;
  }

  public static ActivityCoordinatorFactory create(ProfileModule componentProvider, dagger.internal.Provider argProvider) {
    return new ActivityCoordinatorFactory(componentProvider, argProvider);
  }

  @Override
  public ScreenTextProvider get() {
    return provideRouter(componentProvider, (LegalLinksProvider) argProvider.get());
  }

  public static ScreenTextProvider provideRouter(ProfileModule instance,
      LegalLinksProvider linksProvider) {
    // The module's result passes through Preconditions.checkNotNullFromProvides, and the cast applies to what that call returns.
    return (ScreenTextProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileConfig(linksProvider));
  }
}
