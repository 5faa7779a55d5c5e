/*
 * Fetches one page of call-show themes from a server whose base address comes from a JVM system
 * property. loadThemes wraps the blocking request in a Flow that runs on Dispatchers.IO and emits
 * one ApiResult. That result wraps the parsed ThemeListData, or null when there is no server or
 * the request fails. request builds the URL, sends a Volley GET through the shared queue, and
 * waits on the future for up to 15 seconds.
 */
package com.obraren.callshow.vm

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.StringRequest
import com.blankj.utilcode.util.Utils
import com.obraren.callshow.R
import com.obraren.callshow.data.model.ThemeListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiResult
import unnamed.Logger
import unnamed.QueueProvider
import java.util.concurrent.TimeUnit

/**
 * 来电秀主题（铃声）列表，按页向主题服务器请求
 */
class RingViewModel : ViewModel() {

    /**
     * The flow is cold, so each collection sends a fresh request and emits exactly one value.
     */
    fun loadThemes(page: Int, size: Int): Flow<ApiResult<ThemeListData>?> = flow {
        emit(ApiResult<ThemeListData>(request(page, size)))
    }.flowOn(Dispatchers.IO)

    private fun request(page: Int, size: Int): ThemeListData? {
        // 主题服务器的地址由设置 callshow.theme.server 给出
        val server = System.getProperty(SERVER_PROPERTY)
        // A missing or empty property skips the network entirely and yields null.
        if (server.isNullOrEmpty()) {
            Logger.log(TAG, "no theme server ($SERVER_PROPERTY)")
            return null
        }
        val app = Utils.getApp()
        // The server value is joined directly to the string resource formatted with page and size,
        // so the resource supplies the path and query.
        val url = server + app.getString(R.string.wallpaper_theme_list_path, page, size)
        return try {
            // The future serves as both success and error listener; get throws on a Volley error,
            // a timeout or an interruption, and the catch turns each of these into null.
            val future = RequestFuture.newFuture<String>()
            QueueProvider.getRequestQueue(app).add(StringRequest(Request.Method.GET, url, future, future))
            JSON.parseObject(future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS), ThemeListData::class.java)
        } catch (e: Exception) {
            Logger.log(TAG, "load $url: $e")
            null
        }
    }

    companion object {
        const val SERVER_PROPERTY = "callshow.theme.server"
        private const val TIMEOUT_SECONDS = 15L
        private const val TAG = "RingViewModel"
    }
}
