package com.obraren.sceneadsdk.base.services.function;

import unnamed.BaseWakeupWorker;

/** The UMeng wake-up function: tells its listener when another app wakes this one. */
public interface FunctionUm {
    void setWakeupListener(BaseWakeupWorker listener);

    void registerWakeupListener();

    void wakeup(boolean enable);

    /** Used when the UMeng SDK is absent: does nothing. */
    class SimpleFunctionUmImpl implements FunctionUm {
        @Override
        public void setWakeupListener(BaseWakeupWorker listener) {
        }

        @Override
        public void registerWakeupListener() {
        }

        @Override
        public void wakeup(boolean enable) {
        }
    }
}
