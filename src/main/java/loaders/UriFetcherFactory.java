/*
 * Makes the fetcher that reads one uri's data, as UriLoader asks.
 */
package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {

    DataFetcher createFetcher(Uri uri);
}
