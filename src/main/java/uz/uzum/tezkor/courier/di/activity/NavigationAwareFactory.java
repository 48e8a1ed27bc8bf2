/*
 * Produces a SupportScreenNavigatorImpl that combines a NavigationManager with a
 * SupportChatLauncher. Both providers are read anew on each get call and passed to the static
 * builder in that order.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import supportchat.SupportChatLauncher;
import uz.uzum.tezkor.courier.navigation.NavigationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationAwareFactory implements Factory<SupportScreenNavigatorImpl> {
  /**
   * Must yield a NavigationManager, which becomes the first constructor argument.
   */
  private Provider navigationProvider;

  /**
   * Must yield a SupportChatLauncher, the second constructor argument. Swapping the two providers
   * at create time would make the casts in get throw ClassCastException.
   */
  private Provider sourceProvider;

  public NavigationAwareFactory(Provider navigationProvider, Provider sourceProvider) {
    this.navigationProvider = navigationProvider;
    this.sourceProvider = sourceProvider;
  }

  public static NavigationAwareFactory create(Provider navigationProvider, Provider sourceProvider) {
    return new NavigationAwareFactory(navigationProvider, sourceProvider);
  }

  @Override
  public SupportScreenNavigatorImpl get() {
    return newNavigationAware((NavigationManager) navigationProvider.get(), (SupportChatLauncher) sourceProvider.get());
  }

  public static SupportScreenNavigatorImpl newNavigationAware(NavigationManager navigation,
      SupportChatLauncher source) { return new SupportScreenNavigatorImpl(navigation, source); }
}
