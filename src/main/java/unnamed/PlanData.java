/*
 * Lombok generates getters, setters, equals, hashCode and toString for these seven fields.
 */
package unnamed;

import lombok.Data;

@Data
public class PlanData {
    public String type;
    public String extra;
    public long time;
    public String value;
    public String status;
    public String name;
    public String id;
}
