package app.flow;

import android.view.MenuItem;
import android.view.View;

import g.y.b.l_2;
import g.y.c.i;

import o.b.i.r0;

/**
 * Passes a clicked popup menu item on to the given action.
 */
public final class MenuItemClickListener implements r0.a {
   public final l_2 $action;

   public MenuItemClickListener(View view, int menuRes, l_2 action, o.b.h.c contextWrapper) {
      this.$action = action;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      l_2 action = this.$action;
      i.d(item, "it");
      action.k(item);
      // Always reports the click as unhandled, whatever the action did.
      return false;
   }
}
