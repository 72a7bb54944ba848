/*
 * Orders BankBean items by their sort letters using String's natural, case-sensitive order; a null
 * sort-letters value throws.
 */
package com.norsanor.wechat.util;

import com.norsanor.wechat.bean.BankBean;

import java.util.Comparator;

public class BankComparator implements Comparator<BankBean> {

    @Override
    public int compare(BankBean bean1, BankBean bean2) {
        // 按照名字的A-Z
        return bean1.getSortLetters().compareTo(bean2.getSortLetters());
    }

}
