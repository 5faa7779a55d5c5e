/*
 * Previews the local video passed in as the "path" extra and lets the user turn it into a
 * call-show theme or a ringtone. At start the video plays on a TextureView once its surface
 * exists, and the audio list is seeded with an original-sound entry and then extended by pages
 * that ThemeListCollector delivers. Meanwhile a pool thread converts the video into a ring file
 * and stores its path in ringPath. Applying a theme runs from selectTheme through the bottom sheet
 * and permission checks to applyTheme, and the outcome returns through the view model's LiveData.
 */
package com.obraren.callshow.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obraren.callshow.R
import com.obraren.callshow.data.model.ContactInfo
import com.obraren.callshow.data.model.ThemeData
import com.obraren.callshow.data.model.ThemeListData
import com.obraren.callshow.databinding.ActivityTrialSetCustomWallpaperBinding
import com.obraren.callshow.ui.adapter.AudioSelectAdapter
import com.obraren.callshow.ui.dialog.PermissionStrongDialog
import com.obraren.callshow.ui.dialog.PermissionTipsDialog
import com.obraren.callshow.util.SystemUtil
import com.obraren.callshow.vm.LocalVideoViewModel
import com.obraren.callshow.vm.RingViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import unnamed.AudioPlayer
import unnamed.AudioPlayerImpl
import unnamed.FileHelper
import unnamed.IntentHelper
import unnamed.Logger
import unnamed.NetworkUtil
import unnamed.PermissionChecker
import unnamed.PermissionHelper
import unnamed.PermissionRecord
import unnamed.PermissionUtils
import unnamed.PlayerFactory
import unnamed.RingConverter
import unnamed.RingHelper
import unnamed.SpUtils
import unnamed.StatisticsUtil
import unnamed.StatusBarUtil
import unnamed.ToastHelper
import unnamed.VideoPlayer
import unnamed.GuideHelper

/**
 * The activity acts as the audio list's listener and as the click handler for the back, call-show,
 * ring and set-show views.
 */
