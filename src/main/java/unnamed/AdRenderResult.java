package unnamed;

/** What a native ad is rendered into: one of the native style views (the network loaders hand it on). */
public interface AdRenderResult {
}
