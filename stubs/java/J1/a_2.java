// Stand-in for AndroidX core's ContentInfoCompat API 31 helpers (R8 name J1.a_2) over the platform ContentInfo.Builder.
package J1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class a_2 {
    private a_2() {
    }

    public static ContentInfo.Builder f(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void u(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void v(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void w(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
