package unnamed;

/** The native frame that holds a web page (WebViewHolder). */
public interface WebContainer {
}
