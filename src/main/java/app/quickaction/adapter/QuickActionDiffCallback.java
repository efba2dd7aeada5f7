package app.quickaction.adapter;

import o.s.b.m_2;

import app.quickaction.QuickAction;

/**
 * Item identity is the icon, and content equality is the label resource.
 */
public final class QuickActionDiffCallback extends m_2.e {
	@Override
	public boolean a(Object oldObject, Object newObject) {
		QuickAction oldItem = (QuickAction) oldObject;
		QuickAction newItem = (QuickAction) newObject;
		// Enum constants are singletons, so == compares icons by identity.
		return oldItem.icon == newItem.icon;
	}

	@Override
	public boolean b(Object oldObject, Object newObject) {
		QuickAction oldItem = (QuickAction) oldObject;
		QuickAction newItem = (QuickAction) newObject;
		return oldItem.labelRes == newItem.labelRes;
	}
}
