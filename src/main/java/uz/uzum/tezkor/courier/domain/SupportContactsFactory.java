/*
 * Supplies SupportContactsImpl from three providers: OrderDisposalConfig, ConfigSnapshot and
 * EmbeddedSupportChatEnabledConfig. Each get() resolves them in that order and passes them
 * positionally to the constructor. OrderDisposalConfig is itself built from a ConfigSnapshot by
 * OrderDisposalConfigFactory, so the snapshot type reaches the product both directly and through
 * that config.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigSnapshot;
import supportchat.EmbeddedSupportChatEnabledConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportContactsFactory implements Factory<SupportContactsImpl> {
  // Provider of the config type OrderDisposalConfigFactory produces.
  // OrderDisposalInstructionRepositoryFactory consumes the same type.
  private final Provider<OrderDisposalConfig> orderDisposalConfigProvider;

  private final Provider<ConfigSnapshot> configSnapshotProvider;

  private final Provider<EmbeddedSupportChatEnabledConfig> embeddedSupportChatEnabledConfigProvider;

  public SupportContactsFactory(Provider<OrderDisposalConfig> orderDisposalConfigProvider,
      Provider<ConfigSnapshot> configSnapshotProvider,
      Provider<EmbeddedSupportChatEnabledConfig> embeddedSupportChatEnabledConfigProvider) {
    this.orderDisposalConfigProvider = orderDisposalConfigProvider;
    this.configSnapshotProvider = configSnapshotProvider;
    this.embeddedSupportChatEnabledConfigProvider = embeddedSupportChatEnabledConfigProvider;
  }

  @Override
  public SupportContactsImpl get() {
    // The disposal config is resolved first and the chat config last. An exception in any provider
    // stops the call before SupportContactsImpl is built, and each successful call yields a new
    // instance.
    return provideSupportContacts(orderDisposalConfigProvider.get(), configSnapshotProvider.get(), embeddedSupportChatEnabledConfigProvider.get());
  }

  public static SupportContactsFactory create(Provider<OrderDisposalConfig> orderDisposalConfigProvider,
      Provider<ConfigSnapshot> configSnapshotProvider,
      Provider<EmbeddedSupportChatEnabledConfig> embeddedSupportChatEnabledConfigProvider) {
    return new SupportContactsFactory(orderDisposalConfigProvider, configSnapshotProvider, embeddedSupportChatEnabledConfigProvider);
  }

  // Static path for callers holding all three values; they go to the constructor in the same
  // order, with no null check.
  public static SupportContactsImpl provideSupportContacts(OrderDisposalConfig orderDisposalConfig,
      ConfigSnapshot configSnapshot,
      EmbeddedSupportChatEnabledConfig embeddedSupportChatEnabledConfig) {
    return new SupportContactsImpl(orderDisposalConfig, configSnapshot, embeddedSupportChatEnabledConfig);
  }
}
