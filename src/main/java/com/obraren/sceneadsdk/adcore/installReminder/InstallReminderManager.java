package com.obraren.sceneadsdk.adcore.installReminder;

import com.obraren.sceneadsdk.adcore.installReminder.data.InstallAppData;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the downloaded ad apps that are not installed yet, by package, to remind the user of them. */
public final class InstallReminderManager {

    private static final InstallReminderManager INSTANCE = new InstallReminderManager();

    private final Map<String, InstallAppData> pending = new LinkedHashMap<>();

    private InstallReminderManager() {
    }

    public static InstallReminderManager getInstance() {
        return INSTANCE;
    }

    /** Adds a downloaded app to the ones to remind of. */
    public synchronized void scan(InstallAppData data) {
        if (data != null && data.getPackageName() != null) {
            pending.put(data.getPackageName(), data);
        }
    }
}
