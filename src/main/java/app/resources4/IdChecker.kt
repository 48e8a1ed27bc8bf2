package app.resources4

public interface IdChecker {
  /**
   * Takes Android permission names, and may return null instead of a true or false result.
   */
  public fun checkIds(ids: List<String>): Boolean?
}
