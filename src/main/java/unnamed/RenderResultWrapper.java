package unnamed;

/** A bidding network's render of its native ad: the style view it wraps, rendered as it is. */
public class RenderResultWrapper implements AdRenderResult {

    public final AdRenderResult render;

    public RenderResultWrapper(AdRenderResult render) {
        this.render = render;
    }

    /** The style view under any wrappers. */
    public static AdRenderResult unwrap(AdRenderResult render) {
        return render instanceof RenderResultWrapper ? unwrap(((RenderResultWrapper) render).render) : render;
    }
}
