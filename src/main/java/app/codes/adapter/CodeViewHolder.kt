/*
 * Row holder for a code item: it shows the title and vendor code, and reports taps to the listener
 * with the bound item's id.
 */
package app.codes.adapter

import android.view.View
import codesbinding.ItemCodeBinding
import codesmodel.CodesUiModel
import uz.uzum.tezkor.common.ui.ModelViewHolder

internal class CodeViewHolder(
    private val codesCallback: CodeClickListener,
    private val binding: ItemCodeBinding,
) : ModelViewHolder<CodesUiModel.CodeItem>(binding.root) {

    init {
        binding.root.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        // When no model is set, the tap is dropped.
        model?.let {
            codesCallback.onCodeClick(it.id)
        }
    }

    /**
     * A null model clears both text fields.
     */
    override fun onBind(position: Int, model: CodesUiModel.CodeItem?) {
        binding.title.text = model?.title
        binding.subtitle.text = model?.vendorCode
    }
}
