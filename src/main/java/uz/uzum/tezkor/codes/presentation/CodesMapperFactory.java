/*
 * Supplies a new DefaultCodeItemMapper on every request through its no-argument constructor. The
 * nested holder keeps one shared factory instance, created when the holder class is first
 * initialized.
 */
package uz.uzum.tezkor.codes.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodesMapperFactory implements Factory<DefaultCodeItemMapper> {
  @Override
  public DefaultCodeItemMapper get() {
    return newInstance();
  }

  public static DefaultCodeItemMapper newInstance() {
    return new DefaultCodeItemMapper();
  }

  private static final class InstanceHolder {
    static final CodesMapperFactory INSTANCE = new CodesMapperFactory();
  }
}
