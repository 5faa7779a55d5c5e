/*
 * Mutable holder carrying three string values together. Each field is public and also reachable
 * through a getter and setter pair, with no checks.
 */
package unnamed;

/**
 * 传递3个值
 *
 *
 */
public class ThreeStrings {
    public String first;
    public String second;
    public String third;

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
