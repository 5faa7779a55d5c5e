/*
 * Base activity whose onCreate inflates getLayoutId() through data binding into binding before
 * calling initView, so subclasses may use binding inside initView. It also acts as a main-thread
 * coroutine scope that is cancelled in onDestroy, and keeps one reusable, non-cancelable loading
 * dialog.
 */
package com.obraren.callshow.ui.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obraren.callshow.databinding.ViewLoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 页面基类：按 getLayoutId 建立绑定，再交给 initView；带协程作用域、ViewModel 与加载框
 */
abstract class BaseLoadingActivity<VB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    private var loadingDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView(savedInstanceState)
    }

    fun <T : ViewModel> getViewModel(type: Class<T>): T = ViewModelProvider(this).get(type)

    fun showLoading(message: String) {
        if (isFinishing || isDestroyed) return
        // Built once and reused; each call swaps in a newly inflated content view carrying the new
        // message.
        val dialog = loadingDialog ?: Dialog(this).also {
            it.setCancelable(false)
            loadingDialog = it
        }
        val loading = ViewLoadingBinding.inflateLayout(layoutInflater)
        loading.coinTipText.text = message
        dialog.setContentView(loading.root)
        dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        // Cancels every coroutine started in this scope so none touches the activity after it is
        // destroyed.
        cancel()
        super.onDestroy()
    }
}
