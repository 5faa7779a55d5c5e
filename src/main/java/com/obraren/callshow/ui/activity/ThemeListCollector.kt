/*
 * Feeds theme-list results to SetCustomWallpaperActivity.appendThemes, skipping null results and
 * results without nested list data.
 */
package com.obraren.callshow.ui.activity

import com.obraren.callshow.data.model.ThemeListData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResult

class ThemeListCollector(private val activity: SetCustomWallpaperActivity) :
    FlowCollector<ApiResult<ThemeListData>?> {
    override suspend fun emit(value: ApiResult<ThemeListData>?) {
        value?.data?.data?.let {
            activity.appendThemes(it)
        }
    }
}
