package app.resources4

/**
 * A string the session reads from the app's resources (the app name shown in permission hints).
 */
public interface SessionSettings {
  public fun getString(): String
}
