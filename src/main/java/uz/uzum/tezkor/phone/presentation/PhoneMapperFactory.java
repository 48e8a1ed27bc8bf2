/*
 * Creates a new PhoneItemConverterImpl on each call; it needs no inputs.
 */
package uz.uzum.tezkor.phone.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneMapperFactory implements Factory<PhoneItemConverterImpl> {
    @Override
    public PhoneItemConverterImpl get() {
        return newInstance();
    }

    public static PhoneItemConverterImpl newInstance() {
        return new PhoneItemConverterImpl();
    }

    /**
     * The JVM initialises this holder on first access, so the single factory instance is created
     * lazily.
     */
    private static final class PhoneMapperHolder {
        static final PhoneMapperFactory instance = new PhoneMapperFactory();
    }
}
