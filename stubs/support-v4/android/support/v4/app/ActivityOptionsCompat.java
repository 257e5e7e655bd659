// Stand-in for the support library's android.support.v4.app.ActivityOptionsCompat (its AAR does not
// link beside androidx.core 1.6.0 with aapt v1): ARouter's Postcard.withOptionsCompat reads its
// bundle. Nothing in the app makes one, so it carries no options.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    protected ActivityOptionsCompat() {
    }

    public Bundle toBundle() {
        return null;
    }
}
