// Stand-in for the LeanCloud SDK (com.avos.avoscloud), which the registry does not serve.
// The push installation is registered nowhere: the calls record nothing and save nothing.
package com.avos.avoscloud;

public class AVInstallation {
    private static final AVInstallation current = new AVInstallation();

    public static AVInstallation getCurrentInstallation() {
        return current;
    }

    public void put(String key, Object value) {
    }

    public void saveInBackground() {
    }
}
