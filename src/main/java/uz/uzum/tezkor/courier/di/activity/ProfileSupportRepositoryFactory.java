/*
 * Supplies a new ProfileSupportRepositoryAdapter on each get() call, constructed directly around
 * the SupportChatUnreadMessagesRepository from providerA, with no module method or null check in
 * between.
 */
package uz.uzum.tezkor.courier.di.activity;

import supportchat.SupportChatUnreadMessagesRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class ProfileSupportRepositoryFactory implements dagger.internal.Factory<ProfileSupportRepositoryAdapter> {
  /**
   * Its value is cast to SupportChatUnreadMessagesRepository; any other type throws
   * ClassCastException in get().
   */
  private dagger.internal.Provider providerA;

  public ProfileSupportRepositoryFactory(dagger.internal.Provider providerA) {
    this.providerA = providerA;
  }

  public static ProfileSupportRepositoryFactory create(dagger.internal.Provider providerA) {
    return new ProfileSupportRepositoryFactory(providerA);
  }

  @Override
  public ProfileSupportRepositoryAdapter get() {
    return newInstance((SupportChatUnreadMessagesRepository) providerA.get());
  }

  public static ProfileSupportRepositoryAdapter newInstance(
      SupportChatUnreadMessagesRepository repository) {
    return new ProfileSupportRepositoryAdapter(repository);
  }
}
