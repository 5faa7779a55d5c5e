/*
 * Holds a tabular result: column names, plus each row as a map, both starting empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultData {
    public ArrayList<String> names;
    public ArrayList<HashMap<String, Object>> rows;

    public ResultData() {
        this.names = new ArrayList<>();
        this.rows = new ArrayList<>();
    }
}
