package loaders;

/**
 * Makes a loader for the registry that asks for it.
 */
public interface LoaderFactory {

    Loader createLoader(LoaderRegistry registry);
}
