/*
 * Holds the paths Android/data/<package>/cache and Android/data/<package>/files under the external
 * storage root, built once and shared through a lazily created singleton.
 */
package com.valrivio.library.manager.cache;

import android.content.Context;
import android.os.Environment;

@Deprecated
public class SDCacheDir {

    private static volatile SDCacheDir instance;
    @Deprecated
    private String externalStorageRoot;
    @Deprecated
    public String cachePath;
    @Deprecated
    public String filesPath;

    @Deprecated
    public SDCacheDir(Context context) {
        this.externalStorageRoot = Environment.getExternalStorageDirectory().toString();
        this.cachePath =externalStorageRoot+"/Android/data/"+ context.getPackageName()+"/cache";
        this.filesPath=externalStorageRoot+"/Android/data/"+context.getPackageName()+"/files";
    }

    /**
     * Uses double-checked locking on a volatile field, so the paths are built once. The first
     * context passed decides the package name, and contexts passed in later calls are ignored.
     */
    public static SDCacheDir getInstance(Context context){
        if (instance == null) {
            synchronized (SDCacheDir.class) {
                if (instance == null) {
                   instance=new SDCacheDir(context);
                   return  instance;
                }
            }
        }
        return  instance;
    }
}
