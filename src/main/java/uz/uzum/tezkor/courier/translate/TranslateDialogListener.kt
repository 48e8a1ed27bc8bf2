/*
 * Gives MessageDialogListener a translate-specific type name and adds no members of its own.
 */
package uz.uzum.tezkor.courier.translate

import uz.uzum.tezkor.common.ui.MessageDialogFragment.MessageDialogListener

public interface TranslateDialogListener : MessageDialogListener
