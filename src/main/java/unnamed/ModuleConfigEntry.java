/*
 * A plain mutable bean for one config entry, with six strings, two ints and a flag. The setters
 * store any value without checks.
 */
package unnamed;

/** One entry of a module's config: its texts, links, limits and switch. */
public class ModuleConfigEntry {

    /**
     * Each string starts as null, so its getter returns null until the string is set.
     */
    private String text;
    private String title;
    private String description;
    private String url;
    private String imageUrl;
    private String link;
    /**
     * If unset, limit and interval stay 0, and negative values are stored as given.
     */
    private int limit;
    private int interval;
    /**
     * This is false until setEnabled(true) is called, so a new entry reads as switched off.
     */
    private boolean enabled;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
