package com.obraren.callshow;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.databinding.ActivityAboutSettingBindingImpl;
import com.obraren.callshow.databinding.ActivityBaiduNewsBindingImpl;
import com.obraren.callshow.databinding.ActivityChooseDiyMusicBindingImpl;
import com.obraren.callshow.databinding.ActivityContactSelectBindingImpl;
import com.obraren.callshow.databinding.ActivityMineLikeBindingImpl;
import com.obraren.callshow.databinding.ActivityModifyContactBindingImpl;
import com.obraren.callshow.databinding.ActivityPrivacyPolicyBindingImpl;
import com.obraren.callshow.databinding.ActivitySearchDiyMusicBindingImpl;
import com.obraren.callshow.databinding.ActivitySettingBindingImpl;
import com.obraren.callshow.databinding.ActivitySettingCommonBindingImpl;
import com.obraren.callshow.databinding.ActivitySettingTrialBindingImpl;
import com.obraren.callshow.databinding.ActivitySplashAdBindingImpl;
import com.obraren.callshow.databinding.ActivitySplashBindingImpl;
import com.obraren.callshow.databinding.ActivityTestSettingBindingImpl;
import com.obraren.callshow.databinding.ActivityThemeDetailBindingImpl;
import com.obraren.callshow.databinding.ActivityTrialSetCustomWallpaperBindingImpl;
import com.obraren.callshow.databinding.ActivityVideoRecordFinishBindingImpl;
import com.obraren.callshow.databinding.DialogCommonSetSuccessBindingImpl;
import com.obraren.callshow.databinding.DialogExitSceneSdkBindingImpl;
import com.obraren.callshow.databinding.DialogIsSetThemeBindingImpl;
import com.obraren.callshow.databinding.DialogMineNotifyBindingImpl;
import com.obraren.callshow.databinding.DialogPermissionDisagreeTipsBindingImpl;
import com.obraren.callshow.databinding.DialogPermissionStrongBindingImpl;
import com.obraren.callshow.databinding.DialogSelectContactGuideBindingImpl;
import com.obraren.callshow.databinding.DialogSetThemeSelectBindingImpl;
import com.obraren.callshow.databinding.DialogWallpaperGuideBindingImpl;
import com.obraren.callshow.databinding.FragmentCustomSettingBindingImpl;
import com.obraren.callshow.databinding.FragmentMineBindingImpl;
import com.obraren.callshow.databinding.FragmentShowHomeBindingImpl;
import com.obraren.callshow.databinding.FragmentShowMineBindingImpl;
import com.obraren.callshow.databinding.FragmentShowRecommendBindingImpl;
import com.obraren.callshow.databinding.FragmentShowSongBindingImpl;
import com.obraren.callshow.databinding.FragmentThemeListBindingImpl;
import com.obraren.callshow.databinding.FragmentThemeShowBindingImpl;
import com.obraren.callshow.databinding.FragmentWebBindingImpl;
import com.obraren.callshow.databinding.ItemThemeDetailBindingImpl;
import com.obraren.callshow.databinding.ViewLoadingBindingImpl;
import com.obraren.callshow.databinding.ViewVideoPlayerBindingImpl;

/**
 * Maps each binding layout of the program to its binding: DataBindingUtil hands the root of an
 * inflated layout here and gets the binding made for that layout, or null for any other layout.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_about_setting:
                return new ActivityAboutSettingBindingImpl(bindingComponent, view);
            case R.layout.activity_baidu_news:
                return new ActivityBaiduNewsBindingImpl(bindingComponent, view);
            case R.layout.activity_choose_diy_music:
                return new ActivityChooseDiyMusicBindingImpl(bindingComponent, view);
            case R.layout.activity_contact_select:
                return new ActivityContactSelectBindingImpl(bindingComponent, view);
            case R.layout.activity_mine_like:
                return new ActivityMineLikeBindingImpl(bindingComponent, view);
            case R.layout.activity_modify_contact:
                return new ActivityModifyContactBindingImpl(bindingComponent, view);
            case R.layout.activity_privacy_policy:
                return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
            case R.layout.activity_search_diy_music:
                return new ActivitySearchDiyMusicBindingImpl(bindingComponent, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(bindingComponent, view);
            case R.layout.activity_setting_common:
                return new ActivitySettingCommonBindingImpl(bindingComponent, view);
            case R.layout.activity_setting_trial:
                return new ActivitySettingTrialBindingImpl(bindingComponent, view);
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(bindingComponent, view);
            case R.layout.activity_splash_ad:
                return new ActivitySplashAdBindingImpl(bindingComponent, view);
            case R.layout.activity_test_setting:
                return new ActivityTestSettingBindingImpl(bindingComponent, view);
            case R.layout.activity_theme_detail:
                return new ActivityThemeDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_trial_set_custom_wallpaper:
                return new ActivityTrialSetCustomWallpaperBindingImpl(bindingComponent, view);
            case R.layout.activity_video_record_finish:
                return new ActivityVideoRecordFinishBindingImpl(bindingComponent, view);
            case R.layout.dialog_common_set_success:
                return new DialogCommonSetSuccessBindingImpl(bindingComponent, view);
            case R.layout.dialog_exit_scene_sdk:
                return new DialogExitSceneSdkBindingImpl(bindingComponent, view);
            case R.layout.dialog_is_set_theme:
                return new DialogIsSetThemeBindingImpl(bindingComponent, view);
            case R.layout.dialog_mine_notify:
                return new DialogMineNotifyBindingImpl(bindingComponent, view);
            case R.layout.dialog_permission_disagree_tips:
                return new DialogPermissionDisagreeTipsBindingImpl(bindingComponent, view);
            case R.layout.dialog_permission_strong:
                return new DialogPermissionStrongBindingImpl(bindingComponent, view);
            case R.layout.dialog_select_contact_guide:
                return new DialogSelectContactGuideBindingImpl(bindingComponent, view);
            case R.layout.dialog_set_theme_select:
                return new DialogSetThemeSelectBindingImpl(bindingComponent, view);
            case R.layout.dialog_wallpaper_guide:
                return new DialogWallpaperGuideBindingImpl(bindingComponent, view);
            case R.layout.fragment_custom_setting:
                return new FragmentCustomSettingBindingImpl(bindingComponent, view);
            case R.layout.fragment_mine:
                return new FragmentMineBindingImpl(bindingComponent, view);
            case R.layout.fragment_show_home:
                return new FragmentShowHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_show_mine:
                return new FragmentShowMineBindingImpl(bindingComponent, view);
            case R.layout.fragment_show_recommend:
                return new FragmentShowRecommendBindingImpl(bindingComponent, view);
            case R.layout.fragment_show_song:
                return new FragmentShowSongBindingImpl(bindingComponent, view);
            case R.layout.fragment_theme_list:
                return new FragmentThemeListBindingImpl(bindingComponent, view);
            case R.layout.fragment_theme_show:
                return new FragmentThemeShowBindingImpl(bindingComponent, view);
            case R.layout.fragment_web:
                return new FragmentWebBindingImpl(bindingComponent, view);
            case R.layout.item_theme_detail:
                return new ItemThemeDetailBindingImpl(bindingComponent, view);
            case R.layout.view_loading:
                return new ViewLoadingBindingImpl(bindingComponent, view);
            case R.layout.view_video_player:
                return new ViewVideoPlayerBindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }
}
