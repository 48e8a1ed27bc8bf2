package app.resources4

public interface IdChecker {
  /**
   * Accepts null ids, and may return null instead of a true or false result.
   */
  public fun checkIds(ids: List<Long?>): Boolean?
}
