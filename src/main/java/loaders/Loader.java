package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Turns a uri into the fetcher that reads its data.
 */
public interface Loader {

    DataFetcher fetcherFor(Uri uri);
}
