/*
 * Serves region lists to callers through static methods over AreaDBManager. Before a list query it
 * checks that area.db exists, and if not, it extracts area.zip from the app assets into
 * zipDir/area. Lists that are neither null nor empty are sorted with Collections.sort in the
 * beans' natural order. Two preset parent codes at level 2 get a single synthetic 市辖区 child
 * instead of a query. getAreaByCode and getCityByName skip the readiness check.
 */
package com.app.remind.common;

import android.content.Context;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.common.bean.AreaEntity;
import com.app.remind.common.bean.City;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AreaDataHelper {
    /**
     * 解压地区数据文件
     */
    public static void extractAreaZip(Context context) {
        // Failures are only printed, so isAreaDbReady stays false and the next list call tries the
        // extraction again.
        try {
            FileUtils.createDir(AreaDBManager.zipDir+"/area");
            unzipAsset(context, "area.zip", AreaDBManager.zipDir+"/area");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes each file of the zip in the app's assets into dir.
     */
    private static void unzipAsset(Context context, String assetName, String dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // Each entry name is resolved against dir as it stands, keeping the folder layout
                // of the archive.
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created here because a file entry can come before its
                // directory entry, or the archive may have no directory entry at all.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // ZipInputStream.read stops at the end of the current entry and returns -1
                    // there, so this loop copies exactly one file.
                    for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /**
     * 获取所有的城市
     */
    public static List<City> getCityList() {
        // Readiness means only that the file exists.
        if (!isAreaDbReady()) {
            extractAreaZip(BaseApplication.getInstance());
        }
        List<City> cityWithCodeList = AreaDBManager.getInstance().queryCities();

        // A null result from a failed query is returned to the caller unsorted.
        if(EmptyUtils.isNotEmpty(cityWithCodeList)){
            Collections.sort(cityWithCodeList);
        }

        return cityWithCodeList;
    }

    /**
     * 获取所有的省份
     */
    public static List<AreaEntity> getProvinceList() {
        if (!isAreaDbReady()) {
            extractAreaZip(BaseApplication.getInstance());
        }
        List<AreaEntity> areaWithCodeList = AreaDBManager.getInstance().queryProvinces();
        if(EmptyUtils.isNotEmpty(areaWithCodeList)){
            Collections.sort(areaWithCodeList);
        }
        return areaWithCodeList;
    }

    /**
     * The two parent codes that getAreaList answers without a database query when level is 2.
     */
    static String presetAreaCode1 = "441900000000";
    static String presetAreaCode2 = "442000000000";

    /**
     * 获取所有的子区域
     */
    public static List<AreaEntity> getAreaList(String parentCode,int level) {
        if (!isAreaDbReady()) {
            extractAreaZip(BaseApplication.getInstance());
        }
        //没有“区”的城市，在这里默认新增一个“市辖区”
        Logger.debug("parentCode="+parentCode+" level="+level);
        // For example, getAreaList("441900000000", 2) returns one entity with level 3, name 市辖区, a
        // code equal to the parent code and no parent code set. Level 0, as the wrappers below
        // pass, always goes to the database.
        if(((presetAreaCode1.equals(parentCode) ||presetAreaCode2.equals(parentCode))) && level==2){
            AreaEntity area = new AreaEntity();
            area.setLevel(3);
            area.setName("市辖区");
            area.setCode(parentCode);
            List<AreaEntity> areaWithCodeList1 = new ArrayList<>();
            areaWithCodeList1.add(area);
            return areaWithCodeList1;
        }else{
            List<AreaEntity> areaWithCodeList = AreaDBManager.getInstance().queryChildren(parentCode);
            if(EmptyUtils.isNotEmpty(areaWithCodeList)){
                Collections.sort(areaWithCodeList);
            }
            return areaWithCodeList;
        }
    }


    /**
     * 获取子区域
     */
    public static List<AreaEntity> getParentAreas(String code) {
        // Calls getAreaList with level 0, so the preset branch is never taken. Sorting again keeps
        // the order getAreaList already produced.
        List<AreaEntity> areaWithCodeList = getAreaList(code,0);
        if(EmptyUtils.isNotEmpty(areaWithCodeList)){
            Collections.sort(areaWithCodeList);
        }
        return areaWithCodeList;
    }

    /**
     * 获取下层区域
     */
    public static List<AreaEntity> getSubAreas(String code) {
        // Same call and result as getParentAreas.
        List<AreaEntity> areaWithCodeList = getAreaList(code,0);
        if(EmptyUtils.isNotEmpty(areaWithCodeList)){
            Collections.sort(areaWithCodeList);
        }
        return areaWithCodeList;
    }

    /**
     * 获取子区域
     */
    public static List<AreaEntity> getAreaChildren(String code) {
        // Same call and result as getParentAreas.
        List<AreaEntity> areaWithCodeList = getAreaList(code,0);
        if(EmptyUtils.isNotEmpty(areaWithCodeList)){
            Collections.sort(areaWithCodeList);
        }
        return areaWithCodeList;
    }

    /**
     * 判断数据库是否准备就绪
     */
    public static boolean isAreaDbReady() {
        return FileUtils.exists(AreaDBManager.areaDbPath);
    }

    /**
     * 根据code获取区域
     */
    public static AreaEntity getAreaByCode(String code) {
        // No extraction check is made here, so an absent file fails when the database is opened.
        return AreaDBManager.getInstance().queryByCode(code);
    }


    /**
     * 根据城市名字查询城市信息
     */
    public static City getCityByName(String cityName) {
        return AreaDBManager.getInstance().queryCity(cityName);
    }


}
