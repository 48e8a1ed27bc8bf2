/*
 * Declares an empty abstract class with no members or behavior.
 */
package uz.uzum.tezkor.otp.di;

public abstract class OtpModule {
}
