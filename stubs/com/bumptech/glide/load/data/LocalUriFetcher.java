// Stand-in for the image library's local uri fetcher: reads a content or file uri.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public class LocalUriFetcher implements DataFetcher {

    private final ContentResolver resolver;
    private final Uri uri;

    /** kind picks the form of the data; every form here is the uri's bytes. */
    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public byte[] loadData() throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return in.readAllBytes();
        }
    }
}
