package adapters;

import com.google.android.gms.internal.ads.re;

import mediation.BannerListener;

/**
 * The banner listener an ad view adapter reports to. Its ad events go on to listener, which the
 * ad service sets and may leave null.
 */
public class AdAdapter implements BannerListener {
    public re listener;
}
