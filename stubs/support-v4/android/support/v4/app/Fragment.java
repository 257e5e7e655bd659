// Stand-in for the support library's android.support.v4.app.Fragment: ARouter 1.5.2 checks each
// route's fragment against it and hands it its arguments. The com.android.support AARs that hold
// it do not link beside androidx.core 1.6.0 with aapt v1 (their res declare the same attrs in
// other formats), and the app's fragments are androidx ones, so this class only holds arguments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }
}
