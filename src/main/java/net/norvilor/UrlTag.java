package net.norvilor;

/**
 * The second argument of the Url constructor; it carries nothing.
 */
public final class UrlTag {
}
