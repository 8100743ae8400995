/*
 * Holds eight strings filled in constructor order. Only the package name and the app name have
 * getters, which michael uses to label rows and build store links.
 */
package com.norvedex.photoart.Aslan;

/**
 * One promoted app, in AppMaster's column order.
 */
public class Jacob {

    /**
     * Fields are package-private, so only this package can read AMID, DAID and the other fields
     * without getters.
     */
    String AMID, DAID, PackageName, AppName, IconPath, FullScreenPath, Category, Status;

    public Jacob(String AMID, String DAID, String packageName, String appName, String iconPath, String fullScreenPath, String category, String status) {
        this.AMID = AMID;
        this.DAID = DAID;
        PackageName = packageName;
        AppName = appName;
        IconPath = iconPath;
        FullScreenPath = fullScreenPath;
        Category = category;
        Status = status;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getAppName() {
        return AppName;
    }
}
