/*
 * Hosts a view binding inside a bottom-sheet dialog. onCreateDialog builds a SheetDialog with a
 * transparent window, onCreateView inflates the binding through createBinding, and onViewCreated
 * passes it to bindView. The binding is set in onCreateView and cleared in onDestroyView, so
 * binding!! only holds between those two calls.
 */
package app.cache.sheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltatra.apkanalyzer.R

abstract class BottomSheetBindingFragment<VB : ViewBinding> : LoggingFragment() {

    var binding: VB? = null
    var peekRatio = 1f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SheetDialog(requireContext(), theme, true)
        // If the dialog is not a BottomSheetDialog, the cast gives null, the background and show
        // listener are skipped, and the plain dialog is returned.
        val dialog2 = dialog as? BottomSheetDialog

        dialog2?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog2?.setOnShowListener { _ ->
            if (getBottomSheetLayout() != null) {
                getBottomSheetBehavior()?.let { behavior -> behavior.state = behavior.state }
            }
        }
        return dialog2 ?: dialog
    }

    fun getBottomSheetLayout(): FrameLayout? {
        // Looks up the Material sheet frame inside the dialog; gives null while no dialog exists
        // or if that view is not a FrameLayout.
        return dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = createBinding(inflater, container)
        // With the default ratio of 1 no resizer is attached; any other value adds one that reacts
        // to layout changes of the root.
        if (peekRatio != 1f) {
            binding!!.root.addOnLayoutChangeListener(BottomSheetResizer(this@BottomSheetBindingFragment))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        bindView(binding!!)
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        return getBottomSheetLayout()?.let { BottomSheetBehavior.from(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    open fun bindView(binding: VB) {
        // Override if needed
    }
}
