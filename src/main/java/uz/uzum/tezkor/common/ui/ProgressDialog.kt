/*
 * Frameless, non-cancelable dialog fragment that shows the progress_dialog layout until code
 * dismisses it.
 */
package uz.uzum.tezkor.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources8.ResourceIds
import uikit.R

public class ProgressDialog: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.Theme_App_Dialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the dialog window hosts the view.
        return LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.progress_dialog, null)
    }
}
