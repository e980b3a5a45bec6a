/*
 * Immutable holder for a fetched body, its content type and a preview string. Any field may be
 * null, and equality compares all three null-safely.
 */
package app.prayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ringkasan body respons (body/contentType + preview).
 */
public final class FetchResponse {
    public final String body;
    public final String contentType;
    public final String preview;

    /**
     * No argument is checked, so any of the three can be null.
     */
    public FetchResponse(String body, String contentType, String preview) {
        this.body = body;
        this.contentType = contentType;
        this.preview = preview;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FetchResponse)) return false;
        FetchResponse other = (FetchResponse) o;
        return Intrinsics.areEqual(body, other.body)
            && Intrinsics.areEqual(contentType, other.contentType)
            && Intrinsics.areEqual(preview, other.preview);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, as equals treats nulls as equal.
        int result = body == null ? 0 : body.hashCode();
        result = 31 * result + (contentType == null ? 0 : contentType.hashCode());
        result = 31 * result + (preview == null ? 0 : preview.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the whole body, so the string can be as long as the response.
        return "FetchResponse(body=" + body + ", contentType=" + contentType + ", preview=" + preview + ")";
    }
}
