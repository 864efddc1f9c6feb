/*
 * Makes the fetcher for one asset, given its path inside the assets folder.
 */
package loaders;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherFactory {

    DataFetcher createFetcher(AssetManager assetManager, String path);
}
