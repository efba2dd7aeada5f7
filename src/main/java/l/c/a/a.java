/*
 * Supplies p_2 with an AppIconRequestManager built from the loader, lifecycle, tree node and
 * context, passed in unchanged.
 */
package l.c.a;

import android.content.Context;

import app.icon2.AppIconRequestManager;
import l.c.a.p.l_2;
import l.c.a.p.p_2;
import l.c.a.p.q_2;

public final class a implements p_2.b {
  @Override // l.c.a.p.p_2.b
  public j a(c loader, l_2 lifecycle, q_2 treeNode, Context context) {
    return new AppIconRequestManager(loader, lifecycle, treeNode, context);
  }
}
