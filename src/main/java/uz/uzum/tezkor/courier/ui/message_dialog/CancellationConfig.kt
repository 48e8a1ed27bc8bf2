package uz.uzum.tezkor.courier.ui.message_dialog

/**
 * DialogData keeps only which variant this is. onCancel is not parcelled and is run by
 * handleResult.
 */
public sealed interface CancellationConfig {
  /**
   * The dialog cannot be cancelled by the user.
   */
  public data object NotCancellable : CancellationConfig

  /**
   * The dialog can be cancelled by the user.
   * Pass [onCancel] to handle the cancellation.
   */
  public data class Cancellable(
    public val onCancel: () -> Unit,
  ) : CancellationConfig {
    public companion object {
      /**
       * For callers that need to allow cancelling but have nothing to do on cancel.
       */
      public fun createCancellable(): Cancellable =
        Cancellable(
          onCancel = { noOp() },
        )

      private fun noOp() = Unit
    }
  }
}
