/*
 * Shows the codes list as a fully expanded bottom sheet and hands the tapped code to its parent
 * fragment. After injection in onAttach, onViewCreated styles the sheet, wires the list and
 * collects the view model's state while the view is started. Content fills the title and rows, and
 * Error shows a toast. A tap forwards the id to the parent, which must implement
 * OnCodeClickListener, and then dismisses the sheet. The binding is valid only between view
 * creation and view destruction.
 */
package uz.uzum.tezkor.codes.presentation

import app.codes.adapter.CodeClickListener
import app.codes.adapter.CodesAdapter
import app.codes.adapter.SpacingItemDecoration
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import codes.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.CodesBinding
import design.R as DesignR
import ui.drawable.BumpShadowDrawable
import kotlinx.coroutines.launch
import uz.uzum.tezkor.codes.di.injectCodesFragment
import uz.uzum.tezkor.common.extensions.getColorCompat
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.ui.SkippingDividerDecoration
import com.google.android.material.R as MaterialR

class CodesFragment : BottomSheetDialogFragment(), CodeClickListener {
    // Binds the view lazily and drops the binding once the view lifecycle owner is gone.
    private val binding: CodesBinding by object : Lazy<CodesBinding> {
        // This holds the binding for the current view only. It is reset to null when the view
        // lifecycle owner becomes null, so the next access after the view is recreated binds the
        // new view.
        private var cached: CodesBinding? = null

        override val value: CodesBinding
            get() {
                var current = cached
                if (current == null) {
                    // requireView() throws outside the view's lifetime, so the binding must not be
                    // read before onCreateView returns or after the view is destroyed.
                    current = CodesBinding.bind(requireView())
                    cached = current
                    // The first delivered value only hands over to a forever observer, which keeps
                    // watching no matter what state the fragment itself is in.
                    viewLifecycleOwnerLiveData.observe(this@CodesFragment, object : Observer<LifecycleOwner?> {
                        override fun onChanged(value: LifecycleOwner?) {
                            viewLifecycleOwnerLiveData.removeObserver(this)
                            viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                                override fun onChanged(value: LifecycleOwner?) {
                                    // A null owner means the view was destroyed. The cache and
                                    // this observer are dropped, so the old view is not kept
                                    // alive.
                                    if (value == null) {
                                        viewLifecycleOwnerLiveData.removeObserver(this)
                                        cached = null
                                    }
                                }
                            })
                        }
                    })
                }
                return current
            }

        // This reports whether a binding is currently cached, not whether the view exists.
        override fun isInitialized(): Boolean = cached != null
    }
    private val adapter = CodesAdapter(this)

    /**
     * The lateinit view model is read in onViewCreated, so it must be assigned during onAttach.
     */
    lateinit var viewModel: CodesViewModel

    /**
     * This relies on the parent implementing OnCodeClickListener, which CodesDialogLauncher
     * checks. Dismissing after forwarding closes the sheet once a code is chosen.
     */
    override fun onCodeClick(id: String) {
        (parentFragment as OnCodeClickListener).onCodeClick(id)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectCodesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_codes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog already exists by onViewCreated, so the expand behaviour is attached before
        // the sheet is first shown.
        dialog?.setOnShowListener(::expandSheet)

        with(binding) {
            closeButton.setOnClickListener(::dismissOnClick)
            // The bump height equals the sheet corner radius, so the drawn shadow matches the
            // sheet's rounded top.
            content.background = BumpShadowDrawable(
                fillColor = requireContext().getColorCompat(DesignR.color.shadow),
                bumpHeight = resources.getDimensionPixelSize(DesignR.dimen.sheet_corner_radius).toFloat()
            )

            with(codesList) {
                adapter = this@CodesFragment.adapter
                addItemDecoration(SpacingItemDecoration(context))
                addItemDecoration(
                    SkippingDividerDecoration(
                    context, spaceRight = resources.getDimensionPixelSize(DesignR.dimen.list_spacing)
                ))
            }
        }

        // repeatOnLifecycle cancels collection below STARTED and restarts it when the view is
        // started again. Because StateFlow replays its latest value, the screen is redrawn from
        // the current state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when(it) {
                        is CodesState.Loading -> {}
                        is CodesState.Error -> showToast(it.message)
                        is CodesState.Content -> {
                            binding.title.setText(it.title)
                            // The adapter diffs the new list against the shown one. An empty list
                            // clears the rows.
                            adapter.submitList(it.items)
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun dismissOnClick(v: View) {
        dismiss()
    }

    companion object {
        /**
         * BottomSheetDialogFragment creates a BottomSheetDialog by default, which is what makes
         * the cast valid.
         */
        private fun expandSheet(di: DialogInterface) {
            (di as BottomSheetDialog).behavior.run {
                // Skipping the collapsed state means that dragging down dismisses the sheet
                // instead of stopping at peek height.
                skipCollapsed = true

                state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The Material container is made transparent so only the bump-shadow background set on
            // the content is visible.
            di.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(
                android.R.color.transparent
            )
        }
    }
}
