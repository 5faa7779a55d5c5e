package unnamed;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;

/** A network that is left out of the ad type mapping: its loaders count as other ads. */
public abstract class ExcludedAdSource extends AdSource {
}
