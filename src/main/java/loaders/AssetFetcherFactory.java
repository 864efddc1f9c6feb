package loaders;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.e;

public interface AssetFetcherFactory {

    e createFetcher(AssetManager assetManager, String path);
}
