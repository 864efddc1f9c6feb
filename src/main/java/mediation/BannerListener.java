package mediation;

/**
 * Receives a banner adapter's events.
 */
public interface BannerListener {
}
