/*
 * Holds one image bucket from MediaStoreLoader.getPictureDirectories: its display name, the folder
 * path taken from one of its images, that image's path and the bucket's image count. Implementing
 * Serializable lets it travel in an Intent or Bundle extra.
 */
package com.valrivio.library.media;

import java.io.Serializable;

/**
 * 图片目录实体类
 */

public class PictureDirectory implements Serializable {
    private String dirName;          //目录名
    private String dirPath;          //目录路径
    private String firstChildPath;   //第一个子节点路径
    private int childCount;          //图片数量

    public int getChildCount() {
        return childCount;
    }

    public String getDirName() {
        return dirName;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFirstChildPath() {
        return firstChildPath;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setFirstChildPath(String firstChildPath) {
        this.firstChildPath = firstChildPath;
    }
}
