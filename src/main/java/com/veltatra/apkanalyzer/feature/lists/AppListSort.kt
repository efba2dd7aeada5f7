package com.veltatra.apkanalyzer.feature.lists

import app.list.sort.AppListSortData
import app.list.sort.AppListSortType
import com.veltatra.apkanalyzer.model.AppListInfo
import unnamed.AppListInfoMapper

/**
 * The lists sorted by the chosen type, its selector pair from AppListInfoMapper (name then date,
 * date then name, app count then name); descending reverses the whole order.
 */
fun List<AppListInfo>.applySort(sortData: AppListSortData): List<AppListInfo> {
    // The second selector only orders items whose first keys are equal.
    val comparator = when (sortData.sortType) {
        AppListSortType.NAME -> compareBy(selector(AppListInfoMapper.NAME), selector(AppListInfoMapper.DATE_BY_NAME))
        AppListSortType.DATE -> compareBy(selector(AppListInfoMapper.DATE), selector(AppListInfoMapper.NAME_BY_DATE))
        AppListSortType.APP_COUNT -> compareBy(selector(AppListInfoMapper.APP_COUNT), selector(AppListInfoMapper.NAME_BY_APP_COUNT))
    }
    // reversed flips both keys, so ties are broken in reverse too.
    return sortedWith(if (sortData.descending) comparator.reversed() else comparator)
}

/**
 * Unchecked cast: if a mapper is not such a function, it fails only when sorting calls it.
 */
@Suppress("UNCHECKED_CAST")
private fun selector(mapper: AppListInfoMapper) = mapper as (AppListInfo) -> Comparable<*>?
