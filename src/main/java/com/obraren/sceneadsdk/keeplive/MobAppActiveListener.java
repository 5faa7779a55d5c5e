package com.obraren.sceneadsdk.keeplive;

/** Whether MobTech's app-active link woke the app; the app ships no MobTech link. */
public final class MobAppActiveListener {

    private MobAppActiveListener() {
    }

    public static boolean isActiveByMob() {
        return false;
    }
}
