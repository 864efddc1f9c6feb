package result;

import java.util.Map;

/** A built result: the source's values and their info. */
public class Result {
    public Map values;
    public ResultInfo info;
}
