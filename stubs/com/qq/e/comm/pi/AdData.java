/** Stand-in for the GDT ad network SDK (bound ad data); not the real ad service, see GDTAdSdk. */
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
