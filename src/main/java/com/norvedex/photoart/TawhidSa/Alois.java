/*
 * Holds one effect entry: a name, a file name, and opacity and grayscale settings. All of them are
 * kept as strings with no parsing or range check here, so callers must convert them.
 */
package com.norvedex.photoart.TawhidSa;

public class Alois {

    /**
     * Package-private, so classes in this package can read and write them without the setters.
     */
    String EffectName,FileName,Opacity,GrayScale;


    public Alois(String effectName, String fileName, String opacity, String grayScale) {
        EffectName = effectName;
        FileName = fileName;
        Opacity = opacity;
        GrayScale = grayScale;
    }

    public String getEffectName() {
        return EffectName;
    }

    public void setEffectName(String effectName) {
        EffectName = effectName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getOpacity() {
        return Opacity;
    }

    public void setOpacity(String opacity) {
        Opacity = opacity;
    }

    public String getGrayScale() {
        return GrayScale;
    }

    public void setGrayScale(String grayScale) {
        GrayScale = grayScale;
    }
}
