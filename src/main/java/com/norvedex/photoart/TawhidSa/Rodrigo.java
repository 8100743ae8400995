/*
 * Holds a directory name and a file name for one sticker; Jalil and Malik join them as DirName +
 * "/" + stiker to form an asset path.
 */
package com.norvedex.photoart.TawhidSa;

public class Rodrigo {
    String DirName,stiker;


    public Rodrigo(String dirName, String stiker) {
        DirName = dirName;
        this.stiker = stiker;
    }

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public String getStiker() {
        return stiker;
    }

    public void setStiker(String stiker) {
        this.stiker = stiker;
    }
}
