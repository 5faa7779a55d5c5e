package com.obraren.sceneadsdk.base.services.function;

/** The UMeng wake-up function (its members come with the wake-up workers). */
public interface FunctionUm {
}
