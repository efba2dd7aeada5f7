/*
 * Compares two CompInfo list items. Both overrides cast the pair to CompInfo and return the same
 * i.a result, so a and b always agree for any pair.
 */
package app.components.adapter;

import com.veltatra.apkanalyzer.model.CompInfo;

import g.y.c.i;

import o.s.b.m_2;

public final class ComponentDiffCallback extends m_2.e {
    @Override // o.s.b.m_2.e
    public boolean a(Object obj, Object obj2) {
        CompInfo compInfo = (CompInfo) obj;
        CompInfo compInfo2 = (CompInfo) obj2;
        i.e(compInfo, "oldItem");
        i.e(compInfo2, "newItem");
        return i.a(compInfo, compInfo2);
    }

    @Override // o.s.b.m_2.e
    public boolean b(Object obj, Object obj2) {
        CompInfo compInfo = (CompInfo) obj;
        CompInfo compInfo2 = (CompInfo) obj2;
        i.e(compInfo, "oldItem");
        i.e(compInfo2, "newItem");
        return i.a(compInfo, compInfo2);
    }
}
