/*
 * A no-argument callback that takes the focus away from the held EditText and then hides the soft
 * keyboard through AppUtils.hideKeyboard; invoke calls run and returns Unit so that Function0
 * callers can use it.
 */
package app.flow;

import android.widget.EditText;

import app.cache.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFocusAction extends Lambda<Unit> implements Function0<Unit> {
   public final EditText editText;

   public ClearFocusAction(EditText editText) {
      super(0);
      this.editText = editText;
   }

   @Override
   public Unit invoke() {
      this.run();
      return Unit.INSTANCE;
   }

   public final void run() {
      EditText editText = this.editText;
      Intrinsics.checkNotNullParameter(editText, "$this$clearFocusWithKeyboard");
      editText.clearFocus();
      AppUtils.hideKeyboard(editText);
   }
}
