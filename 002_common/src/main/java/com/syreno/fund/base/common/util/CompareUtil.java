/*
 * Finds property differences between two objects and renders them as text. compareObject turns
 * both objects into property maps, leaving out the given ignore keys, and records a ChangeInfo
 * with old and new string values for each property that differs. getCompareJsonStr then joins
 * those changes into a bracketed, comma-separated list of quoted "FIELD:old-->new" strings.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.model.ChangeInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompareUtil {
    private static final Logger log = LoggerFactory.getLogger(CompareUtil.class);

    /**
     * Audit and timestamp property names. compareObject does not apply this list itself; it only
     * skips the names passed in as ignoreKeys.
     */
    public static final String[] IGNORE_KEY_LIST={"createdUserCd","createdDate","createdDateFrom","createdDateTo",
            "updatedUserCd","updatedDate","updatedDateFrom","updatedDateTo",
            "createUser","createTime","createTimeFrom","createTimeTo",
            "modifyUser","updateTime","modifyTime","modifyTimeFrom","modifyTimeTo"};

    /**
     * 获得更新信息
     * @param pChangeList
     * @return
     */
    public static String getCompareJsonStr(List<ChangeInfo> pChangeList){

        StringBuffer lSb=new StringBuffer();
        lSb.append("[");
        // A null or empty list yields "[]". Values are appended without escaping, so a quote
        // inside a value ends up in the output as is.
        if(pChangeList!=null&&pChangeList.size()>0){
            boolean lIsFirst=true;
            for(ChangeInfo lInfo:pChangeList){
                if(!lIsFirst){
                    lSb.append(",");
                }else{
                    lIsFirst=false;
                }
                //输出
                lSb.append("\"");
                String lFieldName=StrUtil.upperToUnder(lInfo.getKey());
                lSb.append(lFieldName);
                lSb.append(":");
                lSb.append(getCompareJsonVal(lInfo.getFrom()));
                lSb.append("-->");
                lSb.append(getCompareJsonVal(lInfo.getTo()));
                lSb.append("\"");
            }
        }
        lSb.append("]");
        return lSb.toString();
    }
    /**
     * 更新值的显示文本
     * @param pValObj
     * @return
     */
    private static String getCompareJsonVal(Object pValObj){
        // Null renders as an empty string and dates use DateUtil.dateTimeZh; any other value uses
        // its toString.
        if(pValObj==null){
            return "";
        }
        if(pValObj instanceof Date){
            return DateUtil.dateTimeZh((Date)pValObj);
        }
        return pValObj.toString();
    }
    /**
     * 比较2个对象中不一致的属性
     * @param obj1
     * @param obj2
     */
    public static List<ChangeInfo> compareObject(Object obj1,
                                                 Object obj2,
                                                 String[] ignoreKeys) throws Exception{
        Map<String,Object> map1=null;
        Map<String,Object> map2=null;
        // 将对象中每个属性保存至为map
        if (obj1 == null){
            map1=new HashMap <>();
        }else{
            map1=ObjectConvert.transBean2Map(obj1,ignoreKeys);
        }
        if (obj2 == null){
            map2=new HashMap <>();
        }else{
            map2=ObjectConvert.transBean2Map(obj2,ignoreKeys);
        }
        // 匹配过程中发现差异属性则放入changeList
        List<ChangeInfo> changeList = new ArrayList <>();
        // Only the keys of obj1's map are visited, so a property present only in obj2's map is
        // never reported.
        for (String key : map1.keySet()) {
            Object value1,value2 = null;
            value1=map1.get(key);
            if(map2.containsKey(key)){
                value2=map2.get(key);
            }
            if(value1==null&&value2==null)
                continue;
            // Null is treated as "", so null and "" compare equal, and "A" against null is
            // recorded as "A" to "". Values are compared with equals, so values of different types
            // never match.
            value1=(value1==null)?"":value1;
            value2=(value2==null)?"":value2;
            if ((!value1.equals(value2)) && changeList != null) {
                ChangeInfo info=new ChangeInfo();
                info.setKey(key);
                info.setFrom(ObjectConvert.getString(value1));
                info.setTo(ObjectConvert.getString(value2));
                changeList.add(info);
            }
        }
        return changeList;
    }
}
