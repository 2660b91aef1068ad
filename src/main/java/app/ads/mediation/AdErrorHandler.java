package app.ads.mediation;

/**
 * Told of each ad that could not be loaded or shown; the error is one of AdErrors.
 */
public interface AdErrorHandler {

    void handleError(String error);
}
