package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.e;

/**
 * Loads content and file uris.
 */
public class UriLoader implements Loader {

    private final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public e fetcherFor(Uri uri) {
        return factory.createFetcher(uri);
    }
}
