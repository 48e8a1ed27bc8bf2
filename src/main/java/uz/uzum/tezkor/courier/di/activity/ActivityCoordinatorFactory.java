package uz.uzum.tezkor.courier.di.activity;

import app.balance.screen.ScreenTextProvider;
import uz.uzum.tezkor.courier.LegalLinksProvider;

/**
 * Supplies the ScreenTextProvider that ProfileModule builds from a LegalLinksProvider.
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ActivityCoordinatorFactory implements dagger.internal.h_2<ScreenTextProvider> {
  private ProfileModule componentProvider;

  private dagger.internal.t_2 argProvider;

  @Override
  public ScreenTextProvider get() {
    return provideRouter(componentProvider, (LegalLinksProvider) argProvider.get());
  }

  public static ScreenTextProvider provideRouter(ProfileModule instance,
      LegalLinksProvider linksProvider) {
    // The module's result passes through s_2.e, and the cast applies to what that call returns.
    return (ScreenTextProvider) dagger.internal.s_2.e(instance.provideScreenTextProvider(linksProvider));
  }
}
