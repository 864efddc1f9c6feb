package loaders;

import android.content.res.AssetManager;
import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Loads file:///android_asset/ uris from the app's assets.
 */
public class AssetLoader implements Loader {

    private static final String PREFIX = "/android_asset/";
    private final AssetManager assets;
    private final AssetFetcherFactory factory;

    /** kind picks the loader's form; every form here reads the asset. */
    public AssetLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }

    @Override
    public DataFetcher fetcherFor(Uri uri) {
        return factory.createFetcher(assets, uri.getPath().substring(PREFIX.length()));
    }
}
