package com.norvedex.photoart.samim.Daniel;

import com.norvedex.photoart.Aslan.Jacob;

import java.util.ArrayList;

/**
 * The promoted app lists shared by the menu and the final screen.
 */
public class Marcel {
    /**
     * Static and shared by every screen. Each list is empty until something fills it.
     */
    public static ArrayList<Jacob> allAppsArrayList = new ArrayList<>();
    public static ArrayList<Jacob> withBannersArrayList = new ArrayList<>();
    public static ArrayList<Jacob> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<Jacob> withoutBannersArrayList = new ArrayList<>();
}
