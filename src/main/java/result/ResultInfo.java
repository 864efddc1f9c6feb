package result;

/** Describes a Result. */
public class ResultInfo {
}
