/*
 * Holds one theme: its name, mask, background and preview names, plus the Alois effects that
 * belong to it. Mujib builds the preview asset path as ThemeName + "/" + Preview, so "Love" and
 * "p.png" give "Love/p.png".
 */
package com.norvedex.photoart.TawhidSa;

import java.util.ArrayList;

public class edmond {

    String ThemeName,MaskName,BGName,Preview;
    /**
     * Stored by reference in the constructor and the setter, and returned as is by the getter, so
     * a change made through any holder is seen by all of them.
     */
    ArrayList<Alois> arrayList;

    public edmond(String themeName, String maskName, String BGName, String preview, ArrayList<Alois> arrayList) {
        ThemeName = themeName;
        MaskName = maskName;
        this.BGName = BGName;
        Preview = preview;
        this.arrayList=arrayList;
    }

    public String getPreview() {
        return Preview;
    }

    public void setPreview(String preview) {
        Preview = preview;
    }

    public ArrayList<Alois> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Alois> arrayList) {
        this.arrayList = arrayList;
    }

    public String getThemeName() {
        return ThemeName;
    }

    public void setThemeName(String themeName) {
        ThemeName = themeName;
    }

    public String getMaskName() {
        return MaskName;
    }

    public void setMaskName(String maskName) {
        MaskName = maskName;
    }

    public String getBGName() {
        return BGName;
    }

    public void setBGName(String BGName) {
        this.BGName = BGName;
    }
}
