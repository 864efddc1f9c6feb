package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.e;

public interface UriFetcherFactory {

    e createFetcher(Uri uri);
}
