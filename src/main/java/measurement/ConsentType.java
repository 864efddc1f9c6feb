package measurement;

/** The kinds of consent a user can give; the consent string lists them in this order. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
