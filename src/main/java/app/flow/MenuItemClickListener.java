/*
 * Passes each clicked PopupMenu item to the stored action and returns false, which reports the
 * click to PopupMenu as not handled. Of the constructor's arguments, only the action is stored.
 */
package app.flow;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
   public final Function1 $action;

   public MenuItemClickListener(View view, int menuRes, Function1 action, ContextThemeWrapper contextWrapper) {
      this.$action = action;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Function1 action = this.$action;
      Intrinsics.checkNotNullExpressionValue(item, "it");
      action.invoke(item);
      return false;
   }
}
