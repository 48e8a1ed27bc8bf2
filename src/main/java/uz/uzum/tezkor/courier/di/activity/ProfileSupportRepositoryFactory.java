package uz.uzum.tezkor.courier.di.activity;

import supportchat.SupportChatUnreadMessagesRepository;

/**
 * Wraps a SupportChatUnreadMessagesRepository in a new ProfileSupportRepositoryAdapter on each
 * get().
 */
@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class ProfileSupportRepositoryFactory implements dagger.internal.h_2<ProfileSupportRepositoryAdapter> {
  private dagger.internal.t_2 providerA;

  @Override
  public ProfileSupportRepositoryAdapter get() {
    return newInstance((SupportChatUnreadMessagesRepository) providerA.get());
  }

  public static ProfileSupportRepositoryAdapter newInstance(
      SupportChatUnreadMessagesRepository repository) {
    return new ProfileSupportRepositoryAdapter(repository);
  }
}
