/*
 * Pairs an Aho-Corasick interval, given by start and end positions, with a string label.
 */
package unnamed;

import org.ahocorasick.interval.Interval;
import org.ahocorasick.interval.Intervalable;

public class LabeledItem extends Interval implements Intervalable {
    public final String label;

    public LabeledItem(int start, int end, String label) {
        super(start, end);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // Appends "=" and the label to the interval's own text, so labels show up in logs and
        // debug output.
        return super.toString() + "=" + label;
    }

}
