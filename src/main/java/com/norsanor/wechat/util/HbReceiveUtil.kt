/*
 * Splits a money amount into red-packet shares, returned as two-decimal strings, either evenly or
 * at random. The random split draws every share but the last from a capped range, always leaving
 * 0.01 for each share still to come. The last share takes whatever remains, and the list is then
 * shuffled.
 */
package com.norsanor.wechat.util

import java.math.BigDecimal

object HbReceiveUtil {
    fun normal(totalAmount: BigDecimal, size: Int): List<String> {
        val list = mutableListOf<String>()
        val s = BigDecimal(size)
        for (i in 0 until size) {
            // Each share is rounded half up on its own, so 10 split 3 ways gives 3.33 three times,
            // which sums to 9.99.
            var amount = totalAmount.divide(s, 2, BigDecimal.ROUND_HALF_UP)
            //总金额除以红包份数
            list.add(amount.toString())
        }
        return list
    }

    fun random(totalAmount: BigDecimal, size: Int): List<String> {
        val MIN_MONY = BigDecimal("0.01")// 一份最小的红包，单位：元
        //总金额
        var avg: BigDecimal
        var leftAmount = totalAmount.setScale(2, BigDecimal.ROUND_DOWN)
        val redpackList = mutableListOf<String>()
        var multiplier: BigDecimal
        var leftRedpackSize = size
        // Runs size - 1 times, and a size of 0 or 1 returns the whole amount as one share. The
        // average cap is the remaining amount divided by half the remaining count, rounded up
        // (rounding mode 0), which is about twice the mean: 10.00 with 5 left gives 10.00 / 3 =
        // 3.33.
        for (i in 1 until size) {
            // 取随机数
            multiplier = BigDecimal.valueOf(Math.random())
            // 获得平均可领的金额
            avg =
                (leftAmount.divide(
                    BigDecimal.valueOf(leftRedpackSize.toLong())
                        .divide(BigDecimal(2), 0), BigDecimal.ROUND_DOWN)
                        as BigDecimal)
            // 获取剩余可领取金额
            val lastMoney = (leftAmount
                .subtract(
                    (MIN_MONY.multiply(
                        BigDecimal
                            .valueOf((
                                    leftRedpackSize - 1
                                    ).toLong())) as BigDecimal)
                        .setScale(2, BigDecimal.ROUND_DOWN))
                    ) as BigDecimal

            //获取推荐的金额
            if (avg.compareTo(lastMoney) >= 0) {
                // The cap keeps 0.01 back for every other share. With 10.00 and 5 left that is
                // 9.96, so the 3.33 cap stands.
                avg = lastMoney
            }
            // 获取可领的金额
            var curValue: BigDecimal? = null
            // A random fraction of the cap, floored to cents. If it rounds below 0.01 it is raised
            // to the minimum.
            curValue = multiplier.multiply(avg).setScale(2, BigDecimal.ROUND_DOWN)
            if (curValue.compareTo(MIN_MONY) < 0) {
                curValue = MIN_MONY
            }
            redpackList.add(curValue.toString())
            leftAmount =
                (leftAmount.subtract(curValue) as BigDecimal).setScale(2, BigDecimal.ROUND_DOWN)
            leftRedpackSize--
        }

        // 将剩余金额作为其中一份红包返回
        redpackList.add(leftAmount.toString())
        // 随机打乱顺序
        redpackList.shuffle()
        return redpackList
    }
}
