package loader;

/**
 * What a loader does after a failed load.
 */
public class RetryAction {
}
