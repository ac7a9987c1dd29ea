/*
 * Holds one area's name, code, parent code and level for the address picker, reads JSON with
 * parent_code mapped onto parentCode, and orders areas by their numeric code.
 */
package com.app.remind.common.bean;

import com.valrivio.library.utils.EmptyUtils;
import com.google.gson.annotations.SerializedName;

/**
 * 区域实体
 */
public class AreaEntity extends SectionEntity implements Comparable<AreaEntity> {
    protected String name;
    protected String code;
    @SerializedName("parent_code")
    protected String parentCode;
    /**
     * The picker stores an area of level n at index n - 1 of its selection.
     */
    protected int level;
    public AreaEntity (){
    }
    public AreaEntity(String name, String code,String parentCode,int level) {
        this.name = name;
        this.code = code;
        this.level = level;
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    @Override
    public int compareTo(AreaEntity o) {
        try {
            if(EmptyUtils.isNotEmpty(code) && EmptyUtils.isNotEmpty(o.getCode())){
                long lc = Long.parseLong(code);
                long loc = Long.parseLong(o.getCode());
                if(lc < loc){
                    return -1;
                }
                if(lc > loc){
                    return 1;
                }
            }
        }catch (Exception e){
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AreaEntity{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", parentCode=" + parentCode +
                ", level=" + level +
                '}';
    }
}
