// Stand-in for the image library's data fetcher: loads the data of one model.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataFetcher {

    byte[] loadData() throws IOException;
}
