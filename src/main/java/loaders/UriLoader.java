/*
 * Passes each uri whole to its factory; unlike AssetLoader, no path prefix is cut off before the
 * fetcher is made.
 */
package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Loads content and file uris.
 */
public class UriLoader implements Loader {

    private final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public DataFetcher fetcherFor(Uri uri) {
        return factory.createFetcher(uri);
    }
}
