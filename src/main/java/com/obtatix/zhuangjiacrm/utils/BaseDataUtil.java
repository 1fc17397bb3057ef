/*
 * Builds fixed option lists for filter pickers, chosen by a type key: sort orders, workflow states
 * or percentage steps. Each call makes a new list, so a caller may change it freely. A key that
 * matches none of the three branches yields an empty list.
 */
package com.obtatix.zhuangjiacrm.utils;

import com.obtatix.zhuangjiacrm.javabean.Bean;

import java.util.ArrayList;
import java.util.List;

public class BaseDataUtil {
    public static List<Bean> getList(String type) {
        List<Bean> mLis = new ArrayList<>();
        // The sort entries carry the codes "0" to "2", and each repeats the key as its third
        // argument.
        if ("排序".equals(type)) {
            mLis.add(new Bean("默认排序", "0", "排序"));
            mLis.add(new Bean("创建时间由近到远", "1", "排序"));
            mLis.add(new Bean("创建时间由远到近", "2", "排序"));
        } else if ("状态".equals(type)) {
            // The first state entry has an empty code, standing for the all-states choice, and
            // comes ahead of the seven coded states.
            mLis.add(new Bean("全部","", "状态"));
            mLis.add(new Bean("待业主授权", "449700190001", "状态"));
            mLis.add(new Bean("方案处理中", "449700190002", "状态"));
            mLis.add(new Bean("待业主确认", "449700190003", "状态"));
            mLis.add(new Bean("业主已驳回", "449700190004", "状态"));
            mLis.add(new Bean("待现场经理确认", "449700190005", "状态"));
            mLis.add(new Bean("现场经理已驳回", "449700190006", "状态"));
            mLis.add(new Bean("完成", "449700190007", "状态"));
        } else if ("百分比".equals(type)) {
            // Twenty entries from 5 to 100 in steps of 5, each built from a number only.
            mLis.add(new Bean(5));
            mLis.add(new Bean(10));
            mLis.add(new Bean(15));
            mLis.add(new Bean(20));
            mLis.add(new Bean(25));
            mLis.add(new Bean(30));
            mLis.add(new Bean(35));
            mLis.add(new Bean(40));
            mLis.add(new Bean(45));
            mLis.add(new Bean(50));
            mLis.add(new Bean(55));
            mLis.add(new Bean(60));
            mLis.add(new Bean(65));
            mLis.add(new Bean(70));
            mLis.add(new Bean(75));
            mLis.add(new Bean(80));
            mLis.add(new Bean(85));
            mLis.add(new Bean(90));
            mLis.add(new Bean(95));
            mLis.add(new Bean(100));
        }
        return mLis;
    }
}
