package cn.pelvolix.search.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 类名：SongBaseActivity
 * 功能：场景页面基类：设置布局后 initData；场景页在自己的任务里，关闭时连任务一起关闭
 */
public abstract class SongBaseActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData(savedInstanceState);
    }

    public Activity getActivity() {
        return this;
    }

    /** Closes the page together with its task. */
    public void finishTask() {
        finishAndRemoveTask();
    }

    /** Before the page opens the next one in its place: the next page keeps the task. */
    public void beforeJump() {
        overridePendingTransition(0, 0);
    }

    public void moveAllTasksToBack() {
        moveTaskToBack(true);
    }
}
