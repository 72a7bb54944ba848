/*
 * Filters typing in a money EditText so it accepts only digits and one decimal point, with at most
 * two decimal places and a value no greater than MAX_VALUE. Android calls filter for each edit;
 * returning "" drops the inserted text and returning the source keeps it. A decimal point inserted
 * before existing digits is handled by rewriting the whole field through the EditText and then
 * dropping the original edit. The value check parses dest followed by source, not the text at the
 * real cursor position.
 */
package com.norsanor.wechat.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HbInputFilter implements InputFilter {

    /**
     * 最大输入值
     */
    private static int MAX_VALUE = 1000;
    /**
     * 小数点后的位数
     */
    private static final int POINTER_LENGTH = 2;

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    private EditText et;// 金额输入框

    Pattern mPattern;

    public HbInputFilter(EditText et) {
        this.et = et;
        // Matches any run of digits and dots, empty included; it is used per inserted chunk, not
        // on the whole field.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public HbInputFilter(EditText et, int num) {
        this.et = et;
        mPattern = Pattern.compile("([0-9]|\\.)*");
        MAX_VALUE = num;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the leading digit of something like "5.3" returns "0", so the field becomes
            // "0.3" instead of ".3".
            if (dstart == 0 && destText.indexOf(POINTER) == 1) {
                return ZERO;
            }
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            }
            //存在小数点的话，重复输入小数点,return ""
            if (POINTER.equals(source)) {
                return "";
            }
            //验证小数位精度是否正确
            int lastPointer = destText.indexOf(POINTER);
            // Counts the point plus the digits after it: for "12.34" the point is at 2 and the
            // length is 5, so diff is 3. Typing after the point is then refused, while typing
            // before it is still allowed.
            int diff = destText.trim().length() - lastPointer;
            if (diff > POINTER_LENGTH) {
                if (dstart > lastPointer) {     //只有光标在小数点后面，且长度position>小数长度，才做限制
                    return "";
                }
            }
            //不存在小数点，可以输入小数点及数字
        } else {
            if (!matcher.matches()) {
                return "";
            }
            //首先判断小数点，如果输入的字符是小数点的话，如果前面是空的，则给前面补零
            if (POINTER.equals(source)) {
                //如果初次输入小数点，并且输入框为空的情况下
                if (dstart == 0 && dstart == destText.length()) return ZERO + POINTER;
                //如果小数点是插入在前面的，那么前面补零
                if (dstart == 0) {
                    // For dest "5", a point at position 0 gives "0.5". That is parsed, formatted
                    // with "#.##" and written back, the cursor is placed after the inserted point,
                    // and "" is returned so the original point is not inserted a second time.
                    try {
                        StringBuffer ss = new StringBuffer(destText);
                        ss.insert(dstart, ZERO + POINTER);
                        //toString(拼接完成后的字符串）
                        double a = Double.valueOf(ss.toString());
                        et.setText(MoneyFormatWithTwoPoint(a));
                        et.setFilters(new InputFilter[]{this});
                        //此处设置EditText的光标位置，方便用户输入数据
                        et.setSelection(dstart + 1);
                    } catch (NumberFormatException e) {
                        return source;
                    }
                    return "";
                }
                //如果小数点是插入在在后面的，那么return源字符串
                if (dstart == destText.length()) return POINTER;
                //如果小数点是插入在中间的
                try {
                    // For "1234" with a point at index 1, the text becomes "1.234", which the
                    // formatter rounds to "1.23"; any excess decimal digits are cut this way.
                    StringBuffer ss = new StringBuffer(destText);
                    ss.insert(dstart, POINTER);
                    double a = Double.valueOf(ss.toString());
                    et.setText(MoneyFormatWithTwoPoint(a));
                    et.setFilters(new InputFilter[]{this});
                    et.setSelection(dstart + 1);
                } catch (NumberFormatException e) {
                    return source;
                }
                return "";
            } else {
                //不存在小数点，首位默认为零，那么不可以输入数字，除非是小数点
                if (destText.equals(ZERO) && !sourceText.equals(POINTER)) {
                    return "";
                }
            }

        }

        // 限制最大输入金额为MAX_VALUE
        String str = destText + sourceText;
        // 已以小数点结尾且再次输入小数点时，只按原有内容计算
        if (destText.endsWith(POINTER) && sourceText.equals(POINTER)) {
            str = destText;
        }
        double num;
        try {
            num = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Text that cannot be parsed is treated as over the limit, so it gets rejected.
            num = MAX_VALUE + 1;
        }
        if (num > MAX_VALUE) {
            // Returning the replaced range leaves the field unchanged; with MAX_VALUE 1000, typing
            // "9" after "999" parses 9999 and is refused.
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }

    private String MoneyFormatWithTwoPoint(double strNumber) {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 0.50 becomes "0.5".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(strNumber);
    }
}
