package loader;

/**
 * One load that a loader runs and reports on.
 */
public interface LoadTask {
}
