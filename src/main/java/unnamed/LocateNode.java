/*
 * A mutable holder for a list of texts, an id name, a class name, an index and a scroll count,
 * with accessors, a shallow clone and a readable toString.
 */
package unnamed;

import java.util.List;

public class LocateNode implements Cloneable {
    public List<String> findTextList;//查询的文本
    public String idName;//查询的id
    public String className;
    /**
     * Both counters start at 0 unless a setter changes them.
     */
    public int index = 0;
    public int scrollTimes = 0;

    public void setFindTextList(List<String> findTextList) {
        this.findTextList = findTextList;
    }

    public List<String> getFindTextList() {
        return findTextList;
    }

    public String getIdName() {
        return idName;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

    public int getIndex() {
        return index;
    }

    public int getScrollTimes() {
        return scrollTimes;
    }

    @Override
    public String toString() {
        // index and scrollTimes are printed under the labels index_ and scroll_times.
        return "LocateNode{" +
                "findTextList=" + findTextList +
                ", idName='" + idName + '\'' +
                ", className='" + className + '\'' +
                ", index_=" + index +
                ", scroll_times=" + scrollTimes +
                '}';
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setScrollTimes(int scrollTimes) {
        this.scrollTimes = scrollTimes;
    }

    public String getClassName() {
        return className;
    }
}
