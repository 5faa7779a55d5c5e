/*
 * Holds one ad's identifiers and text; Lombok's @Data generates accessors, equals, hashCode and
 * toString.
 */
package unnamed;

import lombok.Data;

@Data
public class AdInfoBean {
    public String sourceId;
    public String adId;
    public String title;
    public String slot;
    public String extra;
}
