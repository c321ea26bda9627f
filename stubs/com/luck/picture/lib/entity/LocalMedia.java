// Stand-in for PictureSelector's LocalMedia, written from the app's callers.
package com.luck.picture.lib.entity;

/**
 * 选中的一张图片：本地文件路径、裁剪后路径、宽高及是否已裁剪/压缩
 */
public class LocalMedia {

    /**
     * Holds only six fields; PictureSelector's LocalMedia carries more, such as the compressed
     * file path.
     */
    private String path;
    private String cutPath;
    private boolean isCut;
    private boolean compressed;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
