// Stand-in for the ads SDK's settable future of an HTTP response.
package adsupport;

import java.util.concurrent.CompletableFuture;

public class ResponseFuture extends CompletableFuture<Object> {
}
