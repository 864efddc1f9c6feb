package result;

import java.util.Map;

/** Gives the values a Result is built from. */
public interface ResultSource {
    Map toMap();
}
