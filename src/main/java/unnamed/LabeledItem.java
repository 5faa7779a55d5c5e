package unnamed;

public class LabeledItem extends BaseItem implements Interval {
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
        return super.toString() + "=" + label;
    }

}
