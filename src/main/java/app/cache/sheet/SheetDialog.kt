package app.cache.sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog with the given theme that can or cannot be cancelled by the user.
 */
class SheetDialog(context: Context, theme: Int, cancelable: Boolean) : BottomSheetDialog(context, theme) {
    init {
        // When false, neither back, an outside tap nor a swipe down dismisses the sheet.
        setCancelable(cancelable)
    }
}
