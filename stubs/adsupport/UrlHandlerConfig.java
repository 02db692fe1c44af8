// Stand-in for the ads SDK's settings of its URL handler; its callers only read the shared value.
package adsupport;

public final class UrlHandlerConfig {
}
