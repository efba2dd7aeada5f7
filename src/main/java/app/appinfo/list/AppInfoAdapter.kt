/*
 * Adapts AppInfo items into inflated row bindings for a fast-scrolling RecyclerView. The
 * fast-scroll section label for a row is the first letter of that app's name. clickListener must
 * be assigned before any view holder is created, because createViewHolder hands it to every
 * AppInfoViewHolder.
 */
package app.appinfo.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache.adapter.BindingAdapter
import app.databinding.AppInfoPairBinding as AppInfoViewHolderBinding
import com.veltatra.apkanalyzer.model.AppInfo
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.util.Locale

class AppInfoAdapter :
    BindingAdapter<AppInfo, AppInfoViewHolderBinding, AppInfoViewHolder, AppInfoDiffCallback>(AppInfoDiffCallback(), 0, 2),
    FastScrollRecyclerView.SectionedAdapter {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: AppInfoListener

    /**
     * Takes the first character of the name and uppercases it with Locale.US, so "maps" gives "M";
     * first() throws on an empty appName.
     */
    override fun getSectionName(position: Int) = currentList[position].appName.first().toString()
        .uppercase(Locale.US)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AppInfoViewHolderBinding {
        return AppInfoViewHolderBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(
        binding: AppInfoViewHolderBinding,
        viewType: Int
    ) = AppInfoViewHolder(binding, clickListener)

    /**
     * True when at least one item in the current list has selected set.
     */
    fun hasSelection() = currentList.firstOrNull { it.selected } != null

}
