/*
 * Runs a create-list sheet. It wires a name field and a create button to CreateListSheetViewModel,
 * then reflects what the view model emits: the button's enabled state, dialogs, field errors and a
 * busy spinner. When the view model emits a created list, the sheet hands it to listItemCallback
 * and closes. bindView attaches the input handlers and setupViews subscribes to the view model's
 * streams.
 */
package app.core.lists.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.veltatra.apkanalyzer.common.AppProgressDialog
import com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel
import app.cache.observe
import app.cache.onDone
import app.cache.showDialog
import app.databinding.LoginFormBinding as CreateListSheetFragmentBinding

class CreateListSheetFragment : CreateListSheetBase<CreateListSheetFragmentBinding, CreateListSheetViewModel>() {

    var listItemCallback: ListItemCallback? = null

    /**
     * Built lazily because requireContext only succeeds once the fragment is attached.
     */
    private val progressDialog: AppProgressDialog by lazy {
        AppProgressDialog(requireContext())
    }

    override fun bindView(binding: CreateListSheetFragmentBinding) {
        // Focuses the name field so typing can start as soon as the sheet opens.
        binding.edtListName.requestFocus()
        binding.edtListName.addTextChangedListener(NameTextWatcher(this))

        binding.btnCreate.setOnClickListener(
            SaveListClickListener(binding, this)
        )

        // The button listener and this done-action handler are built from the same binding and
        // fragment, so both save routes act on the same inputs.
        binding.edtListName.onDone(
            SaveListAction(binding, this)
        )
    }

    override fun setupViews() {
        // createEnabled drives the create button's enabled state, so repeat taps are blocked while
        // it is false.
        observe(viewModel.createEnabled) { enable ->
            binding!!.btnCreate.isEnabled = enable
        }
        observe(viewModel.dialogEvent) { dialogData ->
            requireContext().showDialog(dialogData)
        }
        observe(viewModel.errorEvent) { error ->
            binding!!.txtInpListName.error = error.errorMessage
            binding!!.txtInpListName.isErrorEnabled = error.errorEnabled
        }
        observe(viewModel.createdList) { list ->
            listItemCallback?.onItemSelected(list)
            dismiss()
        }
        observe(viewModel.isBusy) { show ->
            if (show) progressDialog.show() else progressDialog.dismissDialog()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic fun viewModelOf(sheet: CreateListSheetFragment): CreateListSheetViewModel = sheet.viewModel
    }

    override fun createViewModel(): CreateListSheetViewModel {
        // Reading value right away creates the view model, scoped with the default owner and
        // factory.
        return viewModels<CreateListSheetViewModel>().value
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CreateListSheetFragmentBinding {
        return CreateListSheetFragmentBinding.inflate(inflater, container, false)
    }

}
