package com.obraren.sceneadsdk.base.services;

import com.obraren.sceneadsdk.base.services.function.FunctionLS;
import com.obraren.sceneadsdk.base.services.function.ls.LSContainer;

/** The lock screen module's service. */
public interface IModuleLSService extends FunctionLS {

    /** The service when no lock screen module is present: off, and keeps the container it is given. */
    class EmptyService implements IModuleLSService {

        private LSContainer container;

        @Override
        public boolean isEnable() {
            return false;
        }

        @Override
        public void setLSContainer(LSContainer container) {
            this.container = container;
        }
    }
}
