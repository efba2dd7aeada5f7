/*
 * Models the rows of a settings list as a sealed hierarchy of three parcelable row kinds. All
 * three share a title, an optional subtitle and optional start and end icons. A `when` over
 * SettingsItem must cover every kind.
 */
package app.settings.item

import android.os.Parcelable
import app.icons.IconType
import kotlinx.parcelize.Parcelize

/**
 * Subclasses pass their values here but override every property, so reads, equality, copying and
 * parceling use the subclass fields.
 */
sealed class SettingsItem constructor(
    open val title: String,
    open val subTitle: String?,
    open val startIcon: IconType?,
    open val endIcon: IconType?,
) {
    @Parcelize
    data class SettingsFeedbackItem constructor(
        override val title: String,
        override val subTitle: String?,
        override val startIcon: IconType?,
        override val endIcon: IconType?,
    ) : SettingsItem(title, subTitle, startIcon, endIcon), Parcelable

    @Parcelize
    data class SettingsAppVersionItem constructor(
        override val title: String,
        override val subTitle: String?,
        override val startIcon: IconType?,
        override val endIcon: IconType?,
    ) : SettingsItem(title, subTitle, startIcon, endIcon), Parcelable

    @Parcelize
    data class SettingsRateAppItem constructor(
        override val title: String,
        override val subTitle: String?,
        override val startIcon: IconType?,
        override val endIcon: IconType?,
    ) : SettingsItem(title, subTitle, startIcon, endIcon), Parcelable
}
