/*
 * LSModuleService always reports enabled, and IModuleLSService.EmptyService always reports
 * disabled.
 */
package com.obraren.sceneadsdk.base.services.function;

import com.obraren.sceneadsdk.base.services.function.ls.LSContainer;

/** The lock screen function. */
public interface FunctionLS {

    boolean isEnable();

    void setLSContainer(LSContainer container);
}
