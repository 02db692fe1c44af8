/*
 * Concrete BaseRequest with no members beyond the inherited ones.
 */
package app.usage;

public final class PlainRequest extends BaseRequest {
}
