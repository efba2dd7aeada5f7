/*
 * Click handler that, like SaveListAction, sends the input field's current text to createList on
 * the sheet's view model on each click.
 */
package app.core.lists.create;

import android.view.View;

import com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel;

import app.databinding.LoginFormBinding;

import androidx.appcompat.widget.AppCompatEditText;

public final class SaveListClickListener implements View.OnClickListener {
    public final LoginFormBinding binding;
    public final CreateListSheetFragment sheet;

    @Override
    public final void onClick(View view) {
        // The text is read at click time, not when the listener is built, so it reflects the
        // latest edits; it is passed untrimmed.
        CreateListSheetViewModel vm = CreateListSheetFragment.viewModelOf(this.sheet);
        AppCompatEditText editText = this.binding.input;
        vm.createList(String.valueOf(editText.getText()));
    }

    public SaveListClickListener(LoginFormBinding loginFormBinding, CreateListSheetFragment createListSheetFragment) {
        this.binding = loginFormBinding;
        this.sheet = createListSheetFragment;
    }
}
