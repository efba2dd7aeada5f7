package app.cache

import android.os.Bundle
import com.veltatra.apkanalyzer.model.AppInfo

/** Analytics parameters that name this app (same as [AppUtils.analyticsParams]). */
fun AppInfo.toBundle(): Bundle = AppUtils.analyticsParams(this)
