package loaders;

/**
 * The registry that loaders are made for. A loader that needs other loaders would ask it; none
 * here does.
 */
public class LoaderRegistry {
}
