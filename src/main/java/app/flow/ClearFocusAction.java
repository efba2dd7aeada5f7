package app.flow;

import android.widget.EditText;

import app.cache.AppUtils;
import g.r_2;
import g.y.b.a;
import g.y.c.i;
import g.y.c.j;

/**
 * Wraps an EditText so that running this action drops its focus and hides the soft keyboard in one
 * step.
 */
public final class ClearFocusAction extends j implements a {
   public final EditText $this_clearFocusWithKeyboard;

   public ClearFocusAction(EditText editText) {
      super(0);
      this.$this_clearFocusWithKeyboard = editText;
   }

   @Override
   public Object d() {
      this.invoke();
      return r_2.a;
   }

   public final void invoke() {
      EditText editText = this.$this_clearFocusWithKeyboard;
      i.e(editText, "$this$clearFocusWithKeyboard");
      // Focus is cleared before the keyboard is hidden, so the field cannot pull the keyboard back
      // up.
      editText.clearFocus();
      AppUtils.hideKeyboard(editText);
   }
}
