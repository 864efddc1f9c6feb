package adresults;

/**
 * What a finished ad load yields. It is handed on unopened to the ad service.
 */
public class AdLoadResult {
}