@SuppressLint("NonConstantResourceId")
class SetCustomWallpaperActivity : BaseLoadingActivity<ActivityTrialSetCustomWallpaperBinding>(),
    AudioSelectAdapter.Listener,
    View.OnClickListener {

    /**
     * Resolved on first access, which happens in initView when the observers are registered.
     */
    private val localVideoViewModel:LocalVideoViewModel by lazy { getViewModel(LocalVideoViewModel::class.java) }
    private val ringViewModel:RingViewModel by lazy { getViewModel(RingViewModel::class.java) }
    /**
     * A missing extra leaves this null, and the player and converter then receive an empty string.
     */
    private var path:String? = null
    /**
     * Set only after a successful conversion on the pool thread; while it is null or empty,
     * setRingtone shows a failure toast.
     */
    private var ringPath:String? = null
    private var audioAdapter:AudioSelectAdapter? = null
    private var videoPlayer:VideoPlayer? = null
    private var audioPlayer:AudioPlayer? = null
    /**
     * Index 0 is the original-sound entry, followed by fetched pages in arrival order; the adapter
     * always gets the whole list.
     */
    private val themeList = mutableListOf<ThemeData>()
    /**
     * Next page to request; appendThemes increments it for every delivered page, even an empty
     * one.
     */
    private var page = 1
    /**
     * Filled from the contact picker; used only when the sheet's default type is not chosen.
     */
    private var selectedContacts:ArrayList<ContactInfo>? = null
    private var selectedTheme:ThemeData? = null
    /**
     * Built lazily by showThemeSheet and cleared after confirm or close, so each opening rebuilds
     * it with fresh radio state.
     */
    var bottomSheetDialog:BottomSheetDialog? = null
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surface:SurfaceTexture, width:Int, height:Int) {
            // Each new surface resets the player, attaches a Surface wrapping the texture and
            // starts playback, in that order.
            videoPlayer?.reset()
            videoPlayer?.setSurface(Surface(surface))
            videoPlayer?.start()
        }

        override fun onSurfaceTextureSizeChanged(surface:SurfaceTexture, width:Int, height:Int) {
        }

        override fun onSurfaceTextureDestroyed(surface:SurfaceTexture):Boolean {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface:SurfaceTexture) {
        }
    }

    override fun initView(savedInstanceState:Bundle?) {
        StatusBarUtil.init(this, true)
        StatisticsUtil.trackPage("来电秀选中页", "")
        audioPlayer = AudioPlayerImpl()
        // Looping keeps a chosen audio track repeating under the video preview.
        audioPlayer?.setLooping(true)
        videoPlayer = PlayerFactory.create(this)
        path = intent.getStringExtra("path")
        Logger.log(TAG, "path = $path")
        videoPlayer?.setDataSource(path ?: "")
        videoPlayer?.setSizeListener(object : VideoPlayer.SizeListener {

            override fun onSizeChanged(width:Int, height:Int) {
                // Posting runs the aspect scaling on the main thread, after the view's pending
                // work.
                binding.textureView.post {
                    binding.textureView.scaleToAspect(width, height)
                }
            }
        })
        audioAdapter = AudioSelectAdapter.create(ArrayList())
        audioAdapter?.setListener(this)
        binding.textureView.surfaceTextureListener = surfaceTextureListener
        binding.btnBack.setOnClickListener(this)
        binding.viewVideoItemSetCallshow.setOnClickListener(this)
        binding.viewVideoItemRing.setOnClickListener(this)
        binding.viewVideoItemSetShowParentLayout.setOnClickListener(this)
        // Loading is dismissed here before the outcome toast is shown.
        localVideoViewModel.themeSetResult().observe(this) {
            dismissLoading()
            onSetFinished(it)
        }

        // A true result sets RESULT_OK and shows success without finishing the activity; false
        // shows the failure toast.
        localVideoViewModel.themeSetFinishResult().observe(this) {
            if (it) {
                finishWithResult()
            } else {
                onSetFinished(false)
            }
        }
        if (themeList.isEmpty()) {
            // The seeded entry is marked selected and uses the current time in milliseconds as its
            // id.
            themeList += ThemeData().apply {
                id = System.currentTimeMillis().toString()
                isRecordAudio = true
                isSelect = true
                title = "视频原声"
            }
        }
        audioAdapter?.replaceData(themeList)
        // Collects page 1; ThemeListCollector hands each result to appendThemes, which advances
        // page.
        launch {
            ringViewModel
                .loadThemes(page, PAGE_SIZE)
                .collect(ThemeListCollector(this@SetCustomWallpaperActivity))
        }
        // Conversion runs off the main thread, so the ring button can be pressed before ringPath
        // is set.
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            prepareRingFile()
        }
    }

    internal fun appendThemes(themeList:ThemeListData.ThemeList) {
        // Pages that arrive after the activity starts closing are dropped without touching page or
        // the adapter.
        if (isDestroyed || isFinishing) return
        page++
        if (themeList.list.isNotEmpty()) {
            this.themeList += themeList.list
            audioAdapter?.replaceData(this.themeList)
        }
    }

    private fun prepareRingFile() {
        // The name joins "ring" with Date().toString(), so every call yields a new file.
        val ringFilePath = FileHelper.ringFilePath("ring" + Date())
        val tempName    = FileHelper.tempFilePath("temp")
        val result = RingConverter.convert(path ?: "", ringFilePath, tempName)
        val tempFile = File(tempName)
        // 临时文件不存在时，在铃声目录中查找路径包含该名字的文件并改名
        if (!tempFile.exists()) {
            val tempFileParent = File(FileHelper.ringDir())
            // A match is any file in the ring directory whose absolute path contains the temp path
            // string.
            tempFileParent.listFiles().firstOrNull { it.absolutePath.contains(tempName) }?.renameTo(tempFile)
        }
        if (result) {
            ringPath = ringFilePath
        }
    }

    /**
     * Checks the write permission first, which opens a dialog, then needs ringPath, then asks
     * SystemUtil to set the ringtone.
     */
    private fun setRingtone() {
        if (!PermissionChecker.isGranted(this)) {
            PermissionStrongDialog(PermissionStrongDialog.ringtoneType())
                .show(supportFragmentManager)
        } else {
            if (TextUtils.isEmpty(ringPath)) {
                ToastHelper.showMessage("无法设置铃声")
            } else {
                if (SystemUtil.setRingtone(this, ringPath)) {
                    ToastHelper.showMessage("设置铃声成功")
                    // Result.success always runs onSuccess; for a video at /x/clip.mp4 it stores
                    // "clip.mp4" under "currentRingName".
                    Result.success(File(path))
                        .onSuccess {
                            SpUtils.put("currentRingName", it.name)
                        }
                } else {
                    ToastHelper.showMessage("无法设置铃声")
                }
            }
        }
    }

    private fun showThemeSheet() {
        // Read before the guide flag is cleared below, so on first use the guide shows and the
        // later tip is held back.
        val isGuideFirst = SpUtils.isFirstGuide()
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this)
            // Both flags are off, so the sheet closes only through its close or confirm buttons.
            bottomSheetDialog?.setCancelable(false)
            bottomSheetDialog?.setCanceledOnTouchOutside(false)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_set_theme_select, null)
            val radioGroup1:RadioGroup = view.findViewById(R.id.radio_group_type)
            val radioGroup2:RadioGroup = view.findViewById(R.id.radio_group_ring)
            val rbRingType:RadioButton = view.findViewById(R.id.radio_type_default)
            val btnClose:ImageView = view.findViewById(R.id.btn_close)
            val btnSure:TextView = view.findViewById(R.id.btn_sure)
            val guideView:View = view.findViewById(R.id.guide_view)
            if (SpUtils.isFirstGuide()) {
                guideView.visibility = View.VISIBLE
                SpUtils.setFirstGuide(false)
            } else {
                guideView.visibility = View.GONE
            }
            val btnSureForGuide:View = view.findViewById(R.id.btn_sure_guide)
            val guideTips:TextView = view.findViewById(R.id.guide_tips)
            // The HTML font tag colours part of the hint.
            guideTips.text = Html.fromHtml("再点击一下，设置<font color=\"#F7800E\">来电秀</font>")
            radioGroup1.setOnCheckedChangeListener { _, i ->
                if (i == R.id.radio_type_contact) {
                    PermissionHelper.requestContactPermission(this, object : PermissionHelper.PermissionCallback {

                        override fun onGranted() {
                            IntentHelper.startForResult(
                                this@SetCustomWallpaperActivity,
                                ContactSelectActivity::class.java,
                                ContactSelectActivity.requestCode(),
                                "ring" to true
                            )
                        }

                        override fun onDenied() {
                            rbRingType.isChecked = true
                        }
                    })
                }
            }

            // 铃声选项在点击确定时读取，这里不做处理
            radioGroup2.setOnCheckedChangeListener { _, _ ->
            }
            val listener = View.OnClickListener {
                when (it.id) {
                    R.id.btn_sure, R.id.btn_sure_guide -> {
                        // Without a network connection the sheet stays open and the user sees a
                        // toast.
                        if (!NetworkUtil.isConnected(this)) {
                            ToastUtils.showLong("来电秀设置失败，请检查网络")
                            return@OnClickListener
                        }

                        PermissionHelper.requestCallShowPermission(this, object : PermissionHelper.PermissionCallback {

                            override fun onGranted() {
                                // The radio choices are read when permission is granted and kept
                                // in fields so applyCurrentTheme can reuse them later.
                                shouldApply = radioGroup2.checkedRadioButtonId == R.id.radio_ring_theme
                                ignoreContacts = radioGroup1.checkedRadioButtonId == R.id.radio_type_default
                                if (PermissionHelper.isGranted(this@SetCustomWallpaperActivity)) {
                                    applyTheme(shouldApply)
                                } else {
                                    // Request code 100 returns through onActivityResult, which
                                    // applies with the stored flags.
                                    PermissionUtils.permissionRequester()
                                        .request(this@SetCustomWallpaperActivity, 100)
                                }
                            }

                            override fun onDenied() {

                            }
                        })
                        // The sheet is dismissed right after the permission request, without
                        // waiting for its callback.
                        if (!isFinishing && !isDestroyed) {
                            bottomSheetDialog?.dismiss()
                        }
                        // Clearing the field makes the next showThemeSheet build a new sheet.
                        bottomSheetDialog = null
                    }

                    R.id.btn_close -> {
                        if (!isFinishing && !isDestroyed) {
                            bottomSheetDialog?.dismiss()
                        }
                        bottomSheetDialog = null
                    }
                }
            }
            btnClose.setOnClickListener(listener)
            btnSure.setOnClickListener(listener)
            btnSureForGuide.setOnClickListener(listener)
            guideView.setOnClickListener(listener)
            bottomSheetDialog?.setContentView(view)
            bottomSheetDialog?.setOnShowListener {
                // The tip shows at most once and only when the guide overlay was not shown for
                // this sheet.
                if (SpUtils.isFirstTip() && !isGuideFirst) {
                    unnamed.GuideHelper.show(this, view)
                    SpUtils.setFirstTip(false)
                }
            }
            // Clearing the container's background lets the inflated layout's own background show.
            bottomSheetDialog?.window
                ?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
        // The sheet is still built when the activity is closing; only showing it is skipped.
        if (isFinishing || isDestroyed) return
        bottomSheetDialog?.show()
    }

    /**
     * Both default to true, so applying before any confirm sets a theme with ring and no contact
     * filter.
     */
    private var shouldApply = true
    private var ignoreContacts = true

    private fun selectTheme(t:ThemeData) {
        selectedTheme = t
        // Without permission the sheet is skipped; the code-100 result applies the theme directly.
        if (!PermissionHelper.isGranted(this)) {
            PermissionUtils.permissionRequester().request(this, 100)
        } else {
            showThemeSheet()
        }
    }

    private fun applyCurrentTheme() {
        applyTheme(shouldApply)
    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_PERMISSION_SETTING is checked before resultCode, so returning from settings
        // always rechecks the permission.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (PermissionChecker.isGranted(this)) {
                setRingtone()
            } else {
                showPermissionDialog(PermissionUtils.WRITE_SETTINGS)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            if (PermissionHelper.isGranted(this)) {
                applyCurrentTheme()
            } else {
                PermissionTipsDialog.show(this) {
                    applyCurrentTheme()
                }
            }
        } else if (requestCode == ContactSelectActivity.requestCode()) {
            // Null when the sheet has already been discarded, in which case the radio reset does
            // nothing.
            val rbType = bottomSheetDialog?.findViewById<RadioButton>(R.id.radio_type_default)
            if (resultCode == Activity.RESULT_OK && data != null) {
                selectedContacts = data.getParcelableArrayListExtra("contacts")
                // Cancelling or an empty selection rechecks the default type, so the confirm step
                // ignores contacts.
                if (selectedContacts.isNullOrEmpty()) {
                    rbType?.isChecked = true
                }
            } else {
                rbType?.isChecked = true
            }
        } else if (requestCode == 1000 ||
            requestCode == 2048
        ) {
            // For 1000, the code used by the set-show button, and for 2048, resultCode is ignored;
            // RingHelper decides success.
            if (RingHelper.isRingSet(this)) {
                ToastHelper.showInfo("设置成功")
            } else {
                ToastHelper.showInfo("设置失败，请重试")
            }
        }
    }

    override fun onThemeSelected(data:ThemeData?, isPlay:Boolean) {
        // Stopping play, no data or the original-sound entry all stop the extra audio and restore
        // the video's volume.
        if (!isPlay || data == null || data.isRecordAudio) {
            audioPlayer?.stop()
            videoPlayer?.setVolume(1f, 1f)
        } else {
            try {
                audioPlayer?.stop()
                audioPlayer?.setSource(data.videoUrl)
                // While a separate track is loaded, the video is muted so only that track is
                // heard.
                videoPlayer?.setVolume(0f, 0f)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showPermissionDialog(permission:Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("是否已开启【" + PermissionUtils.permissionName(permission) + "】权限？")
        // The user's answer is saved through PermissionRecord; "yes" retries setRingtone, which
        // checks the permission again.
        builder.setPositiveButton("已经开启") { dialog, who ->
            PermissionRecord.save(permission, true)
            dialog.dismiss()
            setRingtone()
        }
        builder.setNegativeButton("未开启") { dialog, which ->
            PermissionRecord.save(permission, false)
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onClick(v:View) {
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.view_video_item_set_callshow -> {
                // Builds a local theme from the previewed video with type 1 and a time-based id.
                val data = ThemeData().apply {
                    id = System.currentTimeMillis().toString()
                    isTheme = true
                    isLocal = true
                    type = 1
                    title = "自定义主题"
                    this.path = this@SetCustomWallpaperActivity.path ?: ""
                }
                selectTheme(data)
            }

            R.id.view_video_item_set_show_parent_layout -> {
                // Request code 1000 comes back to the branch that checks RingHelper.isRingSet.
                RingHelper.pick(path, true, this, 1000, null)
            }

            R.id.view_video_item_ring -> setRingtone()
        }
    }

    private fun applyTheme(isTheme:Boolean) {
        // Without a selected theme this returns without showing loading.
        val data = selectedTheme ?: return

        // The contact-specific call is made only when the contact type was confirmed and the
        // picker returned at least one contact.
        if (!ignoreContacts && !selectedContacts.isNullOrEmpty()) {
            showLoading("正在设置主题")
            localVideoViewModel.applyTheme(
                this,
                data,
                isTheme,
                selectedContacts ?: return
            )
            return
        }
        showLoading("正在设置主题")
        localVideoViewModel.applyTheme(this, data, isTheme)
    }

    private fun finishWithResult() {
        val intent = Intent()
        // Callers get RESULT_OK with "data1" set to 0 when the activity later finishes.
        intent.putExtra("data1", 0)
        setResult(Activity.RESULT_OK, intent)
        onSetFinished(true)
    }

    private fun onSetFinished(isSuccess:Boolean) {
        dismissLoading()
        if (isSuccess) {
            ToastHelper.show("来电秀设置成功")
        } else {
            ToastHelper.show("来电秀设置失败，请重试")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both players are released after the base teardown.
        videoPlayer?.release()
        audioPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        if (videoPlayer?.isPlaying() == true) {
            videoPlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume also runs whenever isPlaying reports false, not only after onPause.
        if (videoPlayer?.isPlaying() == false) {
            videoPlayer?.resume()
        }
    }

    override fun getLayoutId() = R.layout.activity_trial_set_custom_wallpaper

    companion object {

        /**
         * Matched first in onActivityResult, before resultCode is checked.
         */
        const val REQUEST_PERMISSION_SETTING = 1001
        /**
         * Page size sent with each theme-list request.
         */
        const val PAGE_SIZE = 20
        private val TAG = SetCustomWallpaperActivity::class.java.simpleName

        /**
         * Starts the screen for a result; a successful set makes it return RESULT_OK to the
         * caller's requestCode.
         */
        fun start(activity:Activity, path:String?, requestCode:Int) {
            val intent = Intent(activity, SetCustomWallpaperActivity::class.java)
            intent.putExtra("path", path)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
