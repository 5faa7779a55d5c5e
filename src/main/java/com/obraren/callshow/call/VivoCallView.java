/*
 * Builds a full CallView, then hides its call_answer and call_hang_up views so the theme shows
 * without those two controls.
 */
package com.obraren.callshow.call;

import android.content.Context;
import android.view.View;

import com.obraren.callshow.R;

/**
 * 部分 vivo 机型的来电秀：只显示主题，不接收触摸，接听挂断由系统来电界面完成
 */
public class VivoCallView extends CallView {

    public VivoCallView(Context context) {
        super(context);
        findViewById(R.id.call_answer).setVisibility(View.GONE);
        findViewById(R.id.call_hang_up).setVisibility(View.GONE);
    }
}
