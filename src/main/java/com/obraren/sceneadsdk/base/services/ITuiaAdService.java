package com.obraren.sceneadsdk.base.services;

/** The Tuia module: makes its ad source. */
public interface ITuiaAdService {

    Object generateTuiaFoxAdSource();
}
