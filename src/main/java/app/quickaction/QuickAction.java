/*
 * Defines the fixed set of quick actions, each pairing a label string resource with an icon type.
 * Each action is made Parcelable by writing only its constant name and turning that name back into
 * the constant when read.
 */
package app.quickaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.R;

import app.icons.IconType;

public enum QuickAction implements Parcelable {
	BACKUP(R.string.quick_action_view_backup, IconType.IC_ACTION_BACKUP),
	UNINSTALL(R.string.quick_action_view_uninstall, IconType.IC_ACTION_UNINSTALL),
	SELECT_ALL(R.string.quick_action_view_select_all, IconType.IC_SELECT_ALL),
	SELECT_INVERT(R.string.quick_action_view_select_invert, IconType.IC_SELECT_INVERT),
	SELECT_NONE(R.string.quick_action_view_select_none, IconType.IC_SELECT_NONE);

	public static final Parcelable.Creator<QuickAction> CREATOR = new ActionCreator();
	public final int labelRes;
	public final IconType icon;

	QuickAction(int labelRes, IconType icon) {
		this.labelRes = labelRes;
		this.icon = icon;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Only the name goes into the parcel, so renaming a constant stops parcels written under
		// the old name from being read back.
		parcel.writeString(name());
	}

	public static final class ActionCreator implements Parcelable.Creator<QuickAction> {
		@Override
		public QuickAction createFromParcel(Parcel parcel) {
			// valueOf throws IllegalArgumentException for a name with no matching constant.
			return QuickAction.valueOf(parcel.readString());
		}

		@Override
		public QuickAction[] newArray(int size) {
			return new QuickAction[size];
		}
	}
}
