package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.e;

/**
 * Turns a uri into the fetcher that reads its data.
 */
public interface Loader {

    e fetcherFor(Uri uri);
}
