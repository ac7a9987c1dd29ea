/*
 * Reads a region table with code, name, level and parent_code columns from a SQLite file on
 * external storage, through a lazily created singleton. Every query first reopens the shared
 * connection if needed, then walks a cursor into City or AreaEntity beans. On any exception inside
 * the try, the cursor is closed, the error is logged with ELog and null is returned; queryByCode
 * returns whatever it had built so far. The file must already exist at areaDbPath, which
 * AreaDataHelper ensures by extracting it.
 */
package com.app.remind.common;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.app.remind.common.bean.AreaEntity;
import com.app.remind.common.bean.City;
import com.valrivio.library.exception.ELog;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AreaDBManager {

    /**
     * Both paths are fixed once, when the class loads, from the external storage root.
     */
    public static String zipDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Remind/zip";
    public static String areaDbPath = zipDir + "/area/area.db";
    private SQLiteDatabase database;
    private static AreaDBManager instance = null;

    public static AreaDBManager getInstance() {
        if (instance == null)
            instance = new AreaDBManager();
        return instance;
    }

    /**
     * The one connection is reused across queries and reopened only when it is missing or closed.
     * Every caller runs this before its try block, so a missing or unreadable file makes the
     * exception reach the caller instead of producing null.
     */
    private void openDatabase() {
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(areaDbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    /**
     * 查询所有的城市
     */
    public List<City> queryCities() {
        List<City> infos = new ArrayList<City>();

        openDatabase();
        Cursor cursor = null;
        try {
            // Level 2 rows are treated as cities.
            String sql = "select * from area where level=2";
            cursor = database.rawQuery(sql, null);

            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code")); //编号
                String name = cursor.getString(cursor.getColumnIndex("name")); //名字
                String level = cursor.getString(cursor.getColumnIndex("level")); //等级
                String parentCode = cursor.getString(cursor.getColumnIndex("parent_code")); //父级编号

                City info = new City();
                info.setName(name);
                info.setCode(code);
                // A level value that is not a number throws here, and the catch then discards the
                // whole list and returns null.
                info.setLevel(Integer.parseInt(level));
                info.setParentCode(parentCode);
                infos.add(info);
            }
            // This close covers the success path; the catch below closes the cursor on failure.
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            ELog.print(e);
            return null;
        }
        return infos;
    }

    /**
     * 查询省份
     *
     * @return 省份信息
     */
    public List<AreaEntity> queryProvinces() {
        List<AreaEntity> infos = new ArrayList<AreaEntity>();

        openDatabase();
        Cursor cursor = null;
        try {
            // Level 1 rows are treated as provinces; the row mapping is the same as in
            // queryCities.
            String sql = "select * from area where level=1";
            cursor = database.rawQuery(sql, null);

            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code")); //省编号
                String name = cursor.getString(cursor.getColumnIndex("name")); //省名字
                String level = cursor.getString(cursor.getColumnIndex("level")); //等级
                String parentCode = cursor.getString(cursor.getColumnIndex("parent_code")); //父级编号

                AreaEntity info = new AreaEntity();
                info.setName(name);
                info.setCode(code);
                info.setLevel(Integer.parseInt(level));
                info.setParentCode(parentCode);
                infos.add(info);
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            ELog.print(e);
            return null;
        }
        return infos;
    }


    /**
     * 查询直接子区域
     */
    public List<AreaEntity> queryChildren(String parentCode) {
        List<AreaEntity> infos = new ArrayList<AreaEntity>();

        openDatabase();
        Cursor cursor = null;
        try {
            // The argument goes through String.valueOf. A null parentCode becomes the text "null"
            // and matches only rows whose parent_code holds that text.
            String sql = "select * from  area where parent_code=?";
            cursor = database.rawQuery(sql, new String[]{String.valueOf(parentCode)});

            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code")); //编号
                String name = cursor.getString(cursor.getColumnIndex("name")); //名字
                String level = cursor.getString(cursor.getColumnIndex("level")); //等级
                // A level-3 "市辖区" row is skipped when EmptyUtils.isEmpty holds for its own children. The
                // recursive query opens one extra cursor per such row.
                if(name.equals("市辖区") && level.equals("3") && EmptyUtils.isEmpty(queryChildren(code))){
                    continue;
                }
                AreaEntity info = new AreaEntity();
                info.setName(name);
                info.setCode(code);
                info.setLevel(Integer.parseInt(level));
                // The argument is stored as the parent code rather than a column value; the WHERE
                // clause makes the two equal.
                info.setParentCode(parentCode);

                infos.add(info);
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            ELog.print(e);
            return null;
        }
        return infos;
    }

    /**
     * 根据code编号查询
     *
     * @param code 编号
     */
    public AreaEntity queryByCode(String code) {
        AreaEntity areaInfo = null;

        openDatabase();
        Cursor cursor = null;
        try {
            String sql = "select * from  area where code=?";
            cursor = database.rawQuery(sql, new String[]{String.valueOf(code)});

            // If several rows share the code, the last one that is kept wins. If there is no row,
            // or only skipped rows, the result is null.
            while (cursor.moveToNext()) {
                String parentCode = cursor.getString(cursor.getColumnIndex("parent_code")); //父code
                String name = cursor.getString(cursor.getColumnIndex("name")); //名字
                String level = cursor.getString(cursor.getColumnIndex("level")); //等级
                // Applies the same 市辖区 skip rule as queryChildren, checking the children of the
                // requested code.
                if(name.equals("市辖区") && level.equals("3") && EmptyUtils.isEmpty(queryChildren(code))){
                   continue;
                }

                areaInfo = new AreaEntity();
                areaInfo.setName(name);
                areaInfo.setCode(code);
                areaInfo.setLevel(Integer.parseInt(level));
                areaInfo.setParentCode(parentCode);
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            ELog.print(e);
            // Unlike the other queries, a failure returns the entity built before the error, which
            // may be null.
            return areaInfo;
        }
        return areaInfo;
    }


    public City queryCity(String cityName) {
        // A null or empty name returns null before the database is opened.
        if (EmptyUtils.isEmpty(cityName))
            return null;

        City cityInfo = null;
        openDatabase();
        Cursor cursor = null;
        try {

            String sql;
            String arg;
            // A name containing 市, 州 or 地区 must match exactly. For example, "杭州" contains 州 and is
            // matched as is, while "北京" becomes the LIKE pattern "北京%市" and matches "北京市".
            if (cityName.contains("市") || cityName.contains("州") || cityName.contains("地区")) {
                sql = "select * from  area where name =?";
                arg = cityName;
            } else {
                sql = "select * from  area where name like ?";
                arg = cityName + "%市";
            }
            cursor = database.rawQuery(sql, new String[]{arg});

            // Rows are not filtered by level, and the last matching row is the one returned.
            while (cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code")); //编号
                String name = cursor.getString(cursor.getColumnIndex("name")); //名字
                String level = cursor.getString(cursor.getColumnIndex("level")); //等级
                String parentCode = cursor.getString(cursor.getColumnIndex("parent_code")); //省份code

                cityInfo = new City();
                cityInfo.setName(name);
                cityInfo.setCode(code);
                cityInfo.setLevel(Integer.parseInt(level));
                cityInfo.setParentCode(parentCode);
            }
            Logger.debug("queryCityInfo " + cityName);
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            ELog.print(e);
            return null;
        }
        return cityInfo;
    }


}
