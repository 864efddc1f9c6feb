// Stand-in for the image library's asset path fetcher: reads an asset of the app.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class AssetPathFetcher implements DataFetcher {

    private final AssetManager assets;
    private final String path;

    /** kind picks the form of the data; every form here is the asset's bytes. */
    public AssetPathFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public byte[] loadData() throws IOException {
        try (InputStream in = assets.open(path)) {
            return in.readAllBytes();
        }
    }
}
